/*
 * Deferred call built by aj. When it runs with the base client, it casts that client to s and
 * passes it the stored LocationRequest, the listener wrapped by common.api.internal.j.a, and a c
 * that receives the status.
 */
package com.google.android.gms.c.b;

import com.google.android.gms.location.LocationRequest;

final class ak extends com.google.android.gms.c.b.b {
    private final LocationRequest b;
    private final com.google.android.gms.location.d c;

    ak(final aj api, final com.google.android.gms.common.api.f apiClient, final LocationRequest locationRequest,
       final com.google.android.gms.location.d listener) {
        super(apiClient);
        this.b = locationRequest;
        this.c = listener;
    }

    @Override
    protected final void b(final com.google.android.gms.common.api.a.b baseClient) {
        // Throws ClassCastException if the client is not an s.
        final s locationClient = (s) baseClient;
        // This call is handed to c as its Status callback, so the status that c receives comes
        // back to this object.
        final c statusCallback = new c(this);
        // The wrapper receives the listener, aa.a(), and the simple name of the listener
        // interface.
        locationClient.a(this.b, com.google.android.gms.common.api.internal.j.a(this.c, aa.a(),
                com.google.android.gms.location.d.class.getSimpleName()), statusCallback);
    }
}
