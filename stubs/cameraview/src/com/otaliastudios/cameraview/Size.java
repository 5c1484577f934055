/*
 * Stand-in for CameraView 1.x's Size: a frame size in pixels, as SizeSelectors choose among them.
 */
package com.otaliastudios.cameraview;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
