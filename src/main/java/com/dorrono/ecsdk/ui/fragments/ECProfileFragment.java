package com.dorrono.ecsdk.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.model.ECUIUserData;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;

/**
 * The user's own information: first and last name, email, phone and badge. Every field may be
 * left empty; an email or phone that is given must be well formed. isValid keeps the fields
 * (ECUIUserData) for the host to send with client.update.
 */
public class ECProfileFragment extends Fragment {

    EditText firstNameTV;
    EditText lastNameTV;
    EditText emailTV;
    EditText phoneTV;
    EditText badgeTV;

    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;

    public ECProfileFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecprofile, container, false);
        unbinder = ButterKnife.bind(this, view);

        ECUIUserData userData = new ECUIUserData(getContext());
        firstNameTV.setText(userData.firstName);
        lastNameTV.setText(userData.lastName);
        emailTV.setText(userData.email);
        phoneTV.setText(userData.phone);
        badgeTV.setText(userData.badge);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void privacyAction() {
        ECUIUtils.openBrowser(getContext(), "privacy");
    }

    /**
     * Checks the fields, marking the wrong ones, and keeps them when all are right.
     */
    public boolean isValid() {
        String email = valueOf(emailTV);
        String phone = valueOf(phoneTV);

        boolean valid = true;
        if (email != null && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailTV.setError(getString(R.string.profile_email_invalid));
            valid = false;
        }
        if (phone != null && !(Patterns.PHONE.matcher(phone).matches() && PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.normalizeNumber(phone)))) {
            phoneTV.setError(getString(R.string.profile_phone_invalid));
            valid = false;
        }
        if (!valid) {
            return false;
        }

        ECUIUserData userData = new ECUIUserData(getContext());
        userData.firstName = valueOf(firstNameTV);
        userData.lastName = valueOf(lastNameTV);
        userData.email = email;
        userData.phone = phone;
        userData.badge = valueOf(badgeTV);
        userData.saveData(getContext());
        return true;
    }

    /**
     * The trimmed text, or null for an empty field.
     */
    private static String valueOf(EditText field) {
        String value = field.getText().toString().trim();
        return value.isEmpty() ? null : value;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Implemented by the screens that show this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
