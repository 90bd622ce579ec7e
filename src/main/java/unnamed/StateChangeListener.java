/*
 * Told of each event that moves a lifecycle.
 */
package unnamed;

public interface StateChangeListener {
    void onStateChanged(LifecycleProvider provider, LifecycleEvent event);
}
