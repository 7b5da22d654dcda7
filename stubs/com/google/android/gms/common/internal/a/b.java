package com.google.android.gms.common.internal.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stand-in for Play Services' SafeParcelReader: reads what c writes. Each field reader takes the
 * header from a(Parcel); a field of length 0 reads as null.
 */
public class b {
    /** Reads an object's length; returns where the object ends. */
    public static int b(Parcel parcel) {
        // SafeParcelReader reads a header here and throws unless its field id is the object magic;
        // this stub reads the length alone.
        int length = parcel.readInt();
        return parcel.dataPosition() + length;
    }

    /** Reads a field's header, its id. */
    public static int a(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id a header holds. */
    public static int a(int header) {
        // Returned whole, where SafeParcelReader keeps only the header's low 16 bits.
        return header;
    }

    /** Skips a field. */
    public static void b(Parcel parcel, int header) {
        int length = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + length);
    }

    public static int e(Parcel parcel, int header) {
        parcel.readInt();
        return parcel.readInt();
    }

    public static String m(Parcel parcel, int header) {
        return parcel.readInt() == 0 ? null : parcel.readString();
    }

    public static IBinder n(Parcel parcel, int header) {
        return parcel.readInt() == 0 ? null : parcel.readStrongBinder();
    }

    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int length = parcel.readInt();
        if (length == 0) {
            return null;
        }
        int end = parcel.dataPosition() + length;
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : parcel.createTypedArrayList(creator);
    }

    /** Checks the object was read up to its end. */
    public static void r(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
