/*
 * Base for location calls built on a common.api.f client. c(Status) uses the Status itself as the
 * result, which compiles only because Status is a common.api.j.
 */
package com.google.android.gms.c.b;

import com.google.android.gms.common.api.Status;

abstract class b extends com.google.android.gms.location.e.a {
    public b(final com.google.android.gms.common.api.f apiClient) {
        super(apiClient);
    }

    @Override
    public com.google.android.gms.common.api.j c(final Status status) {
        return status;
    }
}
