/*
 * The process-wide service that ServiceHolder hands out, holding the context it was made with.
 */
package unnamed;

import android.content.Context;

public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
