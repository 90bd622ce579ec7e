/*
 * The lifecycle of one owner: its current state and the listeners told of each event that moves it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Lifecycle {
    public final LifecycleProvider owner;
    public final List<StateChangeListener> listeners = new ArrayList<>();
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public Lifecycle(LifecycleProvider owner) {
        this.owner = owner;
    }

    public final void addObserver(StateChangeListener listener) {
        this.listeners.add(listener);
    }

    public final void removeObserver(StateChangeListener listener) {
        this.listeners.remove(listener);
    }

    public final void handleEvent(LifecycleEvent event) {
        this.currentState = event.target;
        // A copy, as a listener may remove itself while it is told.
        for (StateChangeListener listener : new ArrayList<>(this.listeners)) {
            listener.onStateChanged(this.owner, event);
        }
    }
}
