package com.google.android.gms.b;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for b.a's deferred onCreateView (level 2): puts the delegate's view into the container. */
final class i implements a.PendingAction {
    private final FrameLayout a;
    private final LayoutInflater b;
    private final ViewGroup c;
    private final Bundle d;

    i(a<?> owner, FrameLayout layout, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.a = layout;
        this.b = inflater;
        this.c = container;
        this.d = savedInstanceState;
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public void a(c delegate) {
        a.removeAllViews();
        a.addView(delegate.a(b, c, d));
    }
}
