package com.google.android.gms.b;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for b.a's deferred onInflate (level 0). */
final class g implements a.PendingAction {
    private final Activity a;
    private final Bundle b;
    private final Bundle c;

    g(a<?> owner, Activity activity, Bundle attrs, Bundle savedInstanceState) {
        this.a = activity;
        this.b = attrs;
        this.c = savedInstanceState;
    }

    @Override
    public int a() {
        return 0;
    }

    @Override
    public void a(c delegate) {
        delegate.a(a, b, c);
    }
}
