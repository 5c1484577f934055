/*
 * Stand-in for K4LVideoTrimmer: a view naming the video and the part it keeps (the first
 * max-duration seconds), with a "Trim" and a "Cancel" button. Trim writes that part to a new file
 * in external storage (MP4_<time>.mp4) and hands its Uri to getResult; Cancel calls cancelAction.
 * No re-encoding: the part kept is the file's leading bytes in proportion to the time kept, the
 * duration read with MediaMetadataRetriever; a video whose duration cannot be read is kept whole.
 */
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class K4LVideoTrimmer extends FrameLayout {
    private static final String TAG = "K4LVideoTrimmer";

    private final TextView info;
    private Uri videoUri;
    private int maxDurationMillis;
    private OnTrimVideoListener listener;

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        info = new TextView(context);
        Button trim = new Button(context);
        trim.setText("Trim");
        trim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trim();
            }
        });
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancelAction();
                }
            }
        });
        column.addView(info);
        column.addView(trim);
        column.addView(cancel);
        addView(column);
    }

    /** In seconds. */
    public void setMaxDuration(int maxDuration) {
        maxDurationMillis = maxDuration * 1000;
        showInfo();
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        showInfo();
    }

    private void showInfo() {
        if (videoUri != null) {
            info.setText(videoUri.getLastPathSegment() + "\nKeeps the first " + maxDurationMillis / 1000 + " s");
        }
    }

    private void trim() {
        if (videoUri == null || listener == null) {
            return;
        }
        File source = new File(videoUri.getPath());
        long duration = readDuration(source);
        long keep = source.length();
        if (duration > maxDurationMillis && maxDurationMillis > 0) {
            keep = keep * maxDurationMillis / duration;
        }
        File folder = Environment.getExternalStorageDirectory();
        folder.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File target = new File(folder, "MP4_" + stamp + ".mp4");
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while (keep > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, keep))) != -1) {
                out.write(buffer, 0, read);
                keep -= read;
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot trim " + source, e);
            return;
        }
        listener.getResult(Uri.parse(target.getPath()));
    }

    /** Milliseconds, or 0 when the file's duration cannot be read. */
    private static long readDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }
}
