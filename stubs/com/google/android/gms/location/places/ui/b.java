package com.google.android.gms.location.places.ui;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' PlaceSelectionListener: a(place) on a match, a(status) when there is none. */
public interface b {
    void a(com.google.android.gms.location.places.a place);

    void a(Status status);
}
