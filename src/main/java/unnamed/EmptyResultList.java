/*
 * The read-only empty list that answers a pick that chose nothing.
 */
package unnamed;

public final class EmptyResultList extends ImmutableListBase {
    public static final EmptyResultList INSTANCE = new EmptyResultList();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, 0);
        return null;
    }
}
