package com.dorrono.ecsdk.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A section of the main screen. When it is attached, its host (the main screen) is told which
 * section it shows, so that it can title itself.
 */
public class ECMainListFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    public ECMainListFragment() {
        // Required empty public constructor
    }

    public static ECMainListFragment newInstance(int sectionNumber) {
        ECMainListFragment fragment = new ECMainListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            int sectionNumber = getArguments() != null ? getArguments().getInt(ARG_SECTION_NUMBER) : 0;
            ((OnFragmentInteractionListener) context).onMainListFragmentAttach(sectionNumber);
        }
    }

    /**
     * Implemented by the main screens (ECMainActivity).
     */
    public interface OnFragmentInteractionListener {
        void onMainListFragmentAttach(int sectionNumber);
    }
}
