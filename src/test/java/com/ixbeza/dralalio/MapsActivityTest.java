/*
 * Tests MapsActivity, opened after sign-in with TRIP_ID 1: the trip's places drawn as markers,
 * location updates reaching the activity only while it lives, the permission request and its
 * denial, and the dialog shown when network location is off. The map fragment's first child is a
 * TextView listing each marker, which is read to see what was placed.
 */
package com.ixbeza.dralalio;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {
    Application app;
    LocationManager gps;

    @Before
    public void setUp() throws Exception {
        TestServer.signIn();
        app = RuntimeEnvironment.getApplication();
        gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    ActivityController<MapsActivity> open() {
        // setup() takes the activity through create and resume, so the permission request and the
        // trip load both begin here.
        return Robolectric.buildActivity(MapsActivity.class, new Intent(app, MapsActivity.class).putExtra("TRIP_ID", "1")).setup();
    }

    /** The map stand-in's view, which lists each marker as text. */
    static TextView markers(MapsActivity activity) {
        // Child 0 of the map fragment's view is expected to be the marker list.
        return (TextView) ((ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getChildAt(0);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mapShowsTheTripAndFixesReachTheActivityUntilItCloses() throws Exception {
        // Granting fine location first lets the activity go on to location updates instead of
        // asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MapsActivity> screen = open();
        MapsActivity activity = screen.get();
        final TextView map = markers(activity);
        TestServer.await(() -> map.getText().toString().contains("Destination"));
        // Each marker line is its title followed by latitude and longitude in parentheses; the
        // trip answered for this id gives these two places.
        assertEquals("Source (12.9716, 77.5946)\nDestination (13.0827, 80.2707)\n", map.getText().toString());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.52);
        fix.setLongitude(73.85);
        // The update goes through the LocationManager shadow; idling the looper lets it reach the
        // activity.
        shadowOf(gps).simulateLocation(fix);
        idle();
        assertEquals(18.52, activity.latitude, 0);
        assertEquals(73.85, activity.longitude, 0);
        // After teardown, five seconds of looper time pass, then a newer update with a different
        // latitude must leave the stored value unchanged.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        fix.setLatitude(19.07);
        // Stamps the second update with the current time, so it differs from the first in time as
        // well as latitude.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(fix);
        idle();
        assertEquals(18.52, activity.latitude, 0);
    }

    @Test
    public void placesWithoutTheirCommasPutNoMarker() throws Exception {
        // Origin and destination here are plain names with no comma, so there are no coordinates
        // to place a marker with.
        TestServer.answerWith("{\"locations\":[{\"origin\":\"Delhi\",\"destination\":\"Pune\"}]}");
        try {
            MapsActivity activity = open().get();
            // source being set shows the answer was read even though nothing is drawn.
            TestServer.await(() -> activity.source != null);
            assertEquals("", markers(activity).getText().toString());
        } finally {
            // Restores the normal answer in finally so other tests see the usual trip.
            TestServer.restore();
        }
    }

    @Test
    public void withoutPermissionItAsksAndADenialShowsTheToast() {
        MapsActivity activity = open().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 99 is expected; the result is fed back by hand, as no user answers the
        // request here.
        assertEquals(99, request.requestCode);
        activity.onRequestPermissionsResult(99, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Please Allow the Permission for the Using this functionality", ShadowToast.getTextOfLatestToast());
        // After a denial googleApiClient stays null, so no location client is built.
        assertNull(activity.googleApiClient);
    }

    @Test
    public void networkOffShowsTheGpsDialog() {
        // With the network provider off, the activity is expected to show a dialog as soon as it
        // opens.
        shadowOf(gps).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MapsActivity activity = open().get();
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining is expected to show the toast and then a second, different dialog.
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Please Enable Location", ShadowToast.getTextOfLatestToast());
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(first, again);
        // Accepting is expected to open the system location settings screen.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
