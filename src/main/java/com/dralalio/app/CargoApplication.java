/*
 * Keeps one process-wide Volley RequestQueue, built lazily in getClient from the stored
 * appContext, so setAppContext must run before the first getClient call.
 */
package com.dralalio.app;

import android.app.Application;
import android.content.Context;

import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

public class CargoApplication extends Application {

    static RequestQueue client;

    static Context appContext;


    public CargoApplication() {

    }

    public static RequestQueue getClient() {
        if (client == null)
            client = Volley.newRequestQueue(appContext);

        return client;
    }


    public static void setAppContext(Context context) {
        // Only the first non-null context is kept, and later calls have no effect.
        if (appContext == null)
            appContext = context;
    }

}
