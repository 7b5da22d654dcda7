package com.google.android.gms.maps;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Services' GoogleMap, with no renderer: it keeps its markers and its view
 * lists each marker's title and position as text.
 */
public final class b {
    final TextView a;
    private final List<com.google.android.gms.maps.model.c> b = new ArrayList<com.google.android.gms.maps.model.c>();
    private int c;
    private b.a d;
    private boolean e;

    b(Context context) {
        this.a = new TextView(context);
    }

    /** Sets the map type. */
    public void a(int type) {
        this.c = type;
    }

    /** Sets the marker-click listener. */
    public void a(b.a listener) {
        // The listener is kept but never called, as this map has nothing to click.
        this.d = listener;
    }

    /** Turns the my-location layer on or off. */
    public void a(boolean enabled) {
        // No permission check, whereas GoogleMap throws SecurityException here without location
        // permission.
        this.e = enabled;
    }

    public com.google.android.gms.maps.model.c a(com.google.android.gms.maps.model.d options) {
        com.google.android.gms.maps.model.c marker = new com.google.android.gms.maps.model.c(this, options);
        b.add(marker);
        a();
        return marker;
    }

    /** Takes a removed marker off the map (model.c calls it). */
    public void b(com.google.android.gms.maps.model.c marker) {
        b.remove(marker);
        a();
    }

    private void a() {
        StringBuilder text = new StringBuilder();
        for (com.google.android.gms.maps.model.c marker : b) {
            text.append(marker).append('\n');
        }
        a.setText(text);
    }

    /** Stand-in for OnMarkerClickListener. */
    public interface a {
        boolean a(com.google.android.gms.maps.model.c marker);
    }
}
