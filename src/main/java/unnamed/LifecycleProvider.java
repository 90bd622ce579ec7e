/*
 * Something that has a lifecycle.
 */
package unnamed;

public interface LifecycleProvider {
    Lifecycle getLifecycle();
}
