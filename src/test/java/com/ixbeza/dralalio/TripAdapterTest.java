/*
 * Checks TripAdapter's row binding without an activity. bind() puts one Trip into a new adapter,
 * makes a holder of view type 0 over a bare FrameLayout and binds position 0. The tests then read
 * the row's TextViews and the visibility of its badges.
 */
package com.ixbeza.dralalio;

import android.view.View;
import android.widget.FrameLayout;

import com.dortatia.TripAdapter;
import com.model.Trip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TripAdapterTest {

    /** Binds the trip into a fresh row and gives back the row. */
    static View bind(String source, String destination, String consent, String status) {
        ArrayList<Trip> trips = new ArrayList<>();
        // Only source, destination, consent and status vary; the other arguments stay fixed, so
        // rows differ only in what is asserted.
        trips.add(new Trip("7", "KA01", source, destination, "9876543210", consent, "", status));
        TripAdapter adapter = new TripAdapter(RuntimeEnvironment.getApplication(), trips);
        TripAdapter.TripViewHolder holder = adapter.createHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindTrip(holder, 0);
        return holder.itemView;
    }

    @Test
    public void pointStringsShowTheirPlaceWithItsCommas() {
        // The place is the third item of a JSON string array, and the row shows it whole, keeping
        // its commas and the "=>". A plain string such as "Delhi" gives an empty source.
        View row = bind("[\"-12.5\",\"77.6\",\"Depot => 4 Main St, Pune\"]", "[\"1\",\"2\",\"Dock, Gate 2\"]", "", "1");
        assertEquals("Depot => 4 Main St, Pune", ViewTripActivityTest.text(row, R.id.txtSource));
        assertEquals("Dock, Gate 2", ViewTripActivityTest.text(row, R.id.txtDestination));
        row = bind("Delhi", "[\"1\",\"2\",\"Pune\"]", "", "1");
        assertEquals("", ViewTripActivityTest.text(row, R.id.txtSource));
        assertEquals("Pune", ViewTripActivityTest.text(row, R.id.txtDestination));
    }

    @Test
    public void eachConsentAndStatusValueShowsItsOwnBadgeOnly() {
        String[] values = {"ALLOWED", "PENDING", "", null, "DENIED", "1", "0", "2"};
        // shown[i] is the one badge that must be visible for values[i]. Resource ids are never 0,
        // so for "DENIED" and for status "2" every badge must be GONE. Both "" and null expect
        // txtConsentWating.
        int[] shown = {R.id.txtConsentAllowe, R.id.txtConsentPending, R.id.txtConsentWating, R.id.txtConsentWating, 0, R.id.txtStatusOn, R.id.txtStatusOff, 0};
        int[] badges = {R.id.txtConsentAllowe, R.id.txtConsentPending, R.id.txtConsentWating, R.id.txtStatusOn, R.id.txtStatusOff, R.id.txtStatusTurnOff};
        for (int i = 0; i < values.length; i++) {
            // The first five values go in as consent with status "9", the last three as status
            // with consent "X". Because shown[i] names one badge only, the other group's badges
            // must all stay GONE for "9" and "X". The assert message names the value that failed.
            View row = i < 5 ? bind("[\"1\",\"2\",\"A\"]", "[\"1\",\"2\",\"B\"]", values[i], "9") : bind("[\"1\",\"2\",\"A\"]", "[\"1\",\"2\",\"B\"]", "X", values[i]);
            for (int badge : badges) {
                assertEquals(values[i], badge == shown[i] ? View.VISIBLE : View.GONE, row.findViewById(badge).getVisibility());
            }
        }
    }
}
