package com.google.android.gms.location;

import android.os.IInterface;

/** Stand-in for Play Services' ILocationListener, the binder c.b.ah carries in field 3. */
public interface o extends IInterface {
}
