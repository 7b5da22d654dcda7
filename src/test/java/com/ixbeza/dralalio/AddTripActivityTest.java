/*
 * Robolectric tests for AddTripActivity: place lookups from the two search pickers, the full
 * submit sent to the server, and the checks that stop a submit. A Geocoder shadow answers for only
 * two names, so coordinates and address lines are fixed. Each test signs in first; the submit test
 * captures the app's request from the client queue and parses its body with ShipmentsServer.form
 * into a key-to-value map for comparison.
 */
package com.ixbeza.dralalio;

import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.RadioButton;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.dralalio.app.CargoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import shipments.ShipmentsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddTripActivityTest.KnowsTwoPlaces.class)
public class AddTripActivityTest {
    /**
     * Replaces Geocoder name lookups: the two known names each give one address with fixed
     * coordinates, and any other name gives an empty list, which the activity is expected to
     * report as no match.
     */
    @Implements(Geocoder.class)
    public static class KnowsTwoPlaces {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<Address>();
            if (name.equals("Pune") || name.equals("Mumbai")) {
                Address place = new Address(Locale.US);
                // The address line gets a region suffix, which is why the stored place names end
                // with it.
                place.setAddressLine(0, name + ", Maharashtra");
                place.setLatitude(name.equals("Pune") ? 18.52 : 19.07);
                place.setLongitude(name.equals("Pune") ? 73.85 : 72.87);
                found.add(place);
            }
            return found;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The expected form carries the signed-in email and password, so sign-in must happen
        // before each activity is built.
        TestServer.signIn();
    }

    static void submitPlaces(AddTripActivity activity) {
        submit(activity, R.id.place_autocomplete_fragment_Origin, "Pune");
        submit(activity, R.id.place_autocomplete_fragment_Destination, "Mumbai");
    }

    static void fill(EditText field, String text) {
        field.setText(text);
    }

    static View place(AddTripActivity activity, int fragment, int id) {
        // The place pickers are platform fragments, so they are found through getFragmentManager
        // rather than the support manager, then their inner views by the autocomplete ids.
        return activity.getFragmentManager().findFragmentById(fragment).getView().findViewById(id);
    }

