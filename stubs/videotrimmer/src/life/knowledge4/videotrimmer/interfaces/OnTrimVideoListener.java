/*
 * Stand-in for K4LVideoTrimmer's OnTrimVideoListener: the trimmed file's Uri, or the user's cancel.
 */
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {
    void getResult(Uri uri);

    void cancelAction();
}
