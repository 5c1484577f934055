/*
 * Stand-in for CameraView 1.x's SessionType: the session types the app sets.
 */
package com.otaliastudios.cameraview;

public enum SessionType {
    PICTURE, VIDEO
}
