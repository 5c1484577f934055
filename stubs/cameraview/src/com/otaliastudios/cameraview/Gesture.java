/*
 * Stand-in for CameraView 1.x's Gesture: the gestures the app maps.
 */
package com.otaliastudios.cameraview;

public enum Gesture {
    PINCH, TAP
}
