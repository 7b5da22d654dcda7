package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Play Services' SupportMapFragment: hosts the map's view through b.a, whose delegate
 * is made at once; a(callback) hands the GoogleMap over on the main looper.
 */
public class SupportMapFragment extends Fragment {
    private final com.google.android.gms.b.a<a> a = new com.google.android.gms.b.a<a>() {
        @Override
        protected void a(com.google.android.gms.b.e<a> callback) {
            callback.a(new a(new b(getActivity())));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a.a(inflater, container, savedInstanceState);
    }

    public void a(final d callback) {
        // Callable from any thread here; SupportMapFragment throws unless this is called on the
        // main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a(a.a().a);
            }
        });
    }

    /** The map delegate: its view is the map's. */
    static final class a implements com.google.android.gms.b.c {
        final b a;

        a(b map) {
            this.a = map;
        }

        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return a.a;
        }

        /**
         * These overrides all do nothing, where the library's delegate forwards each lifecycle
         * call to its map view.
         */
        @Override
        public void a(android.app.Activity activity, Bundle attrs, Bundle savedInstanceState) {
        }

        @Override
        public void a(Bundle savedInstanceState) {
        }

        @Override
        public void a() {
        }

        @Override
        public void b() {
        }

        @Override
        public void b(Bundle outState) {
        }

        @Override
        public void c() {
        }

        @Override
        public void d() {
        }

        @Override
        public void e() {
        }

        @Override
        public void f() {
        }

        @Override
        public void g() {
        }
    }
}
