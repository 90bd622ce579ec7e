/*
 * A client of a service in the platform services package: connect binds the Context to the service
 * named by getStartAction and tells the ConnectedListener of the interface that asInterface makes
 * of its binder; when the package is missing or older than getMinApkVersion, the API is not
 * available, or the service can't be bound, the ConnectionFailureListener is told instead. Both are
 * told on the client's looper. disconnect unbinds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class BoundServiceClient implements ServiceConnection {
    public final Context context;
    public final Handler handler;
    public final int clientId;
    public final ClientConfig config;
    public final ConnectedListener connectedListener;
    public final ConnectionFailureListener failureListener;
    public IInterface service;

    public BoundServiceClient(Context context, Looper looper, int clientId, ClientConfig config,
            ConnectedListener connectedListener, ConnectionFailureListener failureListener) {
        this.context = context;
        this.handler = new Handler(looper);
        this.clientId = clientId;
        this.config = config;
        this.connectedListener = connectedListener;
        this.failureListener = failureListener;
    }

    public abstract ApiFeature[] getFeatures();

    public abstract boolean isAvailable();

    public abstract IInterface asInterface(IBinder binder);

    public abstract String getServiceDescriptor();

    public abstract String getStartAction();

    public abstract int getMinApkVersion();

    public final void connect() {
        String reason = null;
        try {
            if (this.context.getPackageManager().getPackageInfo(this.config.servicesPackage, 0).getLongVersionCode() < getMinApkVersion()) {
                reason = "services package too old";
            }
        } catch (PackageManager.NameNotFoundException e) {
            reason = "services package missing";
        }
        if (reason == null && !isAvailable()) {
            reason = "not available";
        }
        if (reason == null && !this.context.bindService(new Intent(getStartAction()).setPackage(this.config.servicesPackage), this, Context.BIND_AUTO_CREATE)) {
            reason = "service can't be bound";
        }
        if (reason != null) {
            String failure = reason;
            this.handler.post(() -> this.failureListener.onConnectionFailed(failure));
        }
    }

    public final void disconnect() {
        this.context.unbindService(this);
        this.service = null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.service = asInterface(binder);
        this.handler.post(() -> this.connectedListener.onConnected(this.service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.service = null;
    }
}
