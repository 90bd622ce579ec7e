/*
 * A value that observers observe for a lifecycle owner: each new value reaches the observers that
 * are active, and the latest one reaches an observer when it becomes active.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ObservableValue {
    /**
     * Keyed by observer, so each observer is bound at most once. LinkedHashMap keeps notifications
     * in registration order.
     */
    public final Map<ValueObserver, BoundObserverBase> observers = new LinkedHashMap<>();
    public Object data;
    /**
     * Starts at -1, the same as BoundObserverBase.lastVersion, so considerNotify sends nothing
     * before the first setValue.
     */
    public int version = -1;

    public final void observe(LifecycleProvider owner, ValueObserver observer) {
        // Destroyed owners and observers that are already registered are ignored without an error.
        if (owner.getLifecycle().currentState == LifecycleState.DESTROYED || this.observers.containsKey(observer)) {
            return;
        }
        LifecycleEventObserver bound = new LifecycleEventObserver(this, owner, observer);
        this.observers.put(observer, bound);
        owner.getLifecycle().addObserver(bound);
        // If the owner has already started, the observer turns active now and receives any value
        // set so far.
        bound.activeStateChanged(bound.isAtLeastStarted());
    }

    public final void setValue(Object value) {
        // For example, after two setValue calls version is 1. An observer at lastVersion 0 gets
        // the data, and one already at 1 is skipped.
        this.version++;
        this.data = value;
        // Iterates over a copy, since an observer may remove itself inside onChanged.
        for (BoundObserverBase bound : new ArrayList<>(this.observers.values())) {
            considerNotify(bound);
        }
    }

    public final void considerNotify(BoundObserverBase bound) {
        // Inactive observers are skipped here; activeStateChanged(true) calls back into this
        // method so they catch up.
        if (!bound.active || bound.lastVersion >= this.version) {
            return;
        }
        // The version is recorded before the callback, so a nested call for the same version does
        // nothing.
        bound.lastVersion = this.version;
        bound.observer.onChanged(this.data);
    }

    public final void removeObserver(ValueObserver observer) {
        BoundObserverBase bound = this.observers.remove(observer);
        if (bound != null) {
            bound.detach();
            bound.activeStateChanged(false);
        }
    }
}
