package com.google.android.gms.c.b;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

/**
 * Stand-in for Play Services' location client, the device's fused location: it asks the
 * LocationManager's GPS provider for fixes and hands each to the listener through its holder;
 * c() stops them.
 */
public class s extends ad {
    private final List<LocationListener> listeners = new ArrayList<LocationListener>();

    public s(Context context, Looper looper, com.google.android.gms.common.api.f.b callbacks,
             com.google.android.gms.common.api.f.c listener, String clientName,
             com.google.android.gms.common.internal.h clientSettings) {
        super(context, looper, callbacks, listener, clientName, clientSettings);
    }

    /** Asks for fixes at the request's interval and reports success to the callback through its binder. */
    public void a(LocationRequest request,
                  final com.google.android.gms.common.api.internal.j<com.google.android.gms.location.d> holder,
                  g callback) {
        LocationManager manager = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        LocationListener updates = new LocationListener() {
            @Override
            public void onLocationChanged(final Location location) {
                holder.a(new com.google.android.gms.common.api.internal.j.b<com.google.android.gms.location.d>() {
                    @Override
                    public void a(com.google.android.gms.location.d listener) {
                        listener.a(location);
                    }
                });
            }
        };
        listeners.add(updates);
        // Fixes come from the GPS provider alone, at request.a() intervals and with no distance
        // limit, unlike Play Services' fused provider, which mixes sources and honours the
        // request's priority.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.a(), 0f, updates, b);
        // Success is always reported, whatever happened.
        new i(callback.asBinder()).a(new d(Status.a));
    }

    @Override
    public void c() {
        LocationManager manager = (LocationManager) a.getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener updates : listeners) {
            manager.removeUpdates(updates);
        }
        listeners.clear();
    }
}
