/*
 * Keeps track of the remote calls in flight that a RemoteCallHandler notifies.
 */
package unnamed;

public interface CallTracker {
}
