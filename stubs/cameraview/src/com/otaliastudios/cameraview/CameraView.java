/*
 * Stand-in for CameraView 1.x's CameraView: a camera with no lens. Its preview is a plain grey
 * frame; capturePicture and captureSnapshot give onPictureTaken a JPEG of that frame
 * (Bitmap.compress) at the size the picture SizeSelector picks among the sizes it offers;
 * startCapturingVideo(File) creates the file at the path and stopCapturingVideo (or the max
 * duration) fills it with one frame per second recorded (JPEG frames, not an MP4 container) and
 * hands it to onVideoTaken. start() asks the activity for the camera (and, for video, audio)
 * permission when it is missing, as the library does, and then does not start.
 */
package com.otaliastudios.cameraview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CameraView extends FrameLayout {
    private static final String TAG = "CameraView";
    private static final int PERMISSION_REQUEST_CODE = 16;
    private static final int FRAME_COLOR = Color.GRAY;
    /** The frame sizes this camera offers. */
    private static final List<Size> SIZES = Arrays.asList(
            new Size(640, 480), new Size(1024, 768), new Size(1280, 960), new Size(1920, 1440));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private SizeSelector pictureSize;
    private SessionType sessionType = SessionType.PICTURE;
    private int videoMaxDuration;
    private long videoMaxSize;
    private boolean started;
    private File videoFile;
    private long videoStart;
    private final Runnable stopVideo = new Runnable() {
        @Override
        public void run() {
            stopCapturingVideo();
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(FRAME_COLOR);
    }

    public void setPictureSize(SizeSelector selector) {
        pictureSize = selector;
    }

    /** The placeholder frame has no lamp to fire. */
    public void setFlash(Flash flash) {
    }

    /** The stand-in makes no shutter or recording sounds. */
    public void setPlaySounds(boolean playSounds) {
    }

    /** The placeholder frame has nothing to zoom or focus. */
    public void mapGesture(Gesture gesture, GestureAction action) {
    }

    public void setSessionType(SessionType type) {
        sessionType = type;
    }

    public void setVideoMaxSize(long bytes) {
        videoMaxSize = bytes;
    }

    public void setVideoMaxDuration(int millis) {
        videoMaxDuration = millis;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void start() {
        List<String> missing = new ArrayList<>();
        missing.add(Manifest.permission.CAMERA);
        if (sessionType == SessionType.VIDEO) {
            missing.add(Manifest.permission.RECORD_AUDIO);
        }
        for (String permission : new ArrayList<>(missing)) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                missing.remove(permission);
            }
        }
        if (missing.isEmpty()) {
            started = true;
            return;
        }
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void stop() {
        stopCapturingVideo();
        started = false;
    }

    public void destroy() {
        stop();
        listeners.clear();
    }

    public void capturePicture() {
        if (started) {
            takePicture(chosenSize());
        }
    }

    /** A snapshot is taken at the preview's (this view's) size once it is laid out. */
    public void captureSnapshot() {
        if (started) {
            takePicture(getWidth() > 0 && getHeight() > 0 ? new Size(getWidth(), getHeight()) : chosenSize());
        }
    }

    public void startCapturingVideo(File file) {
        if (!started || videoFile != null) {
            return;
        }
        try {
            new FileOutputStream(file).close();
        } catch (IOException e) {
            Log.e(TAG, "Cannot record to " + file, e);
            return;
        }
        videoFile = file;
        videoStart = SystemClock.elapsedRealtime();
        if (videoMaxDuration > 0) {
            handler.postDelayed(stopVideo, videoMaxDuration);
        }
    }

    public void stopCapturingVideo() {
        if (videoFile == null) {
            return;
        }
        handler.removeCallbacks(stopVideo);
        final File file = videoFile;
        videoFile = null;
        long seconds = Math.max(1, (SystemClock.elapsedRealtime() - videoStart) / 1000);
        byte[] frame = frameJpeg(SIZES.get(0));
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (long i = 0; i < seconds && (videoMaxSize <= 0 || (i + 1) * frame.length <= videoMaxSize); i++) {
                out.write(frame);
            }
        } catch (IOException e) {
            Log.e(TAG, "Cannot record to " + file, e);
        }
        final List<CameraListener> targets = new ArrayList<>(listeners);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : targets) {
                    listener.onVideoTaken(file);
                }
            }
        });
    }

    private Size chosenSize() {
        List<Size> chosen = pictureSize != null ? pictureSize.select(SIZES) : SIZES;
        return chosen.isEmpty() ? SIZES.get(0) : chosen.get(0);
    }

    private void takePicture(Size size) {
        final byte[] jpeg = frameJpeg(size);
        final List<CameraListener> targets = new ArrayList<>(listeners);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : targets) {
                    listener.onPictureTaken(jpeg);
                }
            }
        });
    }

    private static byte[] frameJpeg(Size size) {
        Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        frame.recycle();
        return out.toByteArray();
    }
}
