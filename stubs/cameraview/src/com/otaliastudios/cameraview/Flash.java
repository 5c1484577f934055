/*
 * Stand-in for CameraView 1.x's Flash: the flash modes the app sets.
 */
package com.otaliastudios.cameraview;

public enum Flash {
    OFF, ON, AUTO
}
