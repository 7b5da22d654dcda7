/*
 * Turns a drawer selection into a separate screen: whenever its view is created it starts
 * ViewTripActivity from the host activity and leaves an empty frame in the content area.
 */
package com.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixbeza.dralalio.ViewTripActivity;

/**
 * The drawer's View Trip entry: the screen itself is ViewTripActivity, which this fragment opens when shown.
 */
public class ViewTripFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every view creation, not once per fragment, so each time the view is
        // rebuilt ViewTripActivity is started again.
        startActivity(new Intent(getActivity(), ViewTripActivity.class));
        return new FrameLayout(inflater.getContext());
    }
}
