/*
 * Collects an email and password, rejects an empty field, and posts both as form parameters
 * through the shared Volley queue from CargoApplication. A response containing the success key
 * saves both values in PrefsHelper, where later requests on the trip screens read them back. It
 * then opens OptionMenuActivity and finishes this screen; any other reply shows a failure toast.
 * PrefsHelper and the application context are set up in onCreate, before the button can start a
 * request, and back press opens an exit dialog instead of closing the screen.
 */
package com.ixbeza.dralalio;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dralalio.app.ApiConstants;
import com.dralalio.app.CargoApplication;
import com.dralalio.app.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    EditText emailField;
    EditText passwordField;
    Button loginButton;
    ProgressBar progressBar;
    /**
     * Holds the most recent login request; each call to login replaces it before queueing the new
     * one.
     */
    StringRequest request;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Both initialisations run here, before the click handler can reach login, which writes to
        // PrefsHelper and queues on CargoApplication.getClient().
        PrefsHelper.init(getApplicationContext());
        CargoApplication.setAppContext(getApplicationContext());
        emailField = (EditText) findViewById(R.id.edt_user);
        passwordField = (EditText) findViewById(R.id.txtpassword);
        loginButton = (Button) findViewById(R.id.button_login);
        progressBar = (ProgressBar) findViewById(R.id.progress_login);
        getSupportActionBar().hide();
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; a field holding only spaces passes
                // this check and reaches the server as an empty value after the trim in getParams.
                if (emailField.getText().toString().equals("")) {
                    emailField.setError(getString(R.string.erro_username));

                } else if (passwordField.getText().toString().equals("")) {
                    passwordField.setError(getString(R.string.erro_password));
                } else {
                    // Both fields are non-empty when this runs; only the first empty field gets an
                    // error, so a blank email hides the password check until it is filled.
                    login(emailField.getText().toString(), passwordField.getText().toString());
                }
            }
        });
    }
    /**
     * Shows the spinner, then queues an asynchronous POST; whichever of the two listeners runs
     * hides the spinner again.
     */
    private void login(final String email, final String password) {
        progressBar.setVisibility(View.VISIBLE);
        request = new StringRequest(StringRequest.Method.POST, ApiConstants.Endpoints.loginUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressBar.setVisibility(View.GONE);

                Log.i("Response", response);
                try {
                    Log.i("CKM=>NEW", "NewOLd");
                    JSONObject responseObj = new JSONObject(response);
                    // Success depends only on whether the key is present, not on its value; a
                    // reply that is not JSON lands in the catch below with the spinner already
                    // hidden and no toast shown.
                    if (responseObj.has(ApiConstants.ResultKeys.successValue)) {
                        Toast.makeText(getApplicationContext(), "Login Success", Toast.LENGTH_SHORT).show();
                        Intent loginIntent = new Intent(LoginActivity.this, OptionMenuActivity.class);
                        // The stored values are the untrimmed ones passed in, and MapsActivity and
                        // TripDetailsActivity send them as credentials on every later request.
                        PrefsHelper.putString(ApiConstants.ShipmentKeys.emailKey, email);
                        PrefsHelper.putString(ApiConstants.ShipmentKeys.passwordKey, password);
                        startActivity(loginIntent);
                        // Finishing removes the login screen, so back from the menu does not
                        // return to it.
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "Login fail", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                Log.i("SERVER Error", "" + error);
                // Any network or HTTP failure ends here and leaves the typed fields intact, so the
                // user can press the button again.
                Toast.makeText(getApplicationContext(), "Server Error", Toast.LENGTH_LONG).show();
            }
        }){

            // form parameters sent with the request
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put(ApiConstants.LoginKeys.emailKey, email.trim());
                Log.i("CKM=>USERNAME", email);
                params.put(ApiConstants.LoginKeys.passwordKey, password.trim());
                return params;
            }
        };
        CargoApplication.getClient().add(request);
    }
    private void showExitDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Notice").setMessage("Do You Want To Exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        System.exit(0);
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                }).show();
    }
    @Override
    public void onBackPressed()
    {
        // Back never closes this screen directly; it only opens the exit dialog, whose No button
        // does nothing.
        showExitDialog();
    }
}
