/*
 * Matches a view that stands at the given index among its parent's children.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class IndexedMatcher {
    public final int index;

    public IndexedMatcher(int index) {
        this.index = index;
    }

    public final boolean matches(Object item) {
        return item instanceof View && ((View) item).getParent() instanceof ViewGroup
                && ((ViewGroup) ((View) item).getParent()).indexOfChild((View) item) == this.index;
    }
}
