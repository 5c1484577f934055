/*
 * Shows media items as round icons in an ArrayAdapter-backed list. getView reuses the MediaHolder
 * kept in a row's tag and points it at the current item. It then picks the icon by the item's
 * type: a Picasso load for photos, a video thumbnail clipped to a circle, or a fixed audio
 * drawable. The clear button removes the item from the list shared with ArrayAdapter, refreshes
 * the view and posts an ECAdapterUpdateEvent on the default EventBus.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.events.ECAdapterUpdateEvent;
import com.dorrono.ecsdk.ui.ui.CircleTransform;
import com.dorrono.ecsdk.utils.ECLog;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Image content adapter to view media data
 */
public class ECDetailMediaAdapter extends ArrayAdapter<ECMediaData> {
    int layoutResourceId;
    Context context;

    /**
     * This is the same list passed to super, so removing from it changes what getCount and getItem
     * return after notifyDataSetChanged.
     */
    List<ECMediaData> data = null;
    /**
     * Target pixel size for photo resizes. The constructor sets width and height from one
     * itemSize, so photos are cropped square.
     */
    int mItemWidth;
    int mItemHeight;

    public ECDetailMediaAdapter(Context context, int layoutResourceId, List<ECMediaData> data, int itemSize) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        mItemWidth = itemSize;
        this.mItemHeight = itemSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;

        MediaHolder holder = null;
        if (row == null) {
            // The cast requires the context to be an Activity; any other Context throws
            // ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new MediaHolder(row, getItem(position));
            row.setTag(holder);
        } else {
            // existing row so reuse its ViewHolder
            holder = (MediaHolder) row.getTag();
            // A recycled row keeps its bound views but must point at this position's item, or both
            // the clear button and the icon would act on the old item.
            holder.hMedia = getItem(position);
        }

        // The listener reads the holder from the button's tag instead of capturing position, so
        // after recycling it removes whatever item the holder currently shows.
        holder.hClearMedia.setTag(holder);
        holder.hClearMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaHolder tag = (MediaHolder) view.getTag();
                if (tag != null && tag.hMedia != null) {
                    // List.remove(Object) uses equals and drops only the first matching element.
                    data.remove(tag.hMedia);
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new ECAdapterUpdateEvent());
                }
            }
        });

        ECMediaData media = holder.hMedia;
        // A load still pending for the row's earlier item would land on this item's icon.
        Picasso.get().cancelRequest(holder.hMediaIcon);
        if(media.url == null){
            holder.hMediaIcon.setImageResource(R.drawable.ic_launcher);
        } else {
            try {
                // A null type throws here, and the catch below shows the launcher icon instead.
                if (media.type.equalsIgnoreCase("photo")) {
                    Picasso.get()
                            .load(media.url)
                            .placeholder(R.drawable.image_placeholder)
                            .resize(mItemWidth, mItemHeight)
                            .centerCrop()
                            .transform(new CircleTransform())
                            .into(holder.hMediaIcon);
                    holder.hMediaTypeIcon.setVisibility(View.GONE);
                } else if (media.type.equalsIgnoreCase("video")) {
                    // The url is read as a local video path and decoded on the calling thread. If
                    // no thumbnail can be made, the null result makes getRoundedShape throw, which
                    // also ends in the catch.
                    Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(media.url, MediaStore.Video.Thumbnails.MICRO_KIND);
                    thumbnail = getRoundedShape(context, thumbnail);
                    holder.hMediaIcon.setImageBitmap(thumbnail);
                    holder.hMediaTypeIcon.setVisibility(View.VISIBLE);
                } else if (media.type.equalsIgnoreCase("audio")) {
                    holder.hMediaTypeIcon.setVisibility(View.VISIBLE);
                    // Audio items use the media_column dimensions rather than itemSize, and
                    // centerInside keeps the whole drawable visible.
                    Picasso.get()
                            .load(R.drawable.ic_media_audio)
                            .placeholder(R.drawable.image_placeholder)
                            .resize(context.getResources().getDimensionPixelSize(R.dimen.media_column_width), context.getResources().getDimensionPixelSize(R.dimen.media_column_height))
                            .centerInside()
                            .transform(new CircleTransform())
                            .into(holder.hMediaIcon);
                }
            } catch (Exception e) {
                ECLog.log(Log.ERROR, e.getMessage());
                holder.hMediaIcon.setImageResource(R.drawable.ic_launcher);
            }
        }
        return row;
    }

    /**
     * Draws the source stretched to the media_column size into a new ARGB_8888 bitmap clipped to a
     * circle, so the corners stay transparent. The aspect ratio is not kept. For example, with a
     * 100x80 px target the circle is centred at (49.5, 39.5) with radius 40, leaving the side
     * strips empty.
     */
    public Bitmap getRoundedShape(Context context, Bitmap scaleBitmapImage) {
        int targetWidth = (int) context.getResources().getDimension(R.dimen.media_column_width);
        int targetHeight = (int) context.getResources().getDimension(R.dimen.media_column_height);
        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        Path path = new Path();
        // Using (size - 1) / 2 centres the circle on the middle pixel rather than on the bitmap's
        // edge.
        path.addCircle(((float) targetWidth - 1) / 2, ((float) targetHeight - 1) / 2, (Math.min(((float) targetWidth), ((float) targetHeight)) / 2), Path.Direction.CCW);
        canvas.clipPath(path);
        Bitmap sourceBitmap = scaleBitmapImage;
        canvas.drawBitmap(sourceBitmap, new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()), new Rect(0, 0, targetWidth, targetHeight), null);
        return targetBitmap;
    }

    public static class MediaHolder {
        public ECMediaData hMedia;

        @BindView(R.id.clear_media)
        ImageView hClearMedia;

        @BindView(R.id.media_type_icon)
        ImageView hMediaTypeIcon;

        @BindView(R.id.mediaImageButton)
        ImageView hMediaIcon;

        public MediaHolder(View view, ECMediaData media) {
            hMedia = media;
            ButterKnife.bind(this, view);
        }
    }
}
