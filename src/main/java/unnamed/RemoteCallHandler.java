/*
 * Abstract base for a remote API call: subclasses execute it, report failure and list the features
 * it needs, while a static helper turns a RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallHandler {
    public final int featureId;

    public RemoteCallHandler(int featureId) {
        this.featureId = featureId;
    }

    public abstract boolean doExecute(ClientConnection connection);

    public abstract void execute(ClientConnection connection) throws DeadObjectException;

    public abstract ApiFeature[] getFeatures(ClientConnection connection);

    public abstract void notifyListener(CallTracker tracker, boolean flag);

    public abstract void setFailureResult(Status status);

    public abstract void fail(Exception exc);

    public static Status statusFromRemoteException(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        // The message reads "SimpleName: localized message"; String.valueOf turns a null message
        // into "null", so both the sizing and the appending work.
        return new Status(19, new StringBuilder((simpleName.length() + 2) + String.valueOf(localizedMessage).length()).append(simpleName).append(": ").append(localizedMessage).toString(), null, null);
    }
}
