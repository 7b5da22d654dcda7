/*
 * Fetches the signed-in user's trips from a server endpoint and lists them on screen. Tapping a
 * row opens a details screen for that trip. onCreate binds the views and calls loadTrips, which
 * sends a POST request carrying the stored email and password. The response callback turns each
 * JSON object into a Trip, adds it to the shared trips list and installs an adapter over that
 * list. The list is used again when a row is tapped, to look up the trip id.
 */
package com.ixbeza.dralalio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.dralalio.app.ApiConstants;
import com.dralalio.app.CargoApplication;
import com.dralalio.app.PrefsHelper;
import com.model.Trip;
import com.dortatia.TripAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own adapter click listener, so row taps come back to onItemClick.
 */
public class ViewTripActivity extends AppCompatActivity implements TripAdapter.OnItemClickListener {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    /**
     * Filled in response order and handed to the adapter, so a row position from the adapter
     * indexes the same Trip here.
     */
    ArrayList<Trip> trips = new ArrayList<>();
    @Override
    public void onItemClick(View view, int position) {
       // Passes only the tapped trip's id under the id key; the details screen receives nothing
       // else from here.
       Intent intent = new Intent(this,TripDetailsActivity.class);
       intent.putExtra(ApiConstants.TripKeys.idKey,trips.get(position).getTripId());
        startActivity(intent);
    }
    /**
     * Runs asynchronously. It shows the spinner, queues the request and returns at once. Both the
     * success and error callbacks hide the spinner again.
     */
    public void loadTrips(){
        progressBar.setVisibility(View.VISIBLE);
        StringRequest viewTripsRequest = new StringRequest(StringRequest.Method.POST,
                ApiConstants.Endpoints.viewTripsUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressBar.setVisibility(View.GONE);
                        Log.i("CKM=>ViewTripResponse", response);
                        try {
                            // The body must be a top-level JSON array. Any other body throws
                            // JSONException, which is only printed, so the spinner hides and no
                            // adapter is set.
                            JSONArray array = new JSONArray(response);
                            Log.i("JSON_ARRY_Lenght",""+array.length());
                            for(int i=0;i<array.length();i++){
                                // getString throws if a required key is missing. That stops the
                                // loop, leaves the trips parsed so far in the list and skips the
                                // adapter setup.
                                JSONObject object = array.getJSONObject(i);
                                // Trips without a consent entry are stored with an empty consent value
                                if (object.has(ApiConstants.TripKeys.consentKey))
                                    trips.add(new Trip(object.getString(ApiConstants.TripKeys.idKey),
                                            object.getString(ApiConstants.TripKeys.vehicleNumKey),
                                            object.getString(ApiConstants.TripKeys.originKey),
                                            object.getString(ApiConstants.TripKeys.destinationKey),
                                            object.getString(ApiConstants.TripKeys.driverNumKey),
                                            object.getString(ApiConstants.TripKeys.consentKey), "",object.getString(ApiConstants.TripKeys.tripStatusKey)));
                                else {
                                    // Records the id of each trip that arrived without a consent
                                    // field.
                                    Log.i("CONSEN_Null_ID",object.getString(ApiConstants.TripKeys.idKey));
                                    Log.i("CONSEN_Null","CONSENNULL");
                                    // Same fields as the branch above, but consent is an empty
                                    // string. The seventh argument is always empty in both
                                    // branches.
                                    trips.add(new Trip(object.getString(ApiConstants.TripKeys.idKey),
                                            object.getString(ApiConstants.TripKeys.vehicleNumKey),
                                            object.getString(ApiConstants.TripKeys.originKey),
                                            object.getString(ApiConstants.TripKeys.destinationKey),
                                            object.getString(ApiConstants.TripKeys.driverNumKey),
                                            "", "",object.getString(ApiConstants.TripKeys.tripStatusKey)));
                                }
                            }


                            // Built only after the loop, so the adapter sees every parsed trip at
                            // once. A new adapter replaces any earlier one on each successful
                            // load.
                            TripAdapter tripAdapter = new TripAdapter(ViewTripActivity.this,trips);
                            tripAdapter.notifyDataSetChanged();
                            tripAdapter.setOnItemClickListener(ViewTripActivity.this);
                            recyclerView.setAdapter(tripAdapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On network or HTTP failure the list and adapter are left untouched; the
                        // user sees only a toast.
                        progressBar.setVisibility(View.GONE);
                        error.printStackTrace();
                        Log.i("No Response","error");
                        Toast.makeText(ViewTripActivity.this, "Server Issue", Toast.LENGTH_LONG).show();
                    }
                }
        ) {

            // Sends the stored login credentials as POST parameters
            @Override
            protected Map<String, String> getParams() {
                // Reads the credentials from preferences each time the request is sent, using the
                // shipment key names as the preference keys and the login key names as the POST
                // field names.
                Map<String, String> params = new HashMap<>();
                params.put(ApiConstants.LoginKeys.emailKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.emailKey));
                params.put(ApiConstants.LoginKeys.passwordKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.passwordKey));
                return params;
            }
        };

        // Hands the request to the shared queue; the callbacks fire later.
        CargoApplication.getClient().add(viewTripsRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_trip);
        CargoApplication.setAppContext(getApplicationContext());
        recyclerView =(RecyclerView) findViewById(R.id.recyclerViewTrip);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getSupportActionBar().setTitle("View Trip");
        // Must be bound before loadTrips below, which sets its visibility at once.
        progressBar = (ProgressBar)findViewById(R.id.progressbar_new);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadTrips();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The up arrow closes this screen. Every item, including home, still falls through to the
        // superclass, whose result is returned.
        switch(item.getItemId()){
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
