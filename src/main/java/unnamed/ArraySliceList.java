/*
 * Read-only list of every second slot of an array from an offset: the keys (offset 0) or the values
 * (offset 1) of an alternating key and value array.
 */
package unnamed;

public final class ArraySliceList extends ImmutableListBase {
    public final Object[] array;
    public final int offset;
    public final int length;

    public ArraySliceList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.array[i + i + this.offset];
    }
}
