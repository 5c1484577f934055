/*
 * A chat input bar that builds a draft message through the ECCreateMessageFragment base class and
 * sends it. onCreate reads the thread, reply id and organization id set by the two factory
 * methods. onCreateView binds the views and then calls setupNewMessage, which creates the draft
 * and stamps those ids on it. Text edits and media picks update the draft and recolor the send
 * button through isMessageComplete, and a send result event with no error starts a fresh draft.
 * The host activity must implement OnFragmentInteractionListener, or onAttach throws.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.events.ECAPIEventSendEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ECChatBarFragment extends ECCreateMessageFragment {
    public static final String ARG_THREAD = "thread";
    public static final String ARG_MESSAGE_ID = "messageId";
    public static final String ARG_ORGANIZATION_ID = "organizationId";

    /**
     * Code passed to the host listener each time the message text field is touched.
     */
    public static final int CODE_TEXT_FIELD_SELECTED = 0x00000001;

    /**
     * Type handed to createMessage whenever setupNewMessage starts a new draft.
     */
    private String mMessageType = "message";
    /**
     * These stay 0 unless the matching argument is present; setupNewMessage copies the reply and
     * organization ids onto every new draft.
     */
    private int mMessageThread = 0;
    private int mMessageReplyId = 0;
    private int mOrganizationId = 0;

    @BindView(R.id.send_btn)
    Button mSendBtn;

    @BindView(R.id.media_btn)
    ImageButton mMediaBtn;

    @BindView(R.id.messageText)
    TextView mMessageTV;

    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ECChatBarFragment() {
    }

    /**
     * Builds a reply bar: it stores the base event's id as the reply id, along with its
     * organization id, and leaves the thread at 0. base must not be null, because its fields are
     * read directly.
     */
    public static ECChatBarFragment newInstanceFor(ECEventBaseData base) {
        ECChatBarFragment fragment = new ECChatBarFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_ID, base.id);
        args.putInt(ARG_ORGANIZATION_ID, base.organizationId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a bar for a thread number only; the reply and organization ids stay 0.
     */
    @SuppressWarnings("unused")
    public static ECChatBarFragment newInstance(int thread) {
        ECChatBarFragment fragment = new ECChatBarFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_THREAD, thread);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Each key is read only if it is present, so a fragment made by newInstance keeps
            // reply id 0, and one made by newInstanceFor keeps thread 0.
            if (getArguments().containsKey(ARG_THREAD)) {
                mMessageThread = getArguments().getInt(ARG_THREAD);
            }
            if(getArguments().containsKey(ARG_MESSAGE_ID)) {
                mMessageReplyId = getArguments().getInt(ARG_MESSAGE_ID);
            }
            if(getArguments().containsKey(ARG_ORGANIZATION_ID)){
                mOrganizationId = getArguments().getInt(ARG_ORGANIZATION_ID);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ecchat_bar, container, false);
        // The views must be bound before setupNewMessage runs, because it writes to mMessageTV and
        // mMediaBtn.
        unbinder = ButterKnife.bind(this, view);
        setupNewMessage();
        mMessageTV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(mListener != null)
                    mListener.onChatBarFragmentInteraction(CODE_TEXT_FIELD_SELECTED);
                // Returning false leaves the touch unconsumed, so the text view still handles it
                // normally; the listener call is only a side signal.
                return false;
            }
        });
        mMessageTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole text into the draft after every edit and rechecks completeness,
                // so the send button color follows the current text.
                mMessageEvent.message = mMessageTV.getText().toString();
                isMessageComplete();
            }
        });
        return view;
    }

    /**
     * Starts a fresh draft and resets the UI. It calls createMessage first, then sets the stored
     * reply and organization ids on mMessageEvent, clears the text, and returns the media button
     * to the camera icon with the dark tint.
     */
    public void setupNewMessage() {
        createMessage(mMessageType);
        mMessageEvent.replyId = mMessageReplyId;
        mMessageEvent.organizationId = mOrganizationId;
        mMessageTV.setText(null);
        mMediaBtn.setImageResource(R.drawable.ic_report_camera);
        ImageViewCompat.setImageTintList(mMediaBtn, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.icon_dark)));
        isMessageComplete(); //reset the disabled send button.
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the listener interface is rejected here, with a
            // message that names the context.
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the touch listener, which checks for null, stops reporting once the fragment
        // is detached.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView; the binding throws if it is unbound
        // twice.
        unbinder.unbind();
    }

    @OnClick(R.id.media_btn)
    public void selectMedia() {
        showSelectMediaPrompt(Boolean.TRUE);
    }

    @Override
    public void addMedia(@NonNull ECMediaData mediaData) {
        // The selected tint marks that a media item is attached to the draft.
        ImageViewCompat.setImageTintList(mMediaBtn, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.report_selected_tint)));
        // The chat bar sends one media item: a new pick replaces the one already in the draft.
        if(mMessageEvent != null && mMessageEvent.media != null && !mMessageEvent.media.isEmpty()){
            mMessageEvent.media.clear();
        }
        super.addMedia(mediaData);
        isMessageComplete();
    }

    @Override
    public void removeMedia(@NonNull ECMediaData mediaData) {
        // Restores the same camera icon and dark tint that setupNewMessage sets, before the item
        // is removed from the draft.
        mMediaBtn.setImageResource(R.drawable.ic_report_camera);
        ImageViewCompat.setImageTintList(mMediaBtn, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.icon_dark)));
        super.removeMedia(mediaData);
        isMessageComplete();
    }

    @Override
    public boolean isMessageComplete(){
        // The base class decides completeness. This override only colors the send button, selected
        // tint when complete and the disabled color otherwise, and returns the same result.
        if(super.isMessageComplete()) {
            mSendBtn.setTextColor(getResources().getColor(R.color.report_selected_tint));
            return true;
        } else {
            mSendBtn.setTextColor(getResources().getColor(R.color.text_message_bar_send_disabled));
            return false;
        }
    }

    @OnClick(R.id.send_btn)
    @Override
    public void sendMessage() {
        // Repeats the completeness check, so a tap on an incomplete draft does nothing beyond
        // recoloring the button.
        if(isMessageComplete()) {
            super.sendMessage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(final ECAPIEventSendEvent event) {
        // Every send result closes the base class's sending dialog if one exists, whether the send
        // succeeded or failed.
        if(sendingDialog != null) sendingDialog.dismiss();
        // Only a null event or a null error counts as success and starts a new draft; when there
        // is an error, the text and media stay in place.
        if(event == null || event.error == null) {
            setupNewMessage();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * <p/>
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives interaction codes such as CODE_TEXT_FIELD_SELECTED from the fragment.
         */
        void onChatBarFragmentInteraction(int code);
    }
}
