/*
 * Pairs a StateListener with the ListenerExecutor it runs on, giving the pair value equality and a
 * matching hash for use in hashed collections.
 */
package unnamed;

public final class ListenerWrapper {
    public final StateListener listener;
    public final ListenerExecutor executor;

    public ListenerWrapper(StateListener listener, ListenerExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenerWrapper)) {
            return false;
        }
        ListenerWrapper listenerWrapper = (ListenerWrapper) obj;
        // Both fields are compared by identity, not equals, so two wrappers match only when they
        // hold the very same listener and executor objects.
        if (this.listener != listenerWrapper.listener || this.executor != listenerWrapper.executor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.executor.hashCode() + (this.listener.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ListenerWrapper(listener=" + this.listener + ", executor=" + this.executor + ")";
    }
}
