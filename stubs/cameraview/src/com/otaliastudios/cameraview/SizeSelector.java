/*
 * Stand-in for CameraView 1.x's SizeSelector: picks, in order of preference, among the sizes a
 * camera offers.
 */
package com.otaliastudios.cameraview;

import java.util.List;

public interface SizeSelector {
    List<Size> select(List<Size> source);
}
