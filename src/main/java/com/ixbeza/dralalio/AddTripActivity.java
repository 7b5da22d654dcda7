/*
 * Collects the fields of a new trip and posts them to the trip endpoint with Volley. onCreate
 * binds the views and starts the transporter request that fills the transporter spinner. It also
 * hooks the two place-autocomplete fragments, so that picking a place stores its name and
 * coordinates in fields. The submit handler validates the form in a fixed order, stops at the
 * first problem, and only then calls addTrip. addTrip sends every value plus the stored email and
 * password as POST parameters and clears the text fields on success.
 */
package com.ixbeza.dralalio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dralalio.app.ApiConstants;
import com.dralalio.app.CargoApplication;
import com.dralalio.app.PrefsHelper;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddTripActivity extends AppCompatActivity {

    /**
     * Text inputs bound in initViews(). The submit handler reads them, and the success path of
     * addTrip clears them.
     */
    EditText vehicleNumberField, driverNumberField, driverNameField, alternateNumberField, cleanerNumberField, lorryReceiptField, remarkField, invoiceField, shipmentField, containerField;
    /**
     * The spinner listener sets transporterName, and the autocomplete callbacks set the place
     * names. cronTime and the two option strings are read again on each submit.
     */
    String originName, destinationName, transporterName, cronTime, sourceLocation, smartPhoneOption, nightModeOption;
    Double originLatitude, originLongitude, destinationLatitude, destinationLongitude;
    Spinner transporterSpinner, sourceSpinner, cronTimeSpinner;
    /**
     * transporterNames and transporterIds are filled together, so index i of each describes the
     * same transporter from the response. The names list backs the spinner adapter.
     */
    ArrayList<String> transporterNames = new ArrayList<>();
    ArrayList<Integer> transporterIds = new ArrayList<>();
    ProgressBar progressBar;
    private PlaceAutocompleteFragment originFragment, destinationFragment;
    RadioGroup smartPhoneGroup, nightModeGroup;
    /**
     * Name of the last array element parsed in loadTransporters. In this class it is only logged.
     */
    String lastTransporterName;
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        CargoApplication.setAppContext(getApplicationContext());
        // Must run before any listener below touches the text fields, because it is what binds
        // them.
        initViews();
        submitButton = (Button) findViewById(R.id.btn_Submit);
        smartPhoneGroup = (RadioGroup) findViewById(R.id.radio);
        nightModeGroup = (RadioGroup) findViewById(R.id.radio1);
        progressBar = (ProgressBar) findViewById(R.id.progress_add);
        transporterSpinner = (Spinner) findViewById(R.id.spinnerTransporterName);
        sourceSpinner = (Spinner) findViewById(R.id.spinnerlocationSource);
        cronTimeSpinner = (Spinner) findViewById(R.id.spinnerCrontime);
        getSupportActionBar().setTitle("Add Trip");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The request is asynchronous, so the spinner has no adapter until the response arrives.
        // Until a transporter is selected, transporterName stays null and submit shows the
        // transporter toast.
        loadTransporters();
        // Read once here, not on submit. The spinner must already hold items from its layout,
        // because getSelectedItem() returns null on an empty spinner and toString() would then
        // throw.
        sourceLocation = sourceSpinner.getSelectedItem().toString();

        originFragment = (PlaceAutocompleteFragment) getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment_Origin);
        destinationFragment = (PlaceAutocompleteFragment) getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment_Destination);
        ((EditText) originFragment.getView().findViewById(R.id.place_autocomplete_search_input)).setTextSize(14f);
        ((EditText) destinationFragment.getView().findViewById(R.id.place_autocomplete_search_input)).setTextSize(14f);
        // The place callback builds originName from the place's two strings joined by " => ". It
        // stores the two LatLng coordinates in the same step, so whenever originName is non-empty
        // the coordinates belong to the place that was picked.
        originFragment.a(new com.google.android.gms.location.places.ui.b() {
            @Override
            public void a(com.google.android.gms.location.places.a place) {
                originName = place.b().toString() + " => " + place.a().toString();
                LatLng pLatLong = place.c();
                originLatitude = pLatLong.a;
                originLongitude = pLatLong.b;
                Log.i("CKM=> LATITUDE", originLatitude + "");
                Log.i("CKM=> LONGITUDE", originLongitude + "");
                Log.i("CKM=> PlaceName", originName);
            }

            // A failure status is only shown as a toast, and originName keeps its previous value.
            @Override
            public void a(Status status) {
                Toast.makeText(getApplicationContext(), status.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        // Works the same way as the origin callback, feeding destinationName and the destination
        // coordinates.
        destinationFragment.a(new com.google.android.gms.location.places.ui.b() {
            @Override
            public void a(com.google.android.gms.location.places.a place) {
                destinationName = place.b().toString() + " => " + place.a().toString();
                LatLng aLatLong = place.c();
                destinationLatitude = aLatLong.a;
                destinationLongitude = aLatLong.b;
                Log.i("CKM=> LATITUDE", destinationLatitude + "");
                Log.i("CKM=> LONGITUDE", destinationLongitude + "");
                Log.i("CKM=> PlaceName", destinationName);
            }

            @Override
            public void a(Status status) {
                Toast.makeText(getApplicationContext(), status.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        // Emptying originName makes submit fail with the origin toast until a new place is picked.
        // Picking that place also overwrites the coordinates left behind here.
        originFragment.getView().findViewById(R.id.place_autocomplete_clear_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                originName = "";
                originFragment.a("");
            }
        });
        // Same clearing rule as the origin, applied to the destination.
        destinationFragment.getView().findViewById(R.id.place_autocomplete_clear_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destinationName = "";
                destinationFragment.a("");
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() { // btn_Submit Click Events

            @Override
            public void onClick(View v) {
                // The option labels and cron time are captured on every click, before validation,
                // so the current UI state is what gets checked and sent.
                smartPhoneOption = ((RadioButton) findViewById(smartPhoneGroup.getCheckedRadioButtonId())).getText().toString();
                nightModeOption = ((RadioButton) findViewById(nightModeGroup.getCheckedRadioButtonId())).getText().toString();
                cronTime = cronTimeSpinner.getSelectedItem().toString();
                // cancel marks a field error that needs focus. The toast branches leave it false,
                // since they have no EditText to focus.
                boolean cancel = false;
                EditText focusView = null;
                // focusView2 is used only for the vehicle-number error and focusView for all the
                // others, so exactly one of them is set whenever cancel is true.
                View focusView2 = null;

                // Checks run in order and stop at the first failure: vehicle number, transporter,
                // origin, destination, driver name, driver number, lorry receipt, cron time, then
                // the two options. For example, an empty vehicle number with everything else
                // filled marks only the vehicle field.
                if (!vehicleNumberField.getText().toString().equals("")) // Validation for vehicleNumberField
                {
                    if (transporterName == null || transporterName.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Select transporter Name", Toast.LENGTH_LONG).show();
                    } else if (originName == null || originName.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Select the Origin", Toast.LENGTH_LONG).show();
                    } else if (destinationName == null || destinationName.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please Select the Destination", Toast.LENGTH_LONG).show();
                    } else if (driverNameField.getText().toString().equals("")) //Validation for Driver Name
                    {
                        driverNameField.setError("Enter Driver Name");
                        focusView = driverNameField;
                        cancel = true;
                    } else if (driverNumberField.getText().toString().equals("") || driverNumberField.getText().toString().length() != 10) {  // Validation for Driver Number
                        driverNumberField.setError("Enter Driver Number");
                        focusView = driverNumberField;
                        cancel = true;
                    } else {
                        // The lorry receipt number is required. The alternate, cleaner, remark,
                        // invoice, shipment and container fields are sent even when they are
                        // empty.
                        if (!lorryReceiptField.getText().toString().equals(""))  // Validation for lorryReceiptField
                        {
                            if (cronTime.equals("")) {
                                Toast.makeText(getApplicationContext(), "Please Select Cron Time", Toast.LENGTH_LONG).show();
                            } else if (smartPhoneOption.equals("")) {
                                Toast.makeText(getApplicationContext(), "Please Smart phone Option ", Toast.LENGTH_LONG).show();
                            } else if (nightModeOption.equals("")) {
                                Toast.makeText(getApplicationContext(), "Select night mode Option", Toast.LENGTH_LONG).show();

                            } else {
                                // Coordinates go through String.valueOf, so the Double fields are
                                // sent as their decimal text.
                                addTrip(vehicleNumberField.getText().toString(), transporterName, originName, String.valueOf(originLatitude), String.valueOf(originLongitude), destinationName, String.valueOf(destinationLatitude), String.valueOf(destinationLongitude), driverNameField.getText().toString(), driverNumberField.getText().toString(), alternateNumberField.getText().toString(), cleanerNumberField.getText().toString(), lorryReceiptField.getText().toString(), remarkField.getText().toString(), invoiceField.getText().toString(), shipmentField.getText().toString(), containerField.getText().toString(), cronTime, smartPhoneOption, nightModeOption);
                            }
                        } else {
                            lorryReceiptField.setError("Please Enter Lorry Receipt Number");
                            focusView = lorryReceiptField;
                            cancel = true;
                        }
                    }
                } else {
                    vehicleNumberField.setError("Enter Vehical Number");
                    focusView2 = vehicleNumberField;
                    cancel = true;

                }
                // Moves focus to the field that carries the error. focusView takes priority when
                // it is set; otherwise the vehicle field gets focus.
                if (cancel) {
                    if (focusView != null) {
                        focusView.requestFocus();
                    } else {
                        focusView2.requestFocus();
                    }
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in onCreate closes this screen, and the item is still passed on to
        // the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sends the trip as a form POST by adding it to the queue from CargoApplication.getClient().
     * The arguments are captured as finals and are only turned into parameters when Volley calls
     * getParams. The progress bar stays visible until one of the two listeners hides it.
     */
    private void addTrip(final String vehicalNo, final String transporterName, final String origin, final String orgLatitude, final String orgLongiutde, final String destination, final String destLatitide, final String destLongitude, final String driverName, final String driverNumber, final String alternateNumber, final String cleanerNumber, final String lorryReceiptNumber, final String remark, final String invoiceNumber, final String shipmentNumber, final String containerNumber, final String cronTime, final String smartPhoneOption, final String nightModeOption) {

        progressBar.setVisibility(View.VISIBLE);
        StringRequest addTripRequest = new StringRequest(StringRequest.Method.POST, ApiConstants.Endpoints.addTripUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);
                Log.i("Response", response);
                try {
                    JSONObject addTripObj = new JSONObject(response);
                    // Success depends only on whether the key ApiConstants.ResultKeys.successValue
                    // exists, whatever its value. Any other JSON object is shown back to the user
                    // in the failure toast.
                    if (addTripObj.has(ApiConstants.ResultKeys.successValue)) {
                        Toast.makeText(getApplicationContext(), "Trip Added successfully", Toast.LENGTH_SHORT).show();
                        // Only the text fields are cleared. The spinners, radio buttons, picked
                        // places and their stored names stay set, so another trip on the same
                        // route can be submitted straight away.
                        vehicleNumberField.setText("");
                        driverNameField.setText("");
                        driverNumberField.setText("");
                        alternateNumberField.setText("");
                        cleanerNumberField.setText("");
                        lorryReceiptField.setText("");
                        remarkField.setText("");
                        invoiceField.setText("");
                        shipmentField.setText("");
                        containerField.setText("");
                    } else {
                        Toast.makeText(getApplicationContext(), "Trip Not Added" + response, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    // A non-JSON body is only printed. The progress bar is already hidden and no
                    // toast appears.
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors also hide the progress bar, so the user can submit again.
                progressBar.setVisibility(View.GONE);
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The stored email and password go with every trip alongside the form values. The
                // log lines print the key names, not the values.
                Map<String, String> params = new HashMap<String, String>();
                params.put(ApiConstants.ShipmentKeys.emailKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.emailKey));
                Log.i("USERNAME=>PF", ApiConstants.ShipmentKeys.emailKey);
                params.put(ApiConstants.ShipmentKeys.passwordKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.passwordKey));
                Log.i("USERNAME=>PP", ApiConstants.ShipmentKeys.passwordKey);
                params.put(ApiConstants.ShipmentKeys.vehicleNumKey, vehicalNo);
                Log.i("CKM=>VEHICALNUMBER", vehicalNo);
                params.put(ApiConstants.ShipmentKeys.transporterNameKey, transporterName);
                Log.i("CKM=>TRANSPORTERNAME", transporterName);
                params.put(ApiConstants.ShipmentKeys.originKey, origin);
                params.put(ApiConstants.ShipmentKeys.latitudeKey, orgLatitude);
                params.put(ApiConstants.ShipmentKeys.longitudeKey, orgLongiutde);
                params.put(ApiConstants.ShipmentKeys.destinationKey, destination);
                params.put(ApiConstants.ShipmentKeys.latitudeDestinationKey, destLatitide);
                params.put(ApiConstants.ShipmentKeys.longitudeDestinationKey, destLongitude);
                params.put(ApiConstants.ShipmentKeys.driverNameKey, driverName);
                params.put(ApiConstants.ShipmentKeys.driverNumKey, driverNumber);
                params.put(ApiConstants.ShipmentKeys.altNumKey, alternateNumber);
                params.put(ApiConstants.ShipmentKeys.cleanerNumKey, cleanerNumber);
                params.put(ApiConstants.ShipmentKeys.receiptNumKey, lorryReceiptNumber);
                params.put(ApiConstants.ShipmentKeys.remarkKey, remark);
                params.put(ApiConstants.ShipmentKeys.invoiceNumKey, invoiceNumber);
                params.put(ApiConstants.ShipmentKeys.shipmentNumKey, shipmentNumber);
                params.put(ApiConstants.ShipmentKeys.containerNumKey, containerNumber);
                // Options map to flags by exact text: a label of "YES" gives "1", and anything
                // else, including "Yes" or "NO", gives "0".
                if (smartPhoneOption.equals("YES")) {
                    params.put(ApiConstants.ShipmentKeys.isSmartphoneKey, "1");
                } else {
                    params.put(ApiConstants.ShipmentKeys.isSmartphoneKey, "0");
                }

                params.put(ApiConstants.ShipmentKeys.cronTimeKey, cronTime);

                // Night mode uses the same exact "YES" rule as the smartphone flag.
                if (nightModeOption.equals("YES")) {
                    params.put(ApiConstants.ShipmentKeys.nightModeKey, "1");

                } else {
                    params.put(ApiConstants.ShipmentKeys.nightModeKey, "0");
                }
                return params;
            }
        };
        CargoApplication.getClient().add(addTripRequest);
    }

    /**
     * Fetches the transporter list using the stored email and password, and binds the names to
     * transporterSpinner. The response must be an object whose "success" value is an array of
     * objects, each with a name and an integer id under the ApiConstants.TransporterKeys keys.
     */
    private void loadTransporters() {

        StringRequest request = new StringRequest(StringRequest.Method.POST, ApiConstants.Endpoints.getTransportersUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("TRANSPORTER=>RESPONSE", response);
                try {
                    Log.i("TRANSPORTER", "TRANSPORTER");
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "success" array or a malformed element throws JSONException, which
                    // skips the adapter setup and leaves the spinner empty.
                    JSONArray jsonArray = jsonObject.getJSONArray("success");
                    Log.i("JSONARRAYSUCCESS", jsonArray + "");
                    // Each element appends to both lists, so they stay the same length. An empty
                    // array gives an empty spinner, in which no transporter can be selected.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jo = jsonArray.getJSONObject(i);
                        // Overwritten on each pass, so after the loop it holds the final element's
                        // name.
                        lastTransporterName = jo.getString(ApiConstants.TransporterKeys.transNameKey);
                        Log.i("TRANS_NAME", lastTransporterName);
                        transporterIds.add(jo.getInt(ApiConstants.TransporterKeys.transIdKey));
                        transporterNames.add(jo.getString(ApiConstants.TransporterKeys.transNameKey));
                    }
                    // The adapter wraps transporterNames itself, so its positions line up with
                    // transporterIds.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AddTripActivity.this, android.R.layout.simple_spinner_item, transporterNames);
                    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    transporterSpinner.setAdapter(dataAdapter);
                    transporterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The selected name is what addTrip sends. The matching id in
                            // transporterIds is not looked up here.
                            transporterName = parent.getItemAtPosition(position).toString();
                            Log.i("SPinner_Trans", transporterName);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }

                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Unlike addTrip, a failure here only shows a toast and leaves the spinner without
                // an adapter.
                Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put(ApiConstants.ShipmentKeys.emailKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.emailKey));
                params.put(ApiConstants.ShipmentKeys.passwordKey, PrefsHelper.getString(ApiConstants.ShipmentKeys.passwordKey));
                return params;
            }
        };
        CargoApplication.getClient().add(request);
    }

    /**
     * Binds the ten text inputs. onCreate calls it before anything reads them.
     */
    private void initViews() { // Initailising Views
        vehicleNumberField = (EditText) findViewById(R.id.edtVehicalNo);
        driverNameField = (EditText) findViewById(R.id.edtDriverName);
        driverNumberField = (EditText) findViewById(R.id.edtDriverNumber);
        alternateNumberField = (EditText) findViewById(R.id.edtAlternateNumber);
        cleanerNumberField = (EditText) findViewById(R.id.edtCleanerNumber);
        lorryReceiptField = (EditText) findViewById(R.id.edtLorryReceiptNumber);
        remarkField = (EditText) findViewById(R.id.edtEnterRemark);
        invoiceField = (EditText) findViewById(R.id.edtInvoiceNumber);
        shipmentField = (EditText) findViewById(R.id.edtShipmentNumber);
        containerField = (EditText) findViewById(R.id.edtContainerNumber);
    }

}
