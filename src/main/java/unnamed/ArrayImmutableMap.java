/*
 * The concrete read-only map: keys and values alternate in keysAndValues, entryCount pairs of them.
 */
package unnamed;

public final class ArrayImmutableMap extends AbstractImmutableMap {
    /**
     * Keys sit at even indices, each followed by its value: pair i is at 2i and 2i+1.
     */
    public final Object[] keysAndValues;
    public final int entryCount;

    public ArrayImmutableMap(Object[] keysAndValues, int entryCount) {
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final Object get(Object key) {
        for (int i = 0; i < this.entryCount; i++) {
            // This is a linear scan, so with duplicate keys the first pair wins. For example, with
            // keys a and b, get(b) checks index 0, then index 2, and returns index 3.
            if (this.keysAndValues[i + i].equals(key)) {
                return this.keysAndValues[i + i + 1];
            }
        }
        // An absent key gives null, the same as a key mapped to null.
        return null;
    }
}
