/*
 * Ties a value observer to a lifecycle owner: the observer counts as active only while the owner
 * is at least STARTED, and it is removed from the value once the owner reaches DESTROYED.
 */
package unnamed;

public final class LifecycleEventObserver extends BoundObserverBase implements StateChangeListener {
    public final LifecycleProvider owner;
    public final ObservableValue registry;

    public LifecycleEventObserver(ObservableValue value, LifecycleProvider provider, ValueObserver observer) {
        super(value, observer);
        this.registry = value;
        this.owner = provider;
    }

    @Override
    public final boolean isOwnedBy(LifecycleProvider provider) {
        return this.owner == provider;
    }

    @Override
    public final boolean isAtLeastStarted() {
        return this.owner.getLifecycle().currentState.isAtLeast(LifecycleState.STARTED);
    }

    @Override
    public final void onStateChanged(LifecycleProvider provider, LifecycleEvent event) {
        LifecycleState previous = null;
        LifecycleState current = this.owner.getLifecycle().currentState;
        // On DESTROYED the observer is unregistered from the value and no active-state update is
        // sent.
        if (current == LifecycleState.DESTROYED) {
            this.registry.removeObserver(this.observer);
            return;
        }
        // Repeat until the lifecycle state no longer changes while notifying.
        while (previous != current) {
            activeStateChanged(isAtLeastStarted());
            previous = current;
            current = this.owner.getLifecycle().currentState;
        }
    }

    @Override
    public final void detach() {
        // Detaching unregisters from the owner's lifecycle, not from the value registry.
        this.owner.getLifecycle().removeObserver(this);
    }
}
