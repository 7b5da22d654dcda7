package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play Services' Status: a code (0 is success) and a message; a Result that is its own Status. */
public final class Status implements j, Parcelable {
    public static final Status a = new Status(0, null);
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt(), parcel.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    private final int b;
    private final String c;

    public Status(int code, String message) {
        this.b = code;
        this.c = message;
    }

    @Override
    public Status a() {
        return this;
    }

    /**
     * Writes a bare int and string rather than the SafeParcelable layout of Play Services' Status,
     * which also carries a resolution PendingIntent.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(b);
        parcel.writeString(c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + b + ", statusMessage=" + c + "}";
    }
}
