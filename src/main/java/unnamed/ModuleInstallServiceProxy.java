/*
 * The module-install service's interface over its binder, under the service's descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ModuleInstallServiceProxy implements IInterface {
    public final IBinder remote;
    /**
     * The remote interface's descriptor, kept together with the binder.
     */
    public final String descriptor;
    public final int kind;

    public ModuleInstallServiceProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the wrapped binder unchanged, as IInterface requires, so the binder can be
        // recovered from the proxy.
        return this.remote;
    }
}
