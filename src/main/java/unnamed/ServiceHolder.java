/*
 * Keeps a single ContextService for the process, created on first request and cached in INSTANCE;
 * later calls return that service and ignore their context.
 */
package unnamed;

import android.content.Context;

public final class ServiceHolder {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public ContextService cache;

    public ServiceHolder() {
        this.cache = null;
    }

    // Lazily creates the shared service, preferring the application context.
    public static ContextService getInstance(Context context) {
        ServiceHolder instance = INSTANCE;
        ContextService service;
        // Locking INSTANCE makes the null check and the creation one step, so racing first callers
        // still share one service.
        synchronized (instance) {
            if (instance.cache == null) {
                // The given context is kept only when it reports no application context.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instance.cache = new ContextService(context);
            }
            service = instance.cache;
        }
        return service;
    }
}
