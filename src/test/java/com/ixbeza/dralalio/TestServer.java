/*
 * Runs one local ShipmentsServer for the whole test run and points the app at it. up() starts the
 * server once, records its port and builds ApiConstants.httpsBaseUrl from that port, then readies
 * PrefsHelper and the app context for the current test's application. signIn() builds on up().
 * answerWith() and restore() swap CargoApplication's private static client field by reflection and
 * must be called as a pair. await() drives Robolectric's main looper so that Volley's answers get
 * delivered.
 */
package com.ixbeza.dralalio;

import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.dralalio.app.ApiConstants;
import com.dralalio.app.CargoApplication;
import com.dralalio.app.PrefsHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import shipments.ShipmentsServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the shipments stand-in once for the run and points the app at it, before
 * ApiConstants.Endpoints is first loaded; readies what LoginActivity readies in the app.
 */
public class TestServer {
    static ShipmentsServer server;
    static int port;

    /**
     * server is null only before the first call and after down(), so the server starts and the
     * base URL is rebuilt only then. The two init calls run on every call because Robolectric
     * gives each test a fresh application.
     */
    public static void up() throws Exception {
        if (server == null) {
            server = ShipmentsServer.start(port);
            port = server.port();
            ApiConstants.httpsBaseUrl = "http://127.0.0.1:" + port + "/api/";
        }
        PrefsHelper.init(RuntimeEnvironment.getApplication());
        CargoApplication.setAppContext(RuntimeEnvironment.getApplication());
    }

    /** Saves the data file's first account, as a login does. */
    public static void signIn() throws Exception {
        up();
        PrefsHelper.putString(ApiConstants.ShipmentKeys.emailKey, "driver@cargo.test");
        PrefsHelper.putString(ApiConstants.ShipmentKeys.passwordKey, "secret");
    }

    /** Answers every request with body, as a server of another make might; restore() ends it. */
    public static void answerWith(String body) throws Exception {
        // Volley's NetworkResponse(byte[]) carries status 200, so every request, whatever its URL,
        // gets this body as a success without reaching the server. The field is static, hence the
        // null target in set().
        RequestQueue queue = new RequestQueue(new NoCache(), request -> new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
        queue.start();
        client().set(null, queue);
    }

    /**
     * Call this only after answerWith(): if the field is already null, stop() throws
     * NullPointerException. The field is left null afterwards.
     */
    public static void restore() throws Exception {
        ((RequestQueue) client().get(null)).stop();
        client().set(null, null);
    }

    static Field client() throws Exception {
        Field client = CargoApplication.class.getDeclaredField("client");
        client.setAccessible(true);
        return client;
    }

    /**
     * Nulling server lets the next up() start a new server; port keeps its last value and is
     * passed to that start.
     */
    public static void down() {
        server.stop();
        server = null;
    }

    /** Runs the main looper, where Volley answers, until done holds; ten seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of 10 ms give the ten-second cap, and a timeout throws nothing, so the
        // caller's assertions report it. The last idle runs once more, so work posted just as done
        // turned true still runs; if done holds at once, the loop is skipped and only that idle
        // runs.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
