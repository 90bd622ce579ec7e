/*
 * Reads back what a parcelable of the given kind wrote; kind 15 is ParcelableIdString. Fields it
 * does not know are skipped by their size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // The first int is the object header. Its size plus the position after the header marks
        // the end. For example, header 0xFFFF0000|id followed by size 12 gives end = position +
        // 12.
        int end = readSize(source, source.readInt());
        end += source.dataPosition();
        int value = 0;
        String message = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int size = readSize(source, header);
            int next = source.dataPosition() + size;
            // The low 16 bits are the field id: 1 reads the int value and 2 reads the string
            // message.
            if ((header & 0xFFFF) == 1) {
                value = source.readInt();
            } else if ((header & 0xFFFF) == 2) {
                message = source.readString();
            }
            // Jumps ahead by the declared size, so unknown fields are skipped whatever their
            // reader consumed.
            source.setDataPosition(next);
        }
        // Every kind builds a ParcelableIdString. Missing fields leave 0 and null.
        return new ParcelableIdString(value, message);
    }

    private static int readSize(Parcel source, int header) {
        // A high half of all ones means the size is in the next int; otherwise the high half is
        // the size. For example, header 0x00080001 gives size 8 for field 1.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? source.readInt() : header >>> 16;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableIdString[size];
    }
}
