package com.google.android.gms.b;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/** Stand-in for b.a's availability button listener: starts its intent. */
final class j implements View.OnClickListener {
    private final Context a;
    private final Intent b;

    j(Context context, Intent intent) {
        this.a = context;
        this.b = intent;
    }

    @Override
    public void onClick(View view) {
        a.startActivity(b);
    }
}
