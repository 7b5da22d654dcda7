package com.google.android.gms.b;

import android.os.IBinder;
import android.os.IInterface;

public interface b extends IInterface {
    class a extends com.google.android.gms.c.e.b implements b {

        public a() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        /**
         * A null binder gives null. A same-process implementation is returned directly, and
         * anything else is wrapped in Proxy. The descriptor must match on both sides.
         */
        public static b a(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                return local instanceof b ? (b) local : new Proxy(binder);
            }
        }

        public static class Proxy extends com.google.android.gms.c.e.a implements b {
            Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
            }
        }
    }
}
