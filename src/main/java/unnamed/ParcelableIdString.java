/*
 * Parcelable pair of an int and a message string, written as a headed object whose field 1 holds
 * the int and field 2 holds the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIdString extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableIdString> CREATOR = new ParcelableCreator(15);
    public final int value;
    public final String message;

    public ParcelableIdString(int value, String message) {
        this.value = value;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start position from beginObjectHeader goes to finishObjectHeader, so every field
        // write must sit between those two calls.
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(value);
        ParcelWriter.writeString(dest, 2, message);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
