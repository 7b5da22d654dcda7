/*
 * Holds a delegate of type T that may not exist yet and routes lifecycle-style calls to it. While
 * the delegate field is null, the calls that build a PendingAction are queued, their saved-state
 * bundles are merged into b, and the subclass's a(e) is invoked with the shared callback d. The
 * teardown-style calls instead trim the queue by level. Once the delegate exists, every call goes
 * straight to it. The view call returns a FrameLayout at once and, if no delegate exists yet,
 * fills it with text and an optional button that depend on a status code from common.f.
 */
package com.google.android.gms.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class a<T extends c> {
    /**
     * The delegate. While it is null, calls are queued or trimmed instead of forwarded.
     */
    T a;
    /**
     * Saved state gathered while no delegate exists; keys from later bundles overwrite earlier
     * ones with the same key.
     */
    Bundle b;
    /**
     * Created on the first deferred call. Its order is the order calls arrived, which the trimming
     * in a(int) depends on.
     */
    LinkedList<PendingAction> c;
    /**
     * One callback instance per helper, handed to every a(e) call.
     */
    private final e<T> d = new f(this);

    /**
     * Called with d every time an action is queued while the delegate is still null.
     */
    protected abstract void a(e<T> callback);

    // Runs the action at once when the delegate exists, otherwise queues it and keeps the saved state.
    private final void a(Bundle savedInstanceState, PendingAction pendingAction) {
        if (this.a != null) {
            pendingAction.a(this.a);
        } else {
            if (this.c == null) {
                this.c = new LinkedList<>();
            }

            this.c.add(pendingAction);
            if (savedInstanceState != null) {
                if (this.b == null) {
                    // The first bundle is cloned so that merging later bundles does not change the
                    // caller's Bundle.
                    this.b = (Bundle) savedInstanceState.clone();
                } else {
                    this.b.putAll(savedInstanceState);
                }
            }

            this.a(this.d);
        }
    }

    // Drops queued actions from the end whose level is at least the given one.
    private final void a(int level) {
        // Trims only from the end and stops at the first lower level. With levels [1,2,5,5], a(5)
        // leaves [1,2]. With [5,1], a(4) removes nothing, because the last entry, 1, is already
        // below 4.
        while (!this.c.isEmpty() && this.c.getLast().a() >= level) {
            this.c.removeLast();
        }

    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout exists before the action is built so that i can fill it later, and it is
        // returned whether or not the delegate exists yet.
        FrameLayout layout = new FrameLayout(inflater.getContext());
        this.a(savedInstanceState, new i(this, layout, inflater, container, savedInstanceState));
        // If the delegate already existed, the action has just run on the layout, and the fallback
        // content is skipped.
        if (this.a == null) {
            this.a(layout);
        }

        return layout;
    }

    public T a() {
        return this.a;
    }

    protected void a(FrameLayout container) {
        b(container);
    }

    /**
     * Builds the fallback content: a vertical LinearLayout holding a TextView with text from
     * common.internal.i for the status code, plus a button whose label also comes from
     * common.internal.i.
     */
    public static void b(FrameLayout container) {
        com.google.android.gms.common.g gApi = com.google.android.gms.common.f.a();
        Context context = container.getContext();
        int isGooglePlayServicesAvailable = gApi.a(context);
        String errorMessage = com.google.android.gms.common.internal.i.c(context, isGooglePlayServicesAvailable);
        String actionText = com.google.android.gms.common.internal.i.e(context, isGooglePlayServicesAvailable);
        LinearLayout layout = new LinearLayout(container.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        container.addView(layout);
        TextView errorText = new TextView(container.getContext());
        errorText.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        errorText.setText(errorMessage);
        layout.addView(errorText);
        Intent intent = gApi.b(context, isGooglePlayServicesAvailable, null);
        // The button is added only when gApi.b gives an Intent, and its click listener j receives
        // that Intent and the context.
        if (intent != null) {
            Button goToGooglePlayButton = new Button(context);
            goToGooglePlayButton.setId(android.R.id.button1);
            goToGooglePlayButton.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            goToGooglePlayButton.setText(actionText);
            layout.addView(goToGooglePlayButton);
            goToGooglePlayButton.setOnClickListener(new j(context, intent));
        }

    }

    public void a(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        this.a(savedInstanceState, new g(this, activity, attrs, savedInstanceState));
    }

    public void a(Bundle savedInstanceState) {
        this.a(savedInstanceState, new h(this, savedInstanceState));
    }

    /**
     * Passes null for the bundle, so queuing this action leaves the saved state b untouched.
     */
    public void b() {
        this.a(null, new k(this));
    }

    public void c() {
        this.a(null, new l(this));
    }

    /**
     * Without a delegate, the merged bundle b is copied out, so state received before the delegate
     * existed survives another save.
     */
    public void b(Bundle outState) {
        if (this.a != null) {
            this.a.b(outState);
        } else if (this.b != null) {
            outState.putAll(this.b);
        }

    }

    /**
     * Forwards to the delegate's c(). Without a delegate it trims queued actions of level 5 and
     * up. e, f and g follow the same pattern with levels 4, 2 and 1, so each later call in that
     * order removes more of the queue.
     */
    public void d() {
        if (this.a != null) {
            this.a.c();
        } else {
            this.a(5);
        }

    }

    public void e() {
        if (this.a != null) {
            this.a.d();
        } else {
            this.a(4);
        }

    }

    public void f() {
        if (this.a != null) {
            this.a.e();
        } else {
            this.a(2);
        }

    }

    public void g() {
        if (this.a != null) {
            this.a.f();
        } else {
            this.a(1);
        }

    }

    /**
     * Unlike d to g, this call does nothing when there is no delegate.
     */
    public void h() {
        if (this.a != null) {
            this.a.g();
        }

    }

    // A deferred call on the delegate; a() gives the lifecycle level it belongs to.
    interface PendingAction {
        /**
         * The level that a(int) compares against when trimming from the end of the queue.
         */
        int a();

        void a(c delegate);
    }
}
