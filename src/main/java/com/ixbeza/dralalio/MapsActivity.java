/*
 * Shows a map with a source and a destination marker for each location entry of one trip,
 * identified by the TRIP_ID extra. onCreate checks the network location provider, asks for
 * fine-location permission on API 23 and above, and hands this activity to the SupportMapFragment.
 * The object later passed to a(b) is stored in googleMap. That method builds the client when
 * permission allows and then calls loadLocations, whose response handler cuts coordinates out of
 * strings and places markers through addMarker. After a granted permission the client is built
 * only if none exists, and onDestroy releases it.
 */
package com.ixbeza.dralalio;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.f;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.d;
import com.google.android.gms.location.e;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.b;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.c;
import com.dralalio.app.ApiConstants;
import com.dralalio.app.CargoApplication;
import com.dralalio.app.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapsActivity extends FragmentActivity implements f.b, f.c, d, b.a, com.google.android.gms.maps.d {
    private b googleMap;
    LocationRequest locationRequest;
    f googleApiClient;
    double latitude;
    double longitude;
    Location lastLocation;
    LocationManager locationManager;
    /**
     * Set once in onCreate from the TRIP_ID extra and appended to the trip URL by loadLocations.
     */
    String tripId;
    int count = 0;
    c marker;
    /**
     * Raw origin and destination strings of the entry being parsed; each loop pass overwrites
     * them.
     */
    String source, destination;
    /**
     * Posts to the trip URL for tripId with the stored credentials and expects a locations array,
     * each element yielding two markers. It reaches googleMap through addMarker, so it is called
     * only from a(b), after that field is set.
     */
    private void loadLocations() {

        StringRequest request = new StringRequest(StringRequest.Method.POST, ApiConstants.Endpoints.tripUrl+tripId, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("DATA", response);
                try {
                    JSONObject responseObj = new JSONObject(response);
                    JSONArray cargoArray = responseObj.getJSONArray("locations");
                    for (int j = 0; j < cargoArray.length(); j = j + 1) {
                        JSONObject cargoObj = cargoArray.getJSONObject(j);
                        Log.i("JSON_OBJECT", cargoObj + "");
                        source = cargoObj.getString(ApiConstants.ShipmentKeys.originKey);
                        destination=cargoObj.getString(ApiConstants.ShipmentKeys.destinationKey);
                        Log.i("CKM", "Source ==> " + source);
                        // Coordinates are cut by position: latitude runs from index 2 to one
                        // before the first comma, and longitude from two past that comma to one
                        // before the next. For example, ["12.5","77.1","Pune"] has its first comma
                        // at 7, giving substring(2, 6) = 12.5, and its next comma at 14, giving
                        // substring(9, 13) = 77.1.
                        String lat1 =source.substring(2, (source.indexOf(',') - 1));

                        Log.i("CKM", "Latitude 1 => " + lat1);
                        int endlen = source.indexOf(',');
                        String lon1 = source.substring(endlen + 2, (source.indexOf(',', (endlen + 2)) - 1));

                        Log.i("CKM", "Longitude 1 => " + lon1);
                        // The destination uses the same positional cut as the source.
                        String lat12 =destination.substring(2, (destination.indexOf(',') - 1));

                        Log.i("CKM", "Latitude 12 => " + lat12);
                        int endlen2 = destination.indexOf(',');
                        String lon12 = destination.substring(endlen2 + 2, (destination.indexOf(',', (endlen2 + 2)) - 1));

                        Log.i("CKM", "Longitude 12 => " + lon12);

                        // Both points are parsed before either marker is added, so a malformed
                        // destination also leaves that entry's source without a marker.
                        addMarker(Double.parseDouble(lat1), Double.parseDouble(lon1), "Source");
                        addMarker(Double.parseDouble(lat12),Double.parseDouble(lon12),"Destination");
                    }
                } catch (JSONException | IndexOutOfBoundsException | NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.i("Not Response", "error");
            }
        }) {
            // form parameters sent with the request
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The credentials are the values LoginActivity saved on success, read again at the
                // moment the request builds its body.
                params.put(ApiConstants.LoginKeys.emailKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.emailKey));
                params.put(ApiConstants.LoginKeys.passwordKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.passwordKey));
                return params;
            }


        };
        CargoApplication.getClient().add(request);
    }

    /**
     * Builds marker options around a LatLng of the given point, with des and the locationmarker
     * drawable, passes them to googleMap.a and returns what that call returns; googleMap must
     * already be set.
     */
    protected c addMarker(double latitude, double longitude,String des) {
        Log.i("CKM=>MAP Created", "MAP Created");
        Log.i("CKM=>MAP LAt", "" + latitude);
        Log.i("CKM=>MAP Lon", "" + longitude);
        return (googleMap.a(new com.google.android.gms.maps.model.d().a(new LatLng(latitude, longitude))
                .a(0.5f, 0.5f).a(des)
                .a(com.google.android.gms.maps.model.b.a(R.drawable.locationmarker))));
    }
    @Override
    public void a(b googleMap) {
        // The argument is kept in a field because addMarker and onRequestPermissionsResult use it
        // after this method returns.
        this.googleMap = googleMap;
        // map type 1 = normal
        this.googleMap.a(1);
        this.googleMap.a(this);
        // Below API 23, permissions are granted at install, so the client is built without a
        // check. On 23 and above without permission only loadLocations runs, and the markers still
        // appear.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                this.googleMap.a(true);
            }
        } else {
            buildGoogleApiClient();
            this.googleMap.a(true);

        }
        loadLocations();
    }
    @Override
    public boolean a(c clickedMarker) {

        return false;
    }

    @Override
    public void a(Bundle bundle) {
        locationRequest = new LocationRequest();
        Log.i("Positions £", "" + locationRequest);
        locationRequest.a(3000L);
        locationRequest.b(1000L);
        // priority 100 = high accuracy
        locationRequest.a(100);
        // Permission is checked again because the call below is made only when fine location is
        // granted; otherwise this method only builds the request object.
        if (ContextCompat.checkSelfPermission(MapsActivity.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            e.b.a(googleApiClient, locationRequest, MapsActivity.this);
            Log.i("Positions ££££", "" + locationRequest);
        }

    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    @Override
    public void a(Location location) {
        Log.i("LOCATION", "" + location);
        // Each update overwrites the stored coordinates and lastLocation.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        Log.i("Current Positions ££££", "" + longitude);
        lastLocation = location;
        if (marker != null) {
            marker.a();

        }
    }
    /**
     * Runs from onCreate and again from the dialog's No button, so the prompt keeps returning
     * while the provider stays off.
     */
    public void checkGpsEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // prompt when the network location provider is off
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            showGpsDialog();
            Log.i("LocationPermission", "LocationPermission");
        }
    }
    protected void showGpsDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);

        // The dialog cannot be cancelled, so it closes only through one of its two buttons.
        builder.setMessage("Please Turn ON your GPS Connection")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system location settings; nothing here checks the provider
                        // again when the user comes back.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        Log.i("YES", "YES");
                    }
                })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Toast.makeText(MapsActivity.this, "Please Enable Location", Toast.LENGTH_LONG).show();
                        // Runs the check again, which shows a fresh dialog while the provider is
                        // still off.
                        checkGpsEnabled();
                    }
                });
        android.support.v7.app.AlertDialog alertGps = builder.create();
        alertGps.show();
    }
    /**
     * Hands this activity to the builder twice, once cast to f.b and once to f.c, both of which
     * this class implements; the new client replaces any stored one.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new f.a(MapsActivity.this)
                .a((f.b) MapsActivity.this)
                .a((f.c) MapsActivity.this)
                .a(e.a).b();
        googleApiClient.b();
    }
    /**
     * Returns true only when fine location is already granted. Otherwise both branches make the
     * same request with code 99 and return false, and the outcome arrives later in
     * onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(MapsActivity.this,
                android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (android.support.v4.app.ActivityCompat.shouldShowRequestPermissionRationale(this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                android.support.v4.app.ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        99);
            } else {
                android.support.v4.app.ActivityCompat.requestPermissions(MapsActivity.this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                        99);
            }
            return false;
        } else {
            return true;
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(MapsActivity.this,
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // The null check keeps a client built earlier in a(b) from being replaced
                        // by a second one.
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        googleMap.a(true);
                        Log.i("Maps",""+googleMap);
                    }

                } else {
                    // A denial, or the empty result array that a cancelled request gives, only
                    // shows this toast; markers placed by loadLocations stay on the map.
                    Toast.makeText(MapsActivity.this, "Please Allow the Permission for the Using this functionality", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Requires a TRIP_ID extra; when there are no extras, getExtras() returns null and this
        // line throws.
        tripId = getIntent().getExtras().get("TRIP_ID").toString();

        checkGpsEnabled();

        if (android.os.Build.VERSION.SDK_INT >= 23) {
            checkLocationPermission();
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Passes this activity to the fragment; googleMap stays null until a(b) runs, so no marker
        // work happens in onCreate.
        mapFragment.a(this);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is null when permission was never granted, since it is built only on that
        // path.
        if (googleApiClient != null) {
            googleApiClient.c();
        }
    }

}
