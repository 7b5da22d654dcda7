package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.R;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for Play Services' PlaceAutocompleteFragment, with no places server: a search field
 * and a Clear button; the submitted text is looked up with the Geocoder and the first match
 * handed to the listener as a Place, or a Status that is not success when nothing matches.
 */
public class PlaceAutocompleteFragment extends Fragment {
    private EditText a;
    private b b;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.place_autocomplete_fragment, container, false);
        a = (EditText) view.findViewById(R.id.place_autocomplete_search_input);
        a.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView field, int actionId, KeyEvent event) {
                // Any editor action runs a lookup; the library's fragment instead opens its
                // autocomplete screen when the field is tapped.
                a(field.getText().toString());
                return true;
            }
        });
        return view;
    }

    public void a(b listener) {
        this.b = listener;
    }

    public void a(CharSequence text) {
        a.setText(text);
    }

    private void a(String text) {
        List<Address> matches;
        try {
            matches = new Geocoder(getActivity()).getFromLocationName(text, 1);
        } catch (IOException e) {
            b.a(new Status(7, e.getMessage()));
            return;
        }
        if (matches == null || matches.isEmpty()) {
            b.a(new Status(13, "No place matches " + text));
            return;
        }
        Address match = matches.get(0);
        // The place's name is the typed text, where the library's Place carries the name the
        // places service returns.
        b.a(new com.google.android.gms.location.places.a(text, match.getAddressLine(0),
                new LatLng(match.getLatitude(), match.getLongitude())));
    }
}
