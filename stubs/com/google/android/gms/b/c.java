package com.google.android.gms.b;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Play Services' LifecycleDelegate: the fragment lifecycle calls that b.a forwards. */
public interface c {
    void a(Activity activity, Bundle attrs, Bundle savedInstanceState);

    void a(Bundle savedInstanceState);

    View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** onStart */
    void a();

    /** onResume */
    void b();

    void b(Bundle outState);

    /** onPause */
    void c();

    /** onStop */
    void d();

    /** onDestroyView */
    void e();

    /** onDestroy */
    void f();

    /** onLowMemory */
    void g();
}
