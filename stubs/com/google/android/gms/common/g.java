package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;

/** Stand-in for Play Services' GoogleApiAvailabilityLight: the stand-in is always available (status 0). */
public class g {
    public int a(Context context) {
        // Always 0, whatever the device, unlike Play Services, which checks it.
        return 0;
    }

    /** The intent that fixes a status: none while services are available. */
    public Intent b(Context context, int status, String tracking) {
        return null;
    }
}
