/*
 * Shows the details of one trip, whose id arrives as an extra under TripKeys.idKey. onCreate binds
 * the views, then loadTripDetails posts to the trip URL with the saved credentials and reads the
 * first element of the trip array. It fills the text views, turning status codes into words and
 * cutting the address out of the origin and destination strings. The See Map button passes the
 * same id to MapsActivity as TRIP_ID, and the up arrow finishes the screen.
 */
package com.ixbeza.dralalio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dralalio.app.ApiConstants;
import com.dralalio.app.CargoApplication;
import com.dralalio.app.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TripDetailsActivity extends AppCompatActivity {
    /**
     * Read from the intent in onCreate; used both in the request URL and in the extra passed to
     * MapsActivity.
     */
    String tripId;
    TextView tripNoView, vehicleNoView, transporterView, sourceView, destinationView, driverNameView, driverNoView, startTimeView, tripStatusView, cronTimeView, nightModeView, consentStatusView;
    /**
     * Raw strings from the last response, filled in onResponse; only some of them reach the views
     * unchanged.
     */
    String tripNo, vehicleNo, transporterName, source, destination, driverName, driverNo, startTime, tripStatus, cronTime, nightMode, consentStatus;
    Button seeMapButton;

    private void initViews() {
        tripNoView = (TextView) findViewById(R.id.txtTrip_no);
        vehicleNoView = (TextView) findViewById(R.id.txtVehical_No);
        transporterView = (TextView) findViewById(R.id.txtTranspoter_Name);
        sourceView = (TextView) findViewById(R.id.txtLocation_Source);
        destinationView = (TextView) findViewById(R.id.txtLocation_Destination);

        driverNameView = (TextView) findViewById(R.id.txtDriverName);
        driverNoView = (TextView) findViewById(R.id.txtDriverNo);
        startTimeView = (TextView) findViewById(R.id.txtStartTime);

        tripStatusView = (TextView) findViewById(R.id.txtTripStatus);
        cronTimeView = (TextView) findViewById(R.id.txtCronTime);
        nightModeView = (TextView) findViewById(R.id.txtNightMode);
        consentStatusView = (TextView) findViewById(R.id.txtConsentStatus);
        seeMapButton = (Button) findViewById(R.id.btnSeeMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_details);
        // Views are bound before the request is queued, because onResponse writes into them.
        initViews();
        // Requires the extra under TripKeys.idKey; with no extras, getExtras() returns null and
        // this line throws.
        tripId = getIntent().getExtras().get(ApiConstants.TripKeys.idKey).toString();
        loadTripDetails();

        seeMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mapIntent = new Intent(TripDetailsActivity.this, MapsActivity.class);
                mapIntent.putExtra("TRIP_ID", tripId);
                startActivity(mapIntent);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Queues a POST to the trip URL with tripId appended. The response is handled asynchronously,
     * so the views stay as they are until it arrives, and they stay that way if it fails.
     */
    public void loadTripDetails() {
        StringRequest request = new StringRequest(StringRequest.Method.POST, ApiConstants.Endpoints.tripUrl + tripId, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("CKM=>TRIPDETAILS", response);
                try {
                    JSONObject responseObj = new JSONObject(response);
                    JSONArray tripArray = responseObj.getJSONArray("trip");
                    // Only the first trip entry is read; an empty array throws a JSONException,
                    // caught below, and no view is updated.
                    JSONObject tripObj = tripArray.getJSONObject(0);
                    // getString throws when a key is missing, so one absent field leaves every
                    // view unset.
                    tripNo = tripObj.getString(ApiConstants.TripKeys.idKey);
                    vehicleNo = tripObj.getString(ApiConstants.TripKeys.vehicleNumKey);
                    transporterName = tripObj.getString(ApiConstants.TripKeys.transporterNameKey);

                    source = tripObj.getString(ApiConstants.TripKeys.originKey);
                    destination = tripObj.getString(ApiConstants.TripKeys.destinationKey);
                    driverName = tripObj.getString(ApiConstants.TripKeys.driverNameKey);
                    driverNo = tripObj.getString(ApiConstants.TripKeys.driverNumKey);
                    startTime = tripObj.getString(ApiConstants.TripKeys.startTimeKey);
                    tripStatus = tripObj.getString(ApiConstants.TripKeys.tripStatusKey);
                    cronTime = tripObj.getString(ApiConstants.TripKeys.cronIntervalKey);
                    nightMode = tripObj.getString(ApiConstants.TripKeys.nightModeKey);
                    consentStatus = tripObj.getString(ApiConstants.TripKeys.consentStatusKey);

                    tripNoView.setText(tripNo);
                    vehicleNoView.setText(vehicleNo);
                    transporterView.setText(transporterName);
                    driverNameView.setText(driverName);
                    driverNoView.setText(driverNo);
                    startTimeView.setText(startTime);
                    cronTimeView.setText(cronTime);
                    // Values other than 1 and 0 leave the night mode view unchanged; tripStatus
                    // below follows the same rule.
                    if (nightMode.equals("1")) {
                        nightModeView.setText("Enable (we will Not track vehicle between 12:00 AM to 6:00 AM)");
                    } else if (nightMode.equals("0")) {
                        nightModeView.setText("Off");
                    }

                    // Any consent value other than ALLOWED, including an empty one, is shown as
                    // PENDING.
                    if(consentStatus.equals("ALLOWED")) {
                        consentStatusView.setText("ALLOWED");
                    } else {
                        consentStatusView.setText("PENDING");
                    }

                    if (tripStatus.equals("1")) {
                        tripStatusView.setText("ON");
                    } else if (tripStatus.equals("0")) {
                        tripStatusView.setText("Off");
                    }


                    Log.i("NIK", "Source ==> " + source);
                    // Latitude and longitude use the same positional cut as in MapsActivity and
                    // are only logged here.
                    String lat1 = source.substring(2, (source.indexOf(',') - 1));
                    int endlen = source.indexOf(',');
                    Log.i("NIK", "Latitude 1 => " + lat1);
                    String lon1 = source.substring(endlen + 2, (source.indexOf(',', (endlen + 2)) - 1));
                    Log.i("NIK", "Longitude 1 => " + lon1);
                    int secondComma = source.indexOf(',', (endlen + 2));
                    // The address runs from two past the second comma to two before the end. For
                    // ["12.5","77.1","Pune"] the second comma is at 14 and the length is 22, so
                    // substring(16, 20) gives Pune; commas inside the address are kept.
                    String address = source.substring(secondComma + 2, (source.length() - 2));
                    Log.i("NIK", "Address ==> " + address);
                    sourceView.setText(address);

                    // A source string that cannot be cut skips this block, so both place views
                    // stay unset; a bad destination leaves only its own view unset.
                    String lat12 = destination.substring(2, (destination.indexOf(',') - 1));
                    int endlen2 = destination.indexOf(',');
                    Log.i("NIK", "Latitude 12 => " + lat12);
                    String lon12 = destination.substring(endlen2 + 2, (destination.indexOf(',', (endlen2 + 2)) - 1));
                    Log.i("NIK", "Longitude 12 => " + lon12);
                    int secondComma2 = destination.indexOf(',', (endlen2 + 2));
                    String address2 = destination.substring(secondComma2 + 2, (destination.length() - 2));
                    Log.i("NIK", "Address2 ==> " + address2);
                    destinationView.setText(address2);


                } catch (JSONException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.i("No Response", "error");
                // Network or HTTP failures only show a toast; nothing retries the request.
                Toast.makeText(TripDetailsActivity.this,"Server Issue", Toast.LENGTH_LONG).show();
            }
        }) {
            // form parameters sent with the request
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(ApiConstants.LoginKeys.emailKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.emailKey));
                params.put(ApiConstants.LoginKeys.passwordKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.passwordKey));
                return params;
            }
        };
        CargoApplication.getClient().add(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow closes this screen, and the call still falls through to the default
            // handler below.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
