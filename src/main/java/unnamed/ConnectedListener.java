/*
 * Told when a bound-service client has connected, with the service's interface.
 */
package unnamed;

import android.os.IInterface;

public interface ConnectedListener {
    void onConnected(IInterface service);
}
