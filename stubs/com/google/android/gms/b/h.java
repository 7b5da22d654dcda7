package com.google.android.gms.b;

import android.os.Bundle;

/** Stand-in for b.a's deferred onCreate (level 1). */
final class h implements a.PendingAction {
    private final Bundle a;

    h(a<?> owner, Bundle savedInstanceState) {
        this.a = savedInstanceState;
    }

    @Override
    public int a() {
        return 1;
    }

    @Override
    public void a(c delegate) {
        delegate.a(a);
    }
}
