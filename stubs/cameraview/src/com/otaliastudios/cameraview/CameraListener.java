/*
 * Stand-in for CameraView 1.x's CameraListener: the results the app overrides, called on the main
 * thread.
 */
package com.otaliastudios.cameraview;

import java.io.File;

public abstract class CameraListener {
    public void onPictureTaken(byte[] jpeg) {
    }

    public void onVideoTaken(File video) {
    }
}
