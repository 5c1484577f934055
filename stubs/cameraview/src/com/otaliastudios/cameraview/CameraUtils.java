/*
 * Stand-in for CameraView 1.x's CameraUtils: decodeBitmap decodes the bytes it is given
 * (BitmapFactory; null or undecodable bytes give null) and calls back later on the main thread.
 */
package com.otaliastudios.cameraview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class CameraUtils {
    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    private CameraUtils() {
    }

    public static void decodeBitmap(byte[] source, final BitmapCallback callback) {
        final Bitmap bitmap = source == null ? null : BitmapFactory.decodeByteArray(source, 0, source.length);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onBitmapReady(bitmap);
            }
        });
    }
}
