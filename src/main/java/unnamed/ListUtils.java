/*
 * List helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListUtils {
    public static List copyOf(Collection items) {
        // Returns a new ArrayList, so later changes to items do not reach the copy.
        return new ArrayList(items);
    }
}
