/*
 * Shows a grid of media thumbnails for a report. Each row picks its image from the item's type and
 * from whether it has a local path or only a remote URL. Sizes are kept in dp: the constructor
 * takes them directly, initialize derives them from dimension resources, and onBindViewHolder
 * converts them to pixels for the icon. The delete button removes the item from the shared data
 * list, which the adapter does not copy. It then posts an ECAdapterUpdateEvent on the default
 * EventBus so other code can react.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.events.ECAdapterUpdateEvent;
import com.dorrono.ecsdk.utils.ECLog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ECReportMediaAdapter extends RecyclerView.Adapter<ECReportMediaAdapter.MediaHolder> {
    Context context;
    int layoutResourceId;
    List<ECMediaData> data;

    /**
     * Thumbnail size in dp; the constructor replaces the 160 defaults with its own arguments.
     */
    int targetWidth = 160;

    int targetHeight = 160;

    /**
     * Whether each row shows its clear button.
     */
    boolean showDelete = true;

    private LayoutInflater mInflater;

    public ECReportMediaAdapter(
        Context context, int layoutResourceId, List<ECMediaData> data,
        int width, int height, boolean showDelete)
    {
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.mInflater = LayoutInflater.from(context);

        this.targetHeight = height;
        this.targetWidth = width;

        this.showDelete = showDelete;
    }

    /**
     * Builds an adapter with the delete button shown and the size read from the media column
     * dimensions.
     */
    public static ECReportMediaAdapter initialize(
        Context context,
        int layoutResourceId,
        List<ECMediaData> data)
    {

        // getDimension returns pixels, so they are divided by the density to give the dp the
        // constructor takes, then truncated to int.
        return new ECReportMediaAdapter(
            context,
            layoutResourceId,
            data,
            (int)(context.getResources().getDimension(R.dimen.media_column_width) / context.getResources().getDisplayMetrics().density),
            (int)(context.getResources().getDimension(R.dimen.media_column_height) / context.getResources().getDisplayMetrics().density),
            true);
    }

    /**
     * Scales the whole source bitmap into a targetWidth by targetHeight box without keeping its
     * aspect ratio. It clips the result to a circle centered at ((w-1)/2, (h-1)/2) with radius
     * min(w, h)/2; for 160 by 160, that is center 79.5 and radius 80. Pixels outside the circle
     * stay transparent because the new ARGB_8888 bitmap starts empty.
     */
    public Bitmap getRoundedShape(Context context, Bitmap scaleBitmapImage) {
        Bitmap targetBitmap = Bitmap.createBitmap(targetWidth, targetHeight,Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(targetBitmap);
        Path path = new Path();
        path.addCircle(((float) targetWidth - 1) / 2,
                ((float) targetHeight - 1) / 2,
                (Math.min(((float) targetWidth), ((float) targetHeight)) / 2),
                Path.Direction.CCW);

        canvas.clipPath(path);
        Bitmap sourceBitmap = scaleBitmapImage;
        canvas.drawBitmap(sourceBitmap,
                new Rect(0, 0, sourceBitmap.getWidth(),
                        sourceBitmap.getHeight()),
                new Rect(0, 0, targetWidth, targetHeight), null);
        return targetBitmap;
    }

    @Override
    @NonNull
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(layoutResourceId, parent, false);
        // The holder starts with no media; onBindViewHolder assigns it.
        return new MediaHolder(view, null);
    }

    @Override
    public void onBindViewHolder(@NonNull final MediaHolder holder, final int position) {
        ViewGroup.LayoutParams layoutParams = holder.hMediaIcon.getLayoutParams();
        // The dp sizes become pixels here: 160 dp at a density of 2 gives 320 pixels.
        layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.targetWidth, context.getResources().getDisplayMetrics());
        layoutParams.height = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.targetHeight, context.getResources().getDisplayMetrics());
        holder.hMediaIcon.setLayoutParams(layoutParams);
        // A recycled holder may have hidden the icon for a remote video.
        holder.hMediaIcon.setVisibility(View.VISIBLE);

        holder.hMediaIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's current position, with the media as payload, to trigger a
                // rebind of that row. The bound position goes stale once earlier items are removed.
                if(holder != null && holder.hMedia != null)
                    notifyItemChanged(holder.getAdapterPosition(), holder.hMedia);
            }
        });

        holder.hMedia = data.get(position);
        holder.hClearMedia.setVisibility(this.showDelete ? View.VISIBLE : View.GONE);

        // The tag lets the listener find the holder from the tapped view instead of relying on the
        // position it was bound at.
        holder.hClearMedia.setTag(holder);
        holder.hClearMedia.setOnClickListener(v -> {
            ECReportMediaAdapter.MediaHolder tappedHolder = (ECReportMediaAdapter.MediaHolder)v.getTag();
            if(tappedHolder != null && tappedHolder.hMedia != null) {
                // the bound position goes stale once earlier items are removed
                int removedPosition = ECReportMediaAdapter.this.data.indexOf(tappedHolder.hMedia);
                // indexOf gives -1 when the item is no longer in the list, so nothing is removed
                // then, though the event below is still posted.
                if(removedPosition >= 0) {
                    ECReportMediaAdapter.this.data.remove(removedPosition);
                    ECReportMediaAdapter.this.notifyItemRemoved(removedPosition);
                }
                EventBus.getDefault().post(new ECAdapterUpdateEvent());
            }
        });

        // A local path is preferred; the remote URL is used only when localUrl is null, and isFile
        // records which one the branches below got.
        if(holder.hMedia.localUrl != null || holder.hMedia.url != null) {
            try {
                Boolean isFile = true;
                String uri = holder.hMedia.localUrl;
                if(uri == null) {
                    uri = holder.hMedia.url;
                    isFile = false;
                }

                // The type is matched without regard to case; a null type throws, and the catch
                // below shows the launcher icon instead.
                if(holder.hMedia.type.equalsIgnoreCase("photo")) {
                    // Picasso resizes to the raw targetWidth and targetHeight values, and
                    // centerCrop fills that box by cutting off the longer side.
                    if(isFile)
                        Picasso.get().load(new File(uri)).resize(this.targetWidth, this.targetHeight).centerCrop().into(holder.hMediaIcon);
                    else
                        Picasso.get().load(uri).resize(this.targetWidth, this.targetHeight).centerCrop().into(holder.hMediaIcon);
                    holder.hMediaTypeIcon.setVisibility(View.GONE);
                }
                else if(holder.hMedia.type.equalsIgnoreCase("video")) {
                    holder.hMediaTypeIcon.setVisibility(View.VISIBLE);
                    if(isFile && uri != null) {
                        // This decodes a local video on the calling thread; when the file cannot
                        // be read, the result is null and the icon is cleared.
                        Bitmap thumbNail = ThumbnailUtils.createVideoThumbnail(uri, MediaStore.Video.Thumbnails.MINI_KIND);
                        holder.hMediaIcon.setImageBitmap(thumbNail);
                    }
                    else {
                        holder.hMediaIcon.setVisibility(View.GONE);
                    }
                    if(uri != null && !isFile) {
                        // A remote frame is fetched off the UI thread, and shown only while the
                        // holder still shows this media.
                        final String videoUri = uri;
                        final ECMediaData shownMedia = holder.hMedia;
                        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                            Bitmap thumbNail = ThumbnailUtils.createVideoThumbnail(videoUri, MediaStore.Video.Thumbnails.MINI_KIND);
                            holder.hMediaIcon.post(() -> { if (holder.hMedia == shownMedia) holder.hMediaIcon.setImageBitmap(thumbNail); });
                        });
                    }
                }
                else if(holder.hMedia.type.equalsIgnoreCase("audio")) {
                    holder.hMediaTypeIcon.setVisibility(View.VISIBLE);
                    // Audio has no preview, so a bundled drawable is fitted inside the box without
                    // cropping.
                    Picasso.get().load(R.drawable.ic_media_audio).resize(this.targetWidth, this.targetHeight).centerInside().into(holder.hMediaIcon);
                }
            }
            catch(Exception e) {
                // Any failure while loading is logged and replaced by the launcher icon.
                ECLog.log(Log.ERROR, e.getMessage());
                holder.hMediaIcon.setImageResource(R.drawable.ic_launcher);
            }

        }
        else {
            // Media with neither a local path nor a URL shows the launcher icon.
            holder.hMediaIcon.setImageResource(R.drawable.ic_launcher);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class MediaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mediaImageButton) ImageView hMediaIcon;
        @BindView(R.id.clear_media) ImageView hClearMedia;
        @BindView(R.id.media_type_icon) ImageView hMediaTypeIcon;

        /**
         * The item this holder currently shows; the click handlers and the remote thumbnail check
         * read it when they run, not at bind time.
         */
        public ECMediaData hMedia;

        public MediaHolder(View itemView, ECMediaData media) {
            super(itemView);
            hMedia = media;
            ButterKnife.bind(this, itemView);
        }
    }
}
