/*
 * Interface for the location manager service, with three one-argument calls that k sends over a
 * binder.
 */
package com.google.android.gms.c.b;

import android.os.IInterface;

public interface j extends IInterface {
    void a(ah updateRequest);

    void a(w data);

    void a(boolean enabled);
}
