/*
 * Stand-in for CameraView 1.x's SizeSelectors: the selectors the app combines (maxWidth, minWidth,
 * biggest, and, or).
 */
package com.otaliastudios.cameraview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SizeSelectors {
    private SizeSelectors() {
    }

    public static SizeSelector maxWidth(final int width) {
        return new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                List<Size> result = new ArrayList<>();
                for (Size size : source) {
                    if (size.getWidth() <= width) {
                        result.add(size);
                    }
                }
                return result;
            }
        };
    }

    public static SizeSelector minWidth(final int width) {
        return new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                List<Size> result = new ArrayList<>();
                for (Size size : source) {
                    if (size.getWidth() >= width) {
                        result.add(size);
                    }
                }
                return result;
            }
        };
    }

    /** All sizes, largest area first. */
    public static SizeSelector biggest() {
        return new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                List<Size> result = new ArrayList<>(source);
                Collections.sort(result, new Comparator<Size>() {
                    @Override
                    public int compare(Size a, Size b) {
                        return Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight());
                    }
                });
                return result;
            }
        };
    }

    /** Each selector in turn narrows what the one before left. */
    public static SizeSelector and(final SizeSelector... selectors) {
        return new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                List<Size> result = source;
                for (SizeSelector selector : selectors) {
                    result = selector.select(result);
                }
                return result;
            }
        };
    }

    /** The first selector that leaves any size decides. */
    public static SizeSelector or(final SizeSelector... selectors) {
        return new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                List<Size> result = new ArrayList<>();
                for (SizeSelector selector : selectors) {
                    result = selector.select(source);
                    if (!result.isEmpty()) {
                        break;
                    }
                }
                return result;
            }
        };
    }
}
