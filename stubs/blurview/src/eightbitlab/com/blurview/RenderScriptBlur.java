/*
 * Stand-in for BlurView's RenderScriptBlur: the blur algorithm the app passes to BlurView; the
 * stand-in BlurView blurs nothing, so it holds nothing.
 */
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur {
    public RenderScriptBlur(Context context) {
    }
}
