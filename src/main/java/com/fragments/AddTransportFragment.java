/*
 * Supplies an empty FrameLayout as the view for a drawer entry, so the host's content frame shows
 * nothing while this entry is selected.
 */
package com.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The drawer's Add Transport entry. The app holds no screen or request for it yet, so its content
 * area is empty.
 */
public class AddTransportFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new layout is built from the inflater's context on every call; nothing is inflated,
        // attached to container or restored from savedInstanceState.
        return new FrameLayout(inflater.getContext());
    }
}
