package com.dorrono.ecsdk.ui.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops a picture to a circle, the same crop as the media adapters'
 * getRoundedShape: a circle centred in the picture with half its shorter side as radius, the rest
 * transparent.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(target);
        Path path = new Path();
        path.addCircle(((float) width - 1) / 2, ((float) height - 1) / 2,
                Math.min((float) width, (float) height) / 2, Path.Direction.CCW);
        canvas.clipPath(path);
        canvas.drawBitmap(source, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);

        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return target;
    }

    @Override
    public String key() {
        return "circle";
    }
}
