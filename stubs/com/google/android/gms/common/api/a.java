package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

/** Stand-in for Play Services' Api: it builds its client (a.b) when f connects. */
public abstract class a {
    public abstract b a(Context context, Looper looper, f.b callbacks, f.c listener);

    /** Stand-in for Api.Client: what an Api's calls run on; c() disconnects it. */
    public interface b {
        void c();
    }
}
