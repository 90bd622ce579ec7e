/*
 * Index checks of the read-only lists.
 */
package unnamed;

public abstract class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        // Valid indices run from 0 to size-1. With size 0 every index fails, which EmptyResultList
        // relies on.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of size " + size);
        }
        return index;
    }
}