    static void submit(AddTripActivity activity, int fragment, String text) {
        EditText field = (EditText) place(activity, fragment, R.id.place_autocomplete_search_input);
        field.setText(text);
        // onEditorAction calls the field's editor-action listener, which is what lets the activity
        // act on the typed text as a search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void submittedPlacesFillTheTripClearEmptiesAndUnknownShowsTheStatus() {
        AddTripActivity activity = Robolectric.buildActivity(AddTripActivity.class).setup().get();
        submit(activity, R.id.place_autocomplete_fragment_Origin, "Pune");
        // Both pickers get the same name; each stored name is the typed text, " => ", then the
        // address line.
        submit(activity, R.id.place_autocomplete_fragment_Destination, "Pune");
        assertEquals("Pune => Pune, Maharashtra", activity.originName);
        assertEquals("Pune => Pune, Maharashtra", activity.destinationName);
        assertEquals(18.52, activity.originLatitude, 0);
        assertEquals(73.85, activity.originLongitude, 0);

        // Clearing is expected to empty both the stored origin name and the visible search text.
        place(activity, R.id.place_autocomplete_fragment_Origin, R.id.place_autocomplete_clear_button).performClick();
        assertEquals("", activity.originName);
        assertEquals("", ((EditText) place(activity, R.id.place_autocomplete_fragment_Origin, R.id.place_autocomplete_search_input)).getText().toString());

        // This name is unknown to the Geocoder shadow, so the lookup returns no address.
        submit(activity, R.id.place_autocomplete_fragment_Destination, "Atlantis");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("No place matches Atlantis"));
    }

    @Test
    public void fullFormIsSentWithEveryFieldAndChoiceThenEmptied() throws Exception {
        AddTripActivity activity = Robolectric.buildActivity(AddTripActivity.class).setup().get();
        // The transporter list loads from the server asynchronously; waiting for two entries
        // ensures index 1 exists before it is selected.
        TestServer.await(() -> activity.transporterSpinner.getCount() == 2);
        activity.transporterSpinner.setSelection(1);
        // Index 2 of the time spinner is expected to be sent as cron_time 60.
        activity.cronTimeSpinner.setSelection(2);
        ((RadioButton) activity.findViewById(R.id.radio_no)).performClick();
        ((RadioButton) activity.findViewById(R.id.radio1_no)).performClick();
        submitPlaces(activity);
        // fields, keys and values are parallel arrays: entry i of each belongs together.
        EditText[] fields = {activity.vehicleNumberField, activity.driverNameField, activity.driverNumberField, activity.alternateNumberField,
                activity.cleanerNumberField, activity.lorryReceiptField, activity.remarkField, activity.invoiceField, activity.shipmentField, activity.containerField};
        String[] keys = {"vehicle_num", "driver_name", "driver_num", "alt_num", "cleaner_num", "receipt_num", "remark", "invoice_num", "shipment_num", "container_num"};
        String[] values = {"KA01AB1234", "Ravi", "9876543210", "9000000001", "9000000002", "LR-7", "fragile", "INV-1", "SH-1", "CT-1"};
        Map<String, String> expected = new HashMap<>();
        for (int i = 0; i < fields.length; i++) {
            fill(fields[i], values[i]);
            expected.put(keys[i], values[i]);
        }
        // Flattened key and value pairs for everything not typed: the signed-in credentials, the
        // chosen transporter, the coordinates as decimal text from the Geocoder shadow, and the
        // choice values, with both No radio buttons sent as 0.
        String[] rest = {"email", "driver@cargo.test", "password", "secret", "transporter_name", "Blue Line Logistics",
                "origin", "Pune => Pune, Maharashtra", "latitude", "18.52", "longitude", "73.85",
                "destination", "Mumbai => Mumbai, Maharashtra", "latitude_destination", "19.07", "longitude_destination", "72.87",
                "is_smartphone", "0", "cron_time", "60", "night_mode", "0"};
        // Steps by two: each even index is a key and the next index its value.
        for (int i = 0; i < rest.length; i += 2) {
            expected.put(rest[i], rest[i + 1]);
        }
        final List<Request<?>> sent = new ArrayList<>();
        // Records every request the client queue reports on; the listener is removed in finally so
        // later tests are not affected.
        RequestQueue.RequestEventListener listener = (request, event) -> sent.add(request);
        CargoApplication.getClient().addRequestEventListener(listener);
        try {
            activity.submitButton.performClick();
            // The server's reply is handled asynchronously, so the test waits for the success
            // toast before reading the captured request.
            TestServer.await(() -> "Trip Added successfully".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            CargoApplication.getClient().removeRequestEventListener(listener);
        }
        assertEquals("Trip Added successfully", ShadowToast.getTextOfLatestToast());
        // Only the first captured request is parsed, so the submit must be the first request sent
        // after the listener is added.
        assertEquals(expected, ShipmentsServer.form(new ByteArrayInputStream(sent.get(0).getBody())));
        // A successful submit is expected to empty every text field.
        for (EditText field : fields) {
            assertEquals("", field.getText().toString());
        }
    }

    @Test
    public void eachMissingFieldStopsTheTripWithItsMessage() throws Exception {
        // With the server down while the activity is built, the transporter load fails with a
        // Server Error toast and no transporter is chosen.
        TestServer.down();
        AddTripActivity offline;
        try {
            offline = Robolectric.buildActivity(AddTripActivity.class).setup().get();
            TestServer.await(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally so later tests get a working server even if the wait fails.
            TestServer.up();
        }
        // Checks run in a fixed order: the vehicle number is reported as a field error first, and
        // only once it is filled does the transporter check show its toast.
        offline.submitButton.performClick();
        assertEquals("Enter Vehical Number", offline.vehicleNumberField.getError().toString());
        fill(offline.vehicleNumberField, "KA01AB1234");
        offline.submitButton.performClick();
        assertEquals("Please Select transporter Name", ShadowToast.getTextOfLatestToast());

        // A second activity built with the server up gets a transporter, so the later checks can
        // be reached.
        AddTripActivity activity = Robolectric.buildActivity(AddTripActivity.class).setup().get();
        TestServer.await(() -> activity.transporterName != null);
        fill(activity.vehicleNumberField, "KA01AB1234");
        activity.submitButton.performClick();
        assertEquals("Please Select the Origin", ShadowToast.getTextOfLatestToast());
        submit(activity, R.id.place_autocomplete_fragment_Origin, "Pune");
        activity.submitButton.performClick();
        assertEquals("Please Select the Destination", ShadowToast.getTextOfLatestToast());
        submit(activity, R.id.place_autocomplete_fragment_Destination, "Mumbai");
        activity.submitButton.performClick();
        assertEquals("Enter Driver Name", activity.driverNameField.getError().toString());
        fill(activity.driverNameField, "Ravi");
        // A five-digit number is expected to count as missing, so the driver-number check tests
        // more than presence.
        fill(activity.driverNumberField, "98765");
        activity.submitButton.performClick();
        assertEquals("Enter Driver Number", activity.driverNumberField.getError().toString());
        fill(activity.driverNumberField, "9876543210");
        activity.submitButton.performClick();
        // The alternate and cleaner numbers are still empty yet the error moves on, so those two
        // may be blank while the lorry receipt may not.
        assertEquals("Please Enter Lorry Receipt Number", activity.lorryReceiptField.getError().toString());
        // After every stopped submit the progress bar is expected to remain hidden.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }
}
