/*
 * The connection to the remote service that a RemoteCallHandler runs on.
 */
package unnamed;

public interface ClientConnection {
}
