package com.google.android.gms.common.internal.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Stand-in for Play Services' SafeParcelWriter. An object is its length, then its fields; a field
 * is its id, its length, then its value. A null value is left out, or written with length 0 when
 * asked to.
 */
public class c {
    /** Starts an object (or a field's value): room for its length; returns where it starts. */
    public static int a(Parcel parcel) {
        // SafeParcelWriter writes the object magic header before this length; here the length
        // comes alone.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends what started at start by writing its length in front of it. */
    public static void a(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static int b(Parcel parcel, int id) {
        parcel.writeInt(id);
        return a(parcel);
    }

    // Writes an empty field for a null value when writeNull is set; true if the value follows.
    private static boolean a(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            a(parcel, b(parcel, id));
        }
        return value != null;
    }

    public static void a(Parcel parcel, int id, int value) {
        // SafeParcelWriter packs an int's id and size 4 into one header int; this stub writes the
        // id, a length and the value as three ints.
        int start = b(parcel, id);
        parcel.writeInt(value);
        a(parcel, start);
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        if (a(parcel, id, (Object) value, writeNull)) {
            int start = b(parcel, id);
            parcel.writeString(value);
            a(parcel, start);
        }
    }

    public static void a(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (a(parcel, id, (Object) value, writeNull)) {
            int start = b(parcel, id);
            parcel.writeStrongBinder(value);
            a(parcel, start);
        }
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (a(parcel, id, (Object) value, writeNull)) {
            int start = b(parcel, id);
            value.writeToParcel(parcel, flags);
            a(parcel, start);
        }
    }

    public static <T extends Parcelable> void c(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (a(parcel, id, (Object) value, writeNull)) {
            int start = b(parcel, id);
            parcel.writeTypedList(value);
            a(parcel, start);
        }
    }
}
