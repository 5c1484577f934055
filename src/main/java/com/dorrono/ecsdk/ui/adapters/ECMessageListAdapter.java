/*
 * Shows a list of events as rows that all use one layout, with per-row selection for editing and
 * deleting. getView reuses a row when its holder's event has the same eventType, and otherwise
 * inflates a new row and MessageHolder. On every call it then sets the checkbox, runs
 * configureForEvent (shared fields first, then the type-specific title and sender), sets the reply
 * and share listeners and disables the option buttons. Selection is stored by position in the
 * adapter, not in the holders. The first time an event is shown it is marked viewed, saved, and
 * its notification is cleared.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.event.ECReportEventData;
import com.dorrono.ecsdk.api.model.event.ECTriggerEventData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECReplyMessageEvent;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ECMessageListAdapter extends ArrayAdapter<ECEventBaseData> {

    /**
     * Passed unchanged to every holder's configureForEvent call.
     */
    public boolean mIsThread = false;
    Context context;
    /**
     * The same list handed to ArrayAdapter, so removing items from it changes what the adapter
     * shows once notifyDataSetChanged runs.
     */
    List<ECEventBaseData> data;
    /**
     * Keys are row positions, and only selected ones are stored. Positions shift when items are
     * removed, which is why deleteItems clears this map.
     */
    private SparseBooleanArray mSelectedItemsIds = new SparseBooleanArray();
    /**
     * Decides in getView whether each row's checkbox is visible.
     */
    private boolean isEditing = false;

	public ECMessageListAdapter(Context context, List<ECEventBaseData> data, boolean isThread) {
		super(context, R.layout.view_list_alert, data);
		this.context = context;
		this.data = data;
        mIsThread = isThread;
	}

    public void selectItem(int position, final boolean value) {
        // Storing only true values keeps key presence equal to "selected". For example,
        // selectItem(3, true) then selectItem(3, false) leaves no key 3, so getView shows row 3
        // unchecked.
        if (value) mSelectedItemsIds.put(position, value);
        else mSelectedItemsIds.delete(position);
    }

    public void clearSelectedItems() {
        mSelectedItemsIds.clear();
    }


	/**
	 * When the database service has no instance or the list is null, nothing happens: no delete,
	 * no selection reset and no redraw.
	 */
	public void deleteItems(List<ECEventBaseData> objectsToDelete) {

		// Delete objects from db
		if (ECDBLoaderService.isInstanceCreated() && objectsToDelete != null) {
			ECDBLoaderService.getInstance().deleteMessages(objectsToDelete);

			// removeAll matches events with equals, so only entries equal to the deleted objects
			// leave the list.
			data.removeAll(objectsToDelete);
			mSelectedItemsIds.clear();

			notifyDataSetChanged();
		}
	}

    public void setEditing(boolean value) {
        isEditing = value;

        // A redraw is needed so every visible row picks up the new checkbox visibility in getView.
        notifyDataSetChanged();
    }


    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {

        final ECEventBaseData fullEventData = data.get(position);
        // A recycled row's tag is the MessageHolder stored when that row was inflated.
        MessageHolder holder = convertView != null ? (MessageHolder) convertView.getTag() : null;
        // A new row is inflated when nothing was recycled, when the holder has no event, or when
        // the event type differs. For example, a row last used for a "report" is not reused for a
        // "chat" event.
        if (convertView == null || holder.eventData == null || (holder.eventData != null && holder.eventData.eventType != fullEventData.eventType)) {
            // context must be an Activity, or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        	switch (fullEventData.eventType) {
        	case "report":

				break;
        	case "message":

				break;
        	case "trigger":

				break;
        	case "chat":

				break;
        	case "alert":
        	// FALL-THROUGH
        	default:

				break;
			}

            // attachToRoot is false because the list attaches the returned row itself.
            convertView = inflater.inflate(R.layout.view_list_alert, parent, false);

            holder = new MessageHolder(convertView, fullEventData);
            convertView.setTag(holder);

            // The checkbox only mirrors the selection state and cannot be toggled by touching it.
            holder.checkBox.setClickable(false);
            holder.checkBox.setEnabled(false);

            // Delete option
            holder.deleteOption.setTag(holder);
            // The tag set just above lets the listener read the holder, and so the event it
            // currently shows, when clicked. The event at inflation time may have been replaced
            // since.
            holder.deleteOption.setEnabled(false);
            holder.deleteOption.setClickable(false);
            // This listener is attached once per inflated row. It deletes a single event from the
            // database when the service exists, then from the list, without touching the selection
            // map.
            holder.deleteOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageHolder holder = (MessageHolder) v.getTag();
                    if (holder != null && holder.eventData != null) {
                        List<ECEventBaseData> discardedItems = new ArrayList<ECEventBaseData>();
                        discardedItems.add(holder.eventData);

                        // Delete object from db
                        if (ECDBLoaderService.isInstanceCreated()) {
                            ECDBLoaderService.getInstance().deleteMessages(discardedItems);
                        }

                        // Delete object from list
                        data.remove(holder.eventData);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        // Recycled rows keep their earlier checkbox state, so visibility and checked state are set
        // on every bind.
        holder.checkBox.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        // Selection is looked up by position, because the same holder can show different positions
        // over time.
        holder.setChecked(mSelectedItemsIds.indexOfKey(position) >= 0);

        holder.configureForEvent(context, fullEventData, mIsThread);
        holder.configureRowActions();
        // All three option buttons are left disabled after every bind, whatever
        // configureRowActions set.
        holder.setOptionButtonsClickable(false);

        return convertView;
    }

    /**
     * Holds a row's views and the event it currently shows. Its checked state drives the selection
     * background and the checkbox.
     */
    public static class MessageHolder implements Checkable {

        /**
         * Replaced on each bind by configureForEvent. The click handlers and the deferred video
         * thumbnail callback read it to learn which event the row shows now.
         */
        ECEventBaseData eventData;

        @BindView(R.id.row_icon_iv)
        ImageView imgIcon;

        @BindView(R.id.row_title_tv)
        TextView titleLabel;

        @BindView(R.id.row_detail_tv)
        TextView detailLabel;

        @BindView(R.id.row_sender_tv)
        TextView senderLabel;

        @BindView(R.id.row_author_icon_iv)
        ImageView senderIcon;

        @BindView(R.id.row_date_tv)
        TextView dateLabel;

        @BindView(R.id.row_type_tv)
        TextView typeLabel;

        @BindView(R.id.row_location_tv)
        TextView locationLabel;

        @BindView(R.id.row_thread_tv)
        TextView threadLabel;

        @BindView(R.id.thread_arrow)
        ImageView threadIcon;

        @BindView(R.id.row_option_reply)
        ImageView replyOption;

        @BindView(R.id.row_option_share)
        ImageView shareOption;

        @BindView(R.id.row_option_delete)
        ImageView deleteOption;

        @BindView(R.id.row_icon_multi_iv)
        ImageView multiImageIcon;

        @BindView(R.id.row_inner_container)
        RelativeLayout rowInnerContainer;

        @BindView(R.id.checkBox)
        CheckBox checkBox;

        /**
         * Boxed, but initialised to false, so isChecked unboxes it without a null check.
         */
        private Boolean isChecked = false;

        public MessageHolder(View holder, ECEventBaseData event) {
            super();
            eventData = event;
            // Fills the @BindView fields and wires openImage. It throws if the view lacks any
            // required ID.
            ButterKnife.bind(this, holder);
        }

        /**
         * Enabled and clickable change together, so a disabled button neither takes touches nor
         * looks active.
         */
        private void setOptionButtonsClickable(boolean bClickable) {
            if (deleteOption != null) {
                deleteOption.setEnabled(bClickable);
                deleteOption.setClickable(bClickable);
            }
            if (replyOption != null) {
                replyOption.setEnabled(bClickable);
                replyOption.setClickable(bClickable);
            }
            if (shareOption != null) {
                shareOption.setEnabled(bClickable);
                shareOption.setClickable(bClickable);
            }
        }


        @OnClick(R.id.row_icon_iv)
        public void openImage() {
            // Only the first media item is previewed. Nothing happens when there is no media.
            if (eventData.media != null && !eventData.media.isEmpty()) {
                ECMediaData eventMedia = eventData.media.get(0);
                ECUIUtils.previewMedia(imgIcon.getContext(), eventMedia);
            }
        }

        public void updateDate() {
            if (eventData != null && eventData.timestamp != null) {
                // The time is shown relative to ECUtils.getGMTDateTime rather than the device
                // clock, abbreviated, with one second as the smallest unit. If the timestamp is
                // null, the label keeps its previous text.
                dateLabel.setText(DateUtils.getRelativeTimeSpanString(eventData.timestamp.getTime(),
                        ECUtils.getGMTDateTime().getTime(),
                        DateUtils.SECOND_IN_MILLIS,
                        DateUtils.FORMAT_ABBREV_RELATIVE));
            }
        }


        /**
         * Base setup runs first so the type methods can overwrite the title and sender. For
         * example, an anonymous message replaces the author name that configureForBase wrote.
         * Unknown types are treated as alerts, and each type method casts eventData to its
         * subclass, so a type string that doesn't match the class throws ClassCastException.
         */
        public void configureForEvent(final Context context, ECEventBaseData eventData, boolean bIsThread) {

            this.eventData = eventData;

            configureForBase(context, bIsThread);

            switch (this.eventData.eventType) {
                case "report":
                    configureForReport(context);
                    break;
                case "message":
                    configureForMessage(context);
                    break;
                case "trigger":
                    configureForTrigger(context);
                    break;
                case "chat":
                    configureForChat(context);
                    break;
                case "alert":
                    // FALL-THROUGH
                default:
                    configureForAlert(context);
                    break;
             }


        }

        /**
         * Chat rows get only the base setup. Because getView reuses rows only for the same type,
         * titleLabel stays as the layout or an earlier chat bind left it.
         */
        public void configureForChat(Context context) {
        }


        /**
         * A null viewedTimestamp marks the first display. After it is set and saved, later binds
         * of the same event skip the save and the notification clearing.
         */
        public void configureForBase(Context context, boolean bIsThread) {

            // Flag event as "viewed"
            if (eventData.viewedTimestamp == null) {
                eventData.viewedTimestamp = new Date();

                // Update database entry
                if (ECDBLoaderService.getInstance() != null) {
                    ECDBLoaderService.getInstance().saveMessage(eventData);
                }
                clearNotificationIfExists(context);
            }

            // The detail line is hidden only when there is no message and at most one media item.
            // For example, with a null message and 3 media items it shows with empty text.
            if (eventData.message == null && (eventData.media == null || eventData.media.size() <= 1)) {
                detailLabel.setVisibility(View.GONE);
            } else {
                detailLabel.setVisibility(View.VISIBLE);

                String messageText;
                if (eventData.message != null) {
                    messageText = eventData.message;
                } else {
                    messageText = "";
                }

                detailLabel.setText(messageText);
            }

            if (eventData.authorName != null) {
                senderLabel.setText(eventData.authorName);
            } else {
                senderLabel.setText(context.getString(R.string.author_unknown));
            }

            updateDate();

            // Hide action buttons and thread indicators
            replyOption.setVisibility(View.GONE);
            // Reply, share and the thread indicators are hidden for every type, and nothing later
            // in this class makes them visible again.
            shareOption.setVisibility(View.GONE);
            threadIcon.setVisibility(View.GONE);
            threadLabel.setVisibility(View.GONE);

            // Only the first location's name is shown. The empty string clears text left over from
            // a recycled row.
            if (eventData.locations != null && !eventData.locations.isEmpty()) {
                locationLabel.setText(eventData.locations.get(0).name);
            } else {
                locationLabel.setText("");
            }

            // A default sender icon, which configureForAlert replaces with the organisation icon.
            senderIcon.setImageDrawable(context.getDrawable(R.drawable.ic_detail_sender));

            configureMedia(context);
        }

        public void configureForAlert(Context context) {
            ECAlertEventData alertData = (ECAlertEventData)eventData;
            // The title shows only when the alert has one. Otherwise it is hidden, so a recycled
            // row's old title does not stay visible.
            if (alertData != null && alertData.title != null) {
                titleLabel.setVisibility(View.VISIBLE);
                titleLabel.setText(alertData.title);
            }
            else {
                titleLabel.setVisibility(View.GONE);
            }

            senderIcon.setImageDrawable(context.getDrawable(R.drawable.ic_detail_organization));
        }

        public void configureForMessage(Context context) {
            ECMessageEventData msgData = (ECMessageEventData) eventData;
            String title = null;

            if (null != msgData) {
                // A zero id means the event has not been sent yet, and debug builds append the
                // retry count. For example, id 0 with debug on, retryCount 2 and outgoing gives
                // "<not sent> 2 ". Id 5 and incoming gives only the incoming text. Id 5 and
                // outgoing gives "" and hides the title.
                title = msgData.id == 0 ? context.getString(R.string.event_not_sent) + (ECSDKConfig.getIsDebug() ? " " + eventData.retryCount : "") + " " : null;
                title = (null == title ? "" : title) + (eventData.incoming ? context.getString(R.string.event_incoming_message) : "");

                if (title == null || title.isEmpty()) {
                    titleLabel.setVisibility(View.GONE);
                } else {
                    titleLabel.setVisibility(View.VISIBLE);
                    titleLabel.setText(title);
                }
            }
            else {
                titleLabel.setVisibility(View.GONE);
            }

            // Anonymous wins over whatever sender text base setup wrote.
            if (msgData.anonymous) {
                senderLabel.setText(context.getString(R.string.event_author_anonymous));
            }
        }

        public void configureForReport(Context context) {
            ECReportEventData reportData = (ECReportEventData)eventData;

            if (null != reportData) {
                // Same unsent prefix as messages, but a suffix is always added: the
                // incoming-report or my-report string. So the title is empty only if those strings
                // are empty.
                String title = reportData.id == 0 ? context.getString(R.string.event_not_sent) + (ECSDKConfig.getIsDebug() ? " " + eventData.retryCount : "") + " " : null;
                title = (null == title ? "" : title) + (eventData.incoming ? context.getString(R.string.event_incoming_report) : context.getString(R.string.event_my_report_title));

                titleLabel.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
                titleLabel.setText(title);
            }
            else {
                titleLabel.setVisibility(View.GONE);
            }


            // An outgoing report without an author is labelled as the user's own. The anonymous
            // check below runs afterwards and overrides it.
            if (eventData.authorName == null && eventData.incoming == false) {
                senderLabel.setText(context.getString(R.string.event_author_myself));
            }

            if (reportData.anonymous) {
                senderLabel.setText(context.getString(R.string.event_author_anonymous));
            }
        }

        public void configureForTrigger(Context context) {
            ECTriggerEventData triggerData = (ECTriggerEventData)eventData;

            // A stored type name is preferred. Otherwise the name is looked up from typeId.
            String title = triggerData.typeName != null ? triggerData.typeName : ECUIUtils.getTriggerName(context, triggerData.typeId);
            titleLabel.setVisibility(title.isEmpty() ? View.GONE : View.VISIBLE);
            titleLabel.setText(title);
        }

        /**
         * Picks the row thumbnail from the first media item. It tries a local file first, then the
         * remote URL, and hides the icon when neither is usable.
         */
        public void configureMedia(Context context) {
            // Reset icon, and cancel a load still pending for the row's earlier event
            multiImageIcon.setVisibility(View.INVISIBLE);
            // Cancelling stops an earlier Picasso load from landing in this reused ImageView after
            // the new event is bound.
            Picasso.get().cancelRequest(imgIcon);

            boolean bSuccess = false;

            if (eventData.media != null && !eventData.media.isEmpty()) {
                // Made visible again because an earlier bind on a recycled row may have hidden it.
                imgIcon.setVisibility(View.VISIBLE);
                // The multi-image marker appears only for two or more items.
                multiImageIcon.setVisibility(eventData.media.size() > 1 ? View.VISIBLE : View.INVISIBLE);

                ECMediaData eventMedia = eventData.media.get(0);

                // Media types other than "photo" and "video" leave the icon visible without
                // loading anything.
                switch (eventMedia.type) {
                case "photo":
                    // Try and load local thumbnail
                    if (eventMedia.localUrl != null) {
                        File f = new File(eventMedia.localUrl);
                        // A local path is used only if the file still exists. Otherwise the remote
                        // URL is tried.
                        if (f.exists()) {
                            // Both resize dimensions use the column width, giving a square bound.
                            // centerInside scales the image to fit inside it without cropping.
                            Picasso.get()
                                    .load(f)
                                    .placeholder(R.drawable.image_placeholder)
                                    .resize(
                                            context.getResources().getDimensionPixelSize(R.dimen.message_list_report_column_width),
                                            context.getResources().getDimensionPixelSize(R.dimen.message_list_report_column_width))
                                    .centerInside()
                                    .into(imgIcon);

                            bSuccess = true;
                        }
                    }

                    // Try and load remote thumbnail
                    if (eventMedia.url != null && !bSuccess) {
                        Picasso.get()
                                .load(eventMedia.url)
                                .placeholder(R.drawable.image_placeholder)
                                .resize(
                                        context.getResources().getDimensionPixelSize(R.dimen.message_list_report_column_width),
                                        context.getResources().getDimensionPixelSize(R.dimen.message_list_report_column_width))
                                .centerInside()
                                .into(imgIcon);
                    } else if (!bSuccess) {
                        imgIcon.setVisibility(View.GONE);
                    }
                    break;

                case "video":
                    //Try and load local thumbnail
                    if (eventMedia.localUrl != null) {
                        // The local video thumbnail is built here, on the thread calling
                        // configureMedia. MINI_KIND asks for the smaller thumbnail size.
                        Bitmap previewBitmap = ThumbnailUtils.createVideoThumbnail(eventMedia.localUrl, MediaStore.Images.Thumbnails.MINI_KIND);
                        imgIcon.setImageBitmap(previewBitmap);
                        bSuccess = true;
                    }

                    //Try and load remote thumbnail, fetched off the UI thread and shown only while the
                    //row still shows this event
                    if (eventMedia.url != null && !bSuccess) {
                        // The event captured here is compared later. Because eventData is replaced
                        // when the row is rebound, a mismatch means the row now shows another
                        // event, and the bitmap is dropped.
                        final ECEventBaseData shownEvent = eventData;
                        final String videoUrl = eventMedia.url;
                        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                            Bitmap previewBitmap = ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Images.Thumbnails.MINI_KIND);
                            // post runs the update on the view's UI thread, which is required for
                            // changing the ImageView from this background task.
                            imgIcon.post(() -> { if (eventData == shownEvent) imgIcon.setImageBitmap(previewBitmap); });
                        });
                    } else if (!bSuccess) {
                        imgIcon.setVisibility(View.GONE);
                    }
                    break;
                }
            } else {
                // With no media at all, the icon is hidden.
                imgIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Listeners are reattached on every bind, and the tag points at this holder. The reply
         * click posts ECReplyMessageEvent on the default EventBus, casting the event to
         * ECEventData, which throws if it is not that type.
         */
        public void configureRowActions() {
            replyOption.setTag(this);
            replyOption.setEnabled(false);
            replyOption.setClickable(false);
            replyOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageHolder holder = (MessageHolder) v.getTag();
                    if (holder != null && holder.eventData != null) {
                        EventBus.getDefault().post(new ECReplyMessageEvent((ECEventData)holder.eventData));
                    }
                }
            });

            shareOption.setTag(this);
            shareOption.setEnabled(false);
            shareOption.setClickable(false);
            shareOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageHolder holder = (MessageHolder) v.getTag();
                    if (holder != null) {
                        ECEventBaseData eventData = holder.eventData;
                    }
                }
            });
        }

        /**
         * The notification ID is a type digit followed by the event id. For example, a trigger
         * with id 42 gives "342", a chat with id 7 gives "27", and every other type with id 42
         * gives "142". With a null event nothing is cleared.
         */
        public void clearNotificationIfExists(Context context) {
            String id = "1";

            if (eventData != null) {
                switch (eventData.eventType) {
                case "trigger":
                    id = "3";
                    break;
                case "chat":
                    id = "2";
                    break;
                case "report":
                // FALL-THROUGH
                case "message":
                // FALL-THROUGH
                case "alert":
                // FALL-THROUGH
                default:
                    id = "1";
                    break;
                }

                id += Integer.toString(eventData.id);

                ECNotificationHelper.getInstance().clearNotification(context, id);
            }

        }

        /**
         * A selected row gets the solid selection colour. Otherwise the normal background drawable
         * is restored, which matters for recycled rows that were selected before.
         */
        public void setCheckedView() {
            if (rowInnerContainer == null) return;

            if (isChecked()) {
                rowInnerContainer.setBackgroundColor(rowInnerContainer.getContext().getResources().getColor(R.color.list_message_alert_selection_background));
            } else {
                rowInnerContainer.setBackground(rowInnerContainer.getContext().getResources().getDrawable(R.drawable.row_alert_bg));
            }

            checkBox.setChecked(isChecked());
        }

        @Override
        public void setChecked(boolean checked) {
            isChecked = checked;
            setCheckedView();
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            // Only the flag flips here. The background and checkbox change on the next setChecked
            // or setCheckedView call.
            isChecked = !isChecked;
        }

    }
}
