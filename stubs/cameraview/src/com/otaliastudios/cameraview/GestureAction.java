/*
 * Stand-in for CameraView 1.x's GestureAction: the gesture actions the app maps.
 */
package com.otaliastudios.cameraview;

public enum GestureAction {
    ZOOM, FOCUS_WITH_MARKER
}
