/*
 * Presents an EntrySetView's alternating key and value array as a read-only list of immutable map
 * entries, sized by the map's pair count.
 */
package unnamed;

import java.util.AbstractMap;

public final class ImmutableEntryList extends ImmutableListBase {
    public final EntrySetView source;

    public ImmutableEntryList(EntrySetView map) {
        this.source = map;
    }

    @Override
    public final int size() {
        return this.source.pairCount;
    }

    // Keys and values are stored alternately, so entry i spans slots 2i and 2i + 1.
    @Override
    public final Object get(int i) {
        EntrySetView map = this.source;
        IndexChecks.checkElementIndex(i, map.pairCount);
        Object[] pairs = map.alternating;
        int base = i + i;
        Object key = pairs[base];
        // These getClass calls throw NullPointerException for a null key or value, so no returned
        // entry holds null.
        key.getClass();
        Object value = pairs[base + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
