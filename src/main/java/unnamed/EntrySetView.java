/*
 * The entry set of an ArrayImmutableMap over its alternating key and value array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class EntrySetView extends AbstractSet {
    public final ArrayImmutableMap map;
    /**
     * Same layout as ArrayImmutableMap.keysAndValues: the key at 2i and its value at 2i+1.
     */
    public final Object[] alternating;
    public final int pairCount;

    public EntrySetView(ArrayImmutableMap map, Object[] alternating, int pairCount) {
        this.map = map;
        this.alternating = alternating;
        this.pairCount = pairCount;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new ImmutableEntryList over this view and iterates that.
        return new ImmutableEntryList(this).iterator();
    }

    @Override
    public final int size() {
        // The size comes from pairCount, not from the array's length.
        return this.pairCount;
    }
}
