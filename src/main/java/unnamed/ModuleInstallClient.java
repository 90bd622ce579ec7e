/*
 * Configures a bound-service client for the module-install service by naming its descriptor, start
 * action, feature set and minimum APK version, and by wrapping the returned binder in a
 * ModuleInstallServiceProxy. Constructor arguments pass unchanged to BoundServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends BoundServiceClient {
    public ModuleInstallClient(Context context, Looper looper, int clientId, ClientConfig config, ConnectedListener connectedListener, ConnectionFailureListener failureListener) {
        super(context, looper, clientId, config, connectedListener, failureListener);
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return FeatureSets.MODULE_INSTALL;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process may already supply the interface; if that object is a
        // ModuleInstallServiceProxy it is reused, otherwise a new proxy wraps the binder under the
        // same descriptor.
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (local instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) local;
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String getStartAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }
}
