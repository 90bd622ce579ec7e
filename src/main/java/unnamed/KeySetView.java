/*
 * The key set of an ArrayImmutableMap over the list of its keys.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySetView extends AbstractSet {
    public final ArrayImmutableMap map;
    public final ArraySliceList keys;

    public KeySetView(ArrayImmutableMap map, ArraySliceList keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final Iterator iterator() {
        return this.keys.iterator();
    }

    @Override
    public final int size() {
        return this.keys.size();
    }
}
