/*
 * An observer of an ObservableValue as the value keeps it: whether it is active and the last
 * version it was given. Becoming active hands it the latest value.
 */
package unnamed;

public abstract class BoundObserverBase {
    public final ObservableValue value;
    public final ValueObserver observer;
    public boolean active;
    public int lastVersion = -1;

    public BoundObserverBase(ObservableValue value, ValueObserver observer) {
        this.value = value;
        this.observer = observer;
    }

    public abstract boolean isOwnedBy(LifecycleProvider provider);

    public abstract boolean isAtLeastStarted();

    public abstract void detach();

    public final void activeStateChanged(boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
        if (active) {
            this.value.considerNotify(this);
        }
    }
}
