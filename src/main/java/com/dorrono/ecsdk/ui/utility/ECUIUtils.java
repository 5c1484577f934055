package com.dorrono.ecsdk.ui.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECURIBuilder;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small helpers of the UI: Play services check, a plain message dialog, the app's web links,
 * media preview and the path and kind of picked media.
 */
public class ECUIUtils {

    /**
     * True when Google Play services can be used on this device. The caller tells the user
     * otherwise (update_google_services).
     */
    public static boolean checkPlayServices(Activity activity) {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            ECLog.log(Log.ERROR, "Google Play services unavailable: " + resultCode);
            return false;
        }
        return true;
    }

    /**
     * A message with an OK button. The context must be an activity.
     */
    public static void showGenericDialog(String message, Context context) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.text_ok, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    public static void openBrowser(Context context, String type) {
        openBrowser(context, type, null);
    }

    /**
     * Opens the app's web page of the given link type ("web", "powered", "privacy", "faq" ...;
     * see ECURIBuilder.uriForType) for this client and its active organization.
     */
    public static void openBrowser(Context context, String type, String poweredType) {
        ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(context);
        Uri uri = ECURIBuilder.uriForType(type, poweredType, new ECUIClientData(context).token,
                activeOrg != null ? activeOrg.id : null);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ECLog.log(Log.ERROR, "No browser for " + uri);
        }
    }

    /**
     * Shows a photo, video or recording in a dialog: the local file while it exists, else the
     * uploaded copy. The context must be an activity.
     */
    public static void previewMedia(Context context, ECMediaData media) {
        if (media == null) {
            return;
        }
        Uri uri;
        if (media.localUrl != null && new File(media.localUrl).exists()) {
            uri = Uri.fromFile(new File(media.localUrl));
        } else if (media.url != null) {
            uri = Uri.parse(media.url);
        } else {
            ECLog.log(Log.ERROR, "No media to preview");
            return;
        }

        View content;
        if ("photo".equalsIgnoreCase(media.type)) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            Picasso.get().load(uri).placeholder(R.drawable.image_placeholder).into(imageView);
            content = imageView;
        } else {
            final VideoView videoView = new VideoView(context);
            MediaController controller = new MediaController(context);
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
            videoView.setVideoURI(uri);
            videoView.setOnPreparedListener(player -> videoView.start());
            content = videoView;
        }

        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(R.string.text_close, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * The path of a file holding the picked media: a file URI's own path, the media store's file
     * when it can be read, or else a copy of the content in the app's media folder. Null when the
     * content cannot be read.
     */
    public static String getFullPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }

        String path = queryString(context, uri, MediaStore.MediaColumns.DATA);
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToMediaFolder(context, uri);
    }

    private static String copyToMediaFolder(Context context, Uri uri) {
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (name == null) {
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            name = "media_" + System.currentTimeMillis() + (extension != null ? "." + extension : "");
        }
        File folder = new File(ECUtils.getfilePath(context), "media");
        folder.mkdirs();
        File file = new File(folder, name);

        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return file.getPath();
        } catch (Exception e) {
            ECLog.log(Log.ERROR, "Unable to copy " + uri + ": " + e.getMessage());
            file.delete();
            return null;
        }
    }

    private static String queryString(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // The provider has no such column
        }
        return null;
    }

    /**
     * "video", "audio" or "photo", from the content's MIME type or else the file's extension.
     */
    public static String getMediaTypeForUri(Context context, Uri uri) {
        String mimeType = context.getContentResolver().getType(uri);
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (mimeType != null && mimeType.startsWith("video")) {
            return "video";
        }
        if (mimeType != null && mimeType.startsWith("audio")) {
            return "audio";
        }
        return "photo";
    }

    /**
     * Display name of a trigger's type: 6 is the call trigger and 7 the panic trigger the app
     * sends (ECPhoneHelper, ECPanicHelper).
     */
    public static String getTriggerName(Context context, int typeId) {
        switch (typeId) {
            case 6:
                return context.getString(R.string.trigger_call);
            case 7:
                return context.getString(R.string.trigger_panic);
            default:
                return context.getString(R.string.trigger_unknown);
        }
    }
}
