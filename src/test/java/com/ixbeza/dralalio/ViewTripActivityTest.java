/*
 * Opens ViewTripActivity for the signed-in account and waits until its RecyclerView has an
 * adapter. It then lays the list out, checks the three trips' texts and badges, taps the second
 * row and checks the intent that opens TripDetailsActivity. The other tests reuse text().
 */
package com.ixbeza.dralalio;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralalio.app.ApiConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewTripActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.signIn();
    }

    static String text(View row, int id) {
        // The cast throws ClassCastException if id names a view that is not a TextView. If the row
        // lacks the id, findViewById gives null and getText throws NullPointerException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheTripsAndATapOpensItsDetails() throws Exception {
        ViewTripActivity activity = Robolectric.buildActivity(ViewTripActivity.class).setup().get();
        RecyclerView list = activity.recyclerView;
        TestServer.await(() -> list.getAdapter() != null);
        // RecyclerView creates view holders only during layout. An exact 1000 by 9000 size lays
        // out all three rows, so findViewHolderForAdapterPosition returns a holder for each rather
        // than null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 9000);
        String[][] rows = {{"1", "KA01AB1234", "9876543210", "Bengaluru", "Chennai"}, {"2", "MH12CD5678", "9123456780", "Pune", "Mumbai"},
                {"3", "DL03EF9012", "9988776655", "Delhi", "Jaipur, Rajasthan"}};
        int[] ids = {R.id.txtTripID, R.id.txtVehicalNo, R.id.txtDriverMobileNo, R.id.txtSource, R.id.txtDestination};
        // Only the badges expected to be visible are checked here; TripAdapterTest covers that the
        // others stay hidden.
        int[][] badges = {{R.id.txtConsentAllowe, R.id.txtStatusOn}, {R.id.txtConsentPending, R.id.txtStatusOff}, {R.id.txtConsentWating, R.id.txtStatusOn}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            for (int j = 0; j < ids.length; j++) {
                assertEquals(rows[i][j], text(row, ids[j]));
            }
            for (int badge : badges[i]) {
                assertEquals(View.VISIBLE, row.findViewById(badge).getVisibility());
            }
        }
        // Row 1 holds trip "2", so the started intent must carry that id under TripKeys.idKey.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        android.content.Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra(ApiConstants.TripKeys.idKey));
    }
}
