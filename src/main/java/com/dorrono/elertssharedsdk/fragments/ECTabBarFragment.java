package com.dorrono.elertssharedsdk.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.events.ECOrganizationChangedEvent;
import com.dorrono.ecsdk.ui.activity.ECCheckInActivity;
import com.dorrono.ecsdk.ui.activity.ECSettingsActivity;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECAPIEventListEvent;
import com.dorrono.ecsdk.ui.events.ECDBMessagesCountEvent;
import com.dorrono.ecsdk.ui.utility.ECPanicHelper;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.elertssharedsdk.ECApplication;
import com.dorrono.elertssharedsdk.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ECTabBarFragment extends Fragment {

    TextView listBadge;
    LinearLayout panicContainer;
    private int mUnreadMessageCount;



    public static ECTabBarFragment newInstance(String s, String s2) {
        ECTabBarFragment fragment = new ECTabBarFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public ECTabBarFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_ectab_bar, container, false);

        EventBus.getDefault().register(this);

        listBadge = rootView.findViewById(R.id.tab_bar_list_badge);

        rootView.findViewById(R.id.tab_bar_check_in_btn).setOnClickListener(v -> openCheckIn());
        rootView.findViewById(R.id.tab_bar_list_btn).setOnClickListener(v -> openEventList());
        rootView.findViewById(R.id.tab_bar_settings_btn).setOnClickListener(v -> openSettings());
        rootView.findViewById(R.id.tab_bar_web_btn).setOnClickListener(v -> openUrl());
        rootView.findViewById(R.id.tab_bar_more_btn).setOnClickListener(v -> openMore());
        rootView.findViewById(R.id.tab_bar_panic_btn).setOnClickListener(v -> openPanic());
        panicContainer = rootView.findViewById(R.id.tab_bar_panic_btn_container);
        if (getResources().getBoolean(R.bool.show_more_settings)) {
            rootView.findViewById(R.id.tab_bar_settings_btn_container).setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBadgeCount();
    }

    public void getBadgeCount() {
        if (ECDBLoaderService.isInstanceCreated()) {
            ECDBLoaderService.getInstance().loadUnreadMessageCount(0, false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECDBMessagesCountEvent event) {
        // Message Count
        if (event != null) {
            mUnreadMessageCount = event.count;
        }
        updateTabBar();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECAPIEventListEvent event) {
        getBadgeCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECOrganizationChangedEvent event) {
        updateTabBar();
    }

    public void updateTabBar() {
        if (listBadge == null) return;
        if (mUnreadMessageCount > 0) {
            listBadge.setText("" + mUnreadMessageCount);
            listBadge.setVisibility(View.VISIBLE);
        } else {
            listBadge.setVisibility(View.GONE);
        }
        ECOrganizationData org = ECOrganizationHelper.getActiveOrg(getContext());
        if (org != null) {
            if (panicContainer != null)
                panicContainer.setVisibility((org.enablePanic)? View.VISIBLE : View.GONE);
        }
    }

    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
// ------ User Actions --------------------------------------------------------------------------------------------------------------------------------------------------------------------------
// ------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public void openUrl() {
        ECUIUtils.openBrowser(getActivity(), "web");
    }

    public void openEventList() {
        Intent myIntent = new Intent();
        myIntent.setClass(getActivity(), ECApplication.MessageListClass);
        getActivity().startActivity(myIntent);
    }

    public void openSettings() {
        Intent myIntent = new Intent();
        myIntent.setClass(getActivity(), ECSettingsActivity.class);
        getActivity().startActivity(myIntent);
    }

    public void openCheckIn() {
        Intent myIntent = new Intent();
        myIntent.setClass(getActivity(), ECCheckInActivity.class);
        getActivity().startActivity(myIntent);
    }

    public void openMore() {
        Intent myIntent = new Intent();
        myIntent.setClass(getActivity(), ECApplication.MoreActivityClass);
        getActivity().startActivity(myIntent);
    }

    public void openPanic() {
        ECPanicHelper.showPanicPrompt(getActivity());
    }
}
