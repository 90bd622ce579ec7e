/*
 * Stand-in for the platform services app's module-install service (a host that can't be had here):
 * a Binder whose local interface answers the service's descriptor.
 */
package unnamed;

import android.os.Binder;

public final class ModuleInstallService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";

    public ModuleInstallService() {
        attachInterface(new ModuleInstallServiceProxy(this, DESCRIPTOR, 0), DESCRIPTOR);
    }
}
