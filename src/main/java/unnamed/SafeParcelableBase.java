/*
 * Base of the parcelables that write themselves as a headed object of numbered fields.
 */
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
