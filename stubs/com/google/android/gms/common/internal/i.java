package com.google.android.gms.common.internal;

import android.content.Context;

/** Stand-in for Play Services' availability messages: the text and button label for a status. */
public final class i {
    public static String c(Context context, int status) {
        // One text for every status, unlike the library's per-status messages.
        return "Google Play services is unavailable (status " + status + ").";
    }

    public static String e(Context context, int status) {
        return "Get Google Play services";
    }
}
