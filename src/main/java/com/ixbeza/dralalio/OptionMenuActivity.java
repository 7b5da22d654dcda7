/*
 * Home menu reached after login: one button opens AddTripActivity and the other ViewTripActivity,
 * and both leave this screen on the back stack. The logout item clears the stored email and
 * password from PrefsHelper, returns to LoginActivity and finishes this screen. Back press asks
 * whether to exit the app.
 */
package com.ixbeza.dralalio;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.dralalio.app.ApiConstants;
import com.dralalio.app.PrefsHelper;

public class OptionMenuActivity extends AppCompatActivity {
    Button addTripButton, viewTripButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_menu);
        addTripButton = (Button) findViewById(R.id.btn_AddTrip);
        viewTripButton = (Button) findViewById(R.id.btn_viewTrip);
        addTripButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addTripIntent = new Intent( OptionMenuActivity.this, AddTripActivity.class);
                startActivity(addTripIntent);

            }
        });
        viewTripButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewTripIntent = new Intent( OptionMenuActivity.this, ViewTripActivity.class);
                startActivity(viewTripIntent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_home_screen_drawer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_logout) {
            Intent loginIntent = new Intent(OptionMenuActivity.this, LoginActivity.class);
            // Both credentials are cleared before leaving, because the trip screens read them from
            // PrefsHelper for every request.
            PrefsHelper.clearPreference(ApiConstants.ShipmentKeys.emailKey);
            PrefsHelper.clearPreference(ApiConstants.ShipmentKeys.passwordKey);
            startActivity(loginIntent);
            // Finishing drops this menu, so back from the login screen does not reopen it.
            finish();
            return true;
        }

        // Items other than logout go to the default handling.
        return super.onOptionsItemSelected(item);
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
        // Back opens the exit dialog instead of closing the menu.
        showExitDialog();
    }
}
