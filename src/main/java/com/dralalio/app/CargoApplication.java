package com.dralalio.app;

import android.app.Application;
import android.content.Context;

import com.b.a.a.j;
import com.b.a.l;

/**
 * Holds one shared client and the first application context for the whole process.
 */
public class CargoApplication extends Application {

    static l client;

    static Context appContext;


    public CargoApplication() {

    }

    /**
     * Built on the first call from appContext, so setAppContext must run before it.
     */
    public static l getClient() {
        if (client == null)
            client = j.a(appContext);

        return client;
    }


    /**
     * Only the first context is kept; later calls change nothing.
     */
    public static void setAppContext(Context context) {
        if (appContext == null)
            appContext = context;
    }

}
