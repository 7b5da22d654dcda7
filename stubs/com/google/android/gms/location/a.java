package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' FusedLocationProviderApi: a(client, request, listener) asks for updates. */
public interface a {
    com.google.android.gms.common.api.g<Status> a(com.google.android.gms.common.api.f client,
            LocationRequest request, d listener);
}
