/*
 * Writes headed objects: a field header is one int holding the size in its high half and the field
 * id in its low half, or, with the high half all ones, the id followed by the size as a second int.
 * An object's header is written with a zero size that finishObjectHeader patches once its fields
 * are written.
 */
package unnamed;

import android.os.Parcel;

public abstract class ParcelWriter {
    public static int beginObjectHeader(int id, Parcel dest) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishObjectHeader(int start, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt(size << 16 | id);
        }
    }

    public static void writeString(Parcel dest, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(id, dest);
            dest.writeString(value);
            finishObjectHeader(start, dest);
        }
    }
}
