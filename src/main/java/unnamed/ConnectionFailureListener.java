/*
 * Told when a bound-service client can't connect, with the reason.
 */
package unnamed;

public interface ConnectionFailureListener {
    void onConnectionFailed(String reason);
}
