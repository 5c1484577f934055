package com.dorrono.ectransit.fragments;

import com.dorrono.ecsdk.ui.fragments.ECJumpFragment;

/**
 * The transit jump screen. It keeps the shared jump screen as it is; ECSharedMainActivity finds it
 * in R.id.fragment as an ECJumpFragment.
 */
public class ECTransitJumpFragment extends ECJumpFragment {

    public ECTransitJumpFragment() {
        // Required empty public constructor
    }
}
