/*
 * Hosts a navigation drawer that swaps one of three fragments into the content frame and shows the
 * matching title in a custom text view. onCreate sets up the toolbar and drawer toggle and
 * registers this activity as the drawer's item listener. It then opens the trip-adding screen
 * through the same showScreen path that drawer taps use.
 */
package com.ixbeza.dralalio;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.dralalio.app.CargoApplication;
import com.fragments.AddTransportFragment;
import com.fragments.AddTripFragment;
import com.fragments.ViewTripFragment;

public class HomeScreenActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        CargoApplication.setAppContext(getApplicationContext());
        titleView = (TextView) findViewById(R.id.txt_Titlename);

        // The toggle ties the toolbar's drawer button to the drawer. syncState makes its icon
        // match the drawer's current open or closed state.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);  // For Navigation Drwar
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Startup screen: nav_logout is the id that showScreen maps to AddTripFragment.
        showScreen(R.id.nav_logout);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { // To Set Menu option on toolBar
        getMenuInflater().inflate(R.menu.home_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) { // You can Use it for what You want to Do when an Menu option is Selected
        int id = item.getItemId();
        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) { // For NavigationView ItemSelected
        showScreen(item.getItemId());
        return true;
    }

    /**
     * Maps a drawer item id to a new fragment and title. An unknown id leaves the current fragment
     * in place, but the drawer is still closed. The replace is not added to the back stack, so
     * Back leaves the activity instead of returning to the previous fragment.
     */
    private void showScreen(int itemId) {

        Fragment fragment = null;
        switch (itemId) {
            case R.id.nav_logout:

                fragment = new AddTripFragment();
                titleView.setText("Add New Trips");
                break;
            case R.id.nav_viewTrip:
                fragment = new ViewTripFragment();
                titleView.setText("View Trip");
                break;
            case R.id.nav_AddTransport:
                fragment = new AddTransportFragment();
                titleView.setText("Add Transport");
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The action bar title is blanked because titleView carries the title.
            getSupportActionBar().setTitle("");
            transaction.replace(R.id.content_frame, fragment);
            transaction.commit();
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() { // For a draw layout close back pressed
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and only otherwise falls through to the default
        // behavior.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
