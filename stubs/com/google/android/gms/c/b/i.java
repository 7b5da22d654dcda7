package com.google.android.gms.c.b;

import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for Play Services' IFusedLocationProviderCallback proxy: sends a(d) as code 1, which h reads. */
final class i extends a implements g {
    i(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public void a(d locationStatus) {
        Parcel parcel = a();
        ab.a(parcel, locationStatus);
        a(1, parcel);
    }
}
