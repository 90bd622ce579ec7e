/*
 * Null-safe value comparison.
 */
package unnamed;

import java.util.Objects;

public abstract class ValueChecks {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
