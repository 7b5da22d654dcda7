/*
 * Implements the request method of location.a. It checks that the calling thread has a Looper,
 * then passes an ak built from the request and listener to apiClient.a and returns whatever that
 * call gives.
 */
package com.google.android.gms.c.b;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

public final class aj implements com.google.android.gms.location.a {
    @Override
    public final com.google.android.gms.common.api.g<Status> a(final com.google.android.gms.common.api.f apiClient,
            LocationRequest locationRequest, com.google.android.gms.location.d listener) {
        // Looper.myLooper() is null on a thread with no prepared Looper, and that value goes to
        // ac.a together with the message.
        com.google.android.gms.common.internal.ac.a(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        return apiClient.a(new ak(this, apiClient, locationRequest, listener));
    }
}
