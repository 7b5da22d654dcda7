/*
 * Drives TripDetailsActivity for the signed-in account. open() starts the activity with a trip id
 * extra, waits until its consentStatus is set, then compares each FIELDS text view with the
 * expected string at the same index, skipping null entries. One test answers every request with
 * fixed JSON instead, to check how raw values become display text.
 */
package com.ixbeza.dralalio;

import android.content.Intent;
import android.view.View;

import com.dralalio.app.ApiConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TripDetailsActivityTest {
    /**
     * The order matters: each expected array in the tests is read index by index against these
     * ids, from trip number to consent status.
     */
    static final int[] FIELDS = {R.id.txtTrip_no, R.id.txtVehical_No, R.id.txtTranspoter_Name, R.id.txtLocation_Source, R.id.txtLocation_Destination,
            R.id.txtDriverName, R.id.txtDriverNo, R.id.txtStartTime, R.id.txtTripStatus, R.id.txtCronTime, R.id.txtNightMode, R.id.txtConsentStatus};

    @Before
    public void setUp() throws Exception {
        TestServer.signIn();
    }

    static TripDetailsActivity open(String id, String[] expected) throws Exception {
        TripDetailsActivity activity = Robolectric.buildActivity(TripDetailsActivity.class,
                new Intent().putExtra(ApiConstants.TripKeys.idKey, id)).setup().get();
        // A non-null consentStatus is taken as the sign that the details have loaded. If it never
        // becomes non-null, await returns after about ten seconds and the assertions fail.
        TestServer.await(() -> activity.consentStatus != null);
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < FIELDS.length; i++) {
            if (expected[i] != null) {
                assertEquals(expected[i], ViewTripActivityTest.text(screen, FIELDS[i]));
            }
        }
        return activity;
    }

    @Test
    public void showsEveryFieldAndSeeMapOpensTheMap() throws Exception {
        TripDetailsActivity activity = open("1", new String[]{"1", "KA01AB1234", "Swift Haulers", "Bengaluru", "Chennai", "Ravi", "9876543210",
                "2026-12-01 08:00:00", "ON", "30", "Enable (we will Not track vehicle between 12:00 AM to 6:00 AM)", "ALLOWED"});
        activity.seeMapButton.performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("1", map.getStringExtra("TRIP_ID"));
    }

    @Test
    public void placesWithoutTheirCommasAreLeftBlankAndTheRestShows() throws Exception {
        // Raw values map to the expected array as follows: origin "Delhi" and destination "Pune"
        // are not arrays with commas, so they show empty; trip_status "1" shows "ON"; night_mode
        // "0" shows "Off"; and an empty consent_status shows "PENDING".
        TestServer.answerWith("{\"trip\":[{\"id\":\"9\",\"vehicle_num\":\"V9\",\"transporter_name\":\"T\",\"origin\":\"Delhi\",\"destination\":\"Pune\","
                + "\"driver_name\":\"D\",\"driver_num\":\"1\",\"start_time\":\"S\",\"trip_status\":\"1\",\"cron_interval\":\"15\",\"night_mode\":\"0\",\"consent_status\":\"\"}]}");
        try {
            open("9", new String[]{"9", "V9", "T", "", "", "D", "1", "S", "ON", "15", "Off", "PENDING"});
        } finally {
            TestServer.restore();
        }
    }

    @Test
    public void offValuesPendingConsentAndPlacesWithCommas() throws Exception {
        // Null entries skip a field. Trip 2 checks the Off status, the Off night mode and a
        // pending consent; trip 3 checks a destination shown with its comma.
        open("2", new String[]{"2", null, null, null, null, null, null, null, "Off", null, "Off", "PENDING"});
        open("3", new String[]{null, null, null, "Delhi", "Jaipur, Rajasthan", null, null, null, null, null, null, "PENDING"});
    }
}
