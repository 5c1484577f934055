/*
 * Hosts a full-screen camera that either records one video or takes one photo, depending on a
 * boolean intent extra, and returns the resulting file URI to the caller through setResult before
 * finishing. onCreate configures the CameraView and registers a listener, and the capture button
 * starts capture. For video, the listener returns the finished file at once. For a photo, it
 * decodes the bytes and passes the bitmap to an AsyncTask that writes a JPEG and then returns. The
 * file path is shared through mediaName, which is fixed on the first getMediaFile call so later
 * calls resolve to the same file. The camera runs between onResume and onPause, and a permission
 * result can also start it.
 */
package com.dorrono.ecsdk.ui.activity.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.media.ExifInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.R2;
import com.dorrono.ecsdk.ui.activity.ECBaseActivity;
import com.dorrono.ecsdk.utils.ECLog;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Flash;
import com.otaliastudios.cameraview.Gesture;
import com.otaliastudios.cameraview.GestureAction;
import com.otaliastudios.cameraview.SessionType;
import com.otaliastudios.cameraview.SizeSelector;
import com.otaliastudios.cameraview.SizeSelectors;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class ECCameraActivity extends ECBaseActivity {

    /**
     * Intent extra key; a true value puts the activity in video mode, and absent or false means
     * photo mode.
     */
    public static String CAMERA_VIDEO = "camera_video";

    @BindView(R2.id.camera)
    CameraView cameraView;

    @BindView(R2.id.btn_camera)
    ImageButton mCameraBtn;

    @BindView(R2.id.video_counter)
    TextView mVideoCounter;

    /**
     * Set once by getMediaFile, so the capture target and the URI returned later name the same
     * file.
     */
    String mediaName;

    /**
     * Flash cycle index: 0 is off, 1 is on and 2 is auto; cameraFlashAction advances it and wraps
     * from 2 back to 0.
     */
    int flashValue = 0;

    /**
     * Mode chosen from the intent, while isRecordingVideo tracks whether a recording is running so
     * one button can both start and stop.
     */
    boolean shouldRecordVideo = false;

    boolean isRecordingVideo = false;

    private File mediaDirectory = null;

    /**
     * Request code that onRequestPermissionsResult uses to recognise the storage request.
     */
    private int STORAGE_CODE = 1234;

    /**
     * Progress dialog shown while a photo is saved, kept as a field so both the save task and
     * onDestroy can dismiss it.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eccamera);
        ButterKnife.bind(this);
        shouldRecordVideo = getIntent().getBooleanExtra(CAMERA_VIDEO, false);
        // Prefers a picture size exactly 1024 wide (maximum and minimum are both 1024) and falls
        // back to the biggest size when none matches.
        SizeSelector pictureSize = SizeSelectors.or(
                SizeSelectors.and(
                        SizeSelectors.maxWidth(1024),
                        SizeSelectors.minWidth(1024)
                ),
                SizeSelectors.biggest()
        );

        cameraView.setPictureSize(pictureSize);
        cameraView.setFlash(Flash.OFF);
        cameraView.setSoundEffectsEnabled(false);
        cameraView.setPlaySounds(false);
        cameraView.mapGesture(Gesture.PINCH,   GestureAction.ZOOM);        // Pinch to zooom!
        cameraView.mapGesture(Gesture.TAP,     GestureAction.FOCUS_WITH_MARKER);

        if (shouldRecordVideo) {
            mCameraBtn.setImageDrawable(getDrawable(R.drawable.button_camera_video));
            cameraView.setVideoMaxSize(19000000); // 19 MB limit on videos
            cameraView.setSessionType(SessionType.VIDEO);
            mVideoCounter.setVisibility(View.VISIBLE);
            // The counter starts at the configured maximum length in seconds; concatenating with
            // an empty string turns the integer into text.
            mVideoCounter.setText(getResources().getInteger(R.integer.MAX_VIDEO_LENGTH) + "");
        } else {
            mVideoCounter.setVisibility(View.GONE);
            cameraView.setSessionType(SessionType.PICTURE);
        }

        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(File video) {
                // Resets the recording state and icon, then returns the video URI; finishing here
                // means each launch yields at most one video.
                isRecordingVideo = false;
                mCameraBtn.setImageDrawable(getDrawable(R.drawable.button_camera_video));
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(video));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onPictureTaken(byte[] rawPhotoData) {
                // Fixes the target path before saving starts; SavePhotoInBG later rebuilds the
                // same URI from the cached mediaName.
                final File ecFile = getMediaFile();

                LayoutInflater inflater = getLayoutInflater();
                dialog = new AlertDialog.Builder(ECCameraActivity.this, R.style.SpinnerDialog).setCancelable(false)
                        .setView(inflater.inflate(R.layout.view_progress_dialog, null))
                        .create();
                dialog.show();
                // Hiding the button prevents a second capture while the save is in progress.
                mCameraBtn.setVisibility(View.GONE);
                // The library decodes the bytes and calls back with a bitmap, which is then
                // written to disk off the UI thread.
                CameraUtils.decodeBitmap(rawPhotoData, new CameraUtils.BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        SavePhotoInBG savePhoto = new SavePhotoInBG();
                        savePhoto.file = ecFile;
                        savePhoto.execute(bitmap);
                    }
                });
            }

        });
    }

    /**
     * Returns true only when both read and write storage are granted; otherwise it requests them,
     * returns false, and the answer arrives in onRequestPermissionsResult with STORAGE_CODE.
     */
    public boolean checkStoragePermission() {

        String[] perms = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

        if (EasyPermissions.hasPermissions(this, perms)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permissions_storage_description),
                    STORAGE_CODE, perms);
            return false;
        }
    }

    @OnClick(R2.id.btn_camera)
    public void cameraClickAction(ImageButton v) {

        // Chooses one of three actions: start a recording in video mode when idle, stop it when
        // recording, or take a picture in photo mode.
        if (shouldRecordVideo && !isRecordingVideo) {

            // Record a video.
            int millisLimit = getResources().getInteger(R.integer.MAX_VIDEO_LENGTH) * 1000;
            // For example, a MAX_VIDEO_LENGTH of 15 gives 15000 ms, after which the camera ends
            // the recording by itself.
            cameraView.setVideoMaxDuration(millisLimit);
            cameraView.startCapturingVideo(getMediaFile());
            isRecordingVideo = true;
            v.setImageDrawable(getDrawable(R.drawable.button_camera_video_stop));

            // Display only: the timer updates the counter each second but does not stop recording;
            // 14500 ms remaining shows "14".
            new CountDownTimer(millisLimit, 1000) {

                public void onTick(long millisUntilFinished) {
                    mVideoCounter.setText( "" + millisUntilFinished / 1000) ;
                }

                public void onFinish() {
                    mVideoCounter.setText("0");
                }

            }.start();

        } else if (shouldRecordVideo) {

            // Stop taking video
            cameraView.stopCapturingVideo();
            // isRecordingVideo stays true here; onVideoTaken resets it when the file is ready.
            v.setImageDrawable(getDrawable(R.drawable.button_camera_video));

        } else {
            // Take a photo
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // From Android O on a full picture capture is used, and older versions take a
                // preview snapshot; both deliver bytes to onPictureTaken.
                cameraView.capturePicture();
            } else {
                cameraView.captureSnapshot();
            }

        }
    }

    @OnClick(R2.id.flash_view)
    public void cameraFlashAction(ImageView view) {

        // Cycles off, on, auto and back to off, keeping the icon and the flash mode in step.
        switch (flashValue) {

            case 0:
                flashValue = 1;
                view.setImageDrawable(getDrawable(R.drawable.ic_flash_on));
                cameraView.setFlash(Flash.ON);
                break;
            case 1:
                flashValue = 2;
                view.setImageDrawable(getDrawable(R.drawable.ic_flash_auto));
                cameraView.setFlash(Flash.AUTO);
                break;
            case 2:
                flashValue = 0;
                view.setImageDrawable(getDrawable(R.drawable.ic_flash_off));
                cameraView.setFlash(Flash.OFF);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens the camera each time the activity becomes visible; onPause releases it.
        cameraView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraView.stop();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog first so it does not outlive its activity, then releases
        // the camera.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        cameraView.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Becomes the AND of all grant results: one denial makes it false for good, and an empty
        // array leaves it true.
        boolean permissionsGranted = true;

        for(int grantResult: grantResults) {
            if (permissionsGranted && grantResult == PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = true;
            } else {
                permissionsGranted = false;
            }
        }

        boolean storagePermission = false;
        // For the storage request, its own result is reused; for any other request, storage is
        // checked now, which may itself trigger a storage request.
        if (requestCode == STORAGE_CODE) {
            storagePermission = permissionsGranted;
        } else {
            storagePermission = checkStoragePermission();
        }

        // Starts the camera only when this request was granted, storage is available and the
        // camera is not already running.
        if (permissionsGranted && !cameraView.isStarted() && storagePermission) {
            cameraView.start();
        }
    }

    /**
     * Builds a file in the DCIM directory, choosing the name on the first call only, so every
     * later call in this instance returns the same path.
     */
    public File getMediaFile() {
        File mediaDir = getMediaDirectory();
        mediaDir.mkdirs();
        if (mediaName == null) {
            mediaName = getPhotoFilename();
        }
        return new File(mediaDir, mediaName);
    }

    /**
     * Resolves the public DCIM directory once and reuses it afterwards.
     */
    protected File getMediaDirectory() {
        if (mediaDirectory == null) {
            initMediaDirectory();
        }
        return mediaDirectory;
    }

    private void initMediaDirectory() {
        mediaDirectory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
        );
        mediaDirectory.mkdirs();

    }

    /**
     * The name is a fixed prefix, a timestamp down to the second in US locale, and .mp4 in video
     * mode or .jpg otherwise.
     */
    protected String getPhotoFilename() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String dateString = sdf.format(new Date());
        String extension = shouldRecordVideo ? ".mp4" : ".jpg";
        String fileName = "DORRONO_Media_" + dateString + extension;

        return fileName;
    }



    /**
     * Inner, non-static task so it can reach the activity's dialog, getMediaFile, setResult and
     * finish; file must be set before execute.
     */
    @SuppressLint("StaticFieldLeak")
    public class SavePhotoInBG extends AsyncTask<Bitmap, Void, Boolean> {

        File file;

        @Override
        protected Boolean doInBackground(Bitmap... bitmaps) {
            // Only the first bitmap passed to execute is saved.
            return savePhotoToDisk(file, bitmaps[0]);
        }

        @Override
        protected void onPostExecute(Boolean result) {

            ECLog.log("ECCamera Save Photo Post Execute");

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            Intent intent = new Intent();
            // This resolves to the same path that was saved, because mediaName is already set.
            // A photo that could not be written is not handed back.
            intent.setData(Uri.fromFile(getMediaFile()));
            setResult(result ? RESULT_OK : RESULT_CANCELED, intent);
            finish();
        }

    }

    /**
     * Rotates the bitmap by the EXIF orientation read from the target path and overwrites the file
     * with a full-quality JPEG. Returns true once compress returns without an exception; the
     * stream is closed in the finally block either way.
     */
    public static Boolean savePhotoToDisk(File file, Bitmap bitmap) {
        boolean success = false;
        FileOutputStream out = null;

        try {

            if (file == null) {
                file = new ECCameraActivity().getMediaFile();
            }

            if (!file.exists()) {
                file.createNewFile();
            }

            // A missing orientation tag defaults to ORIENTATION_NORMAL, which maps to 0 degrees
            // and leaves the matrix as identity.
            ExifInterface exif = new ExifInterface(file.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int exifDegrees = exifToDegrees(orientation);
            Matrix matrix = new Matrix();
            if (orientation != 0f) {matrix.preRotate(exifDegrees);}

            // Creates a rotated copy of the whole bitmap, with filtering turned on to smooth the
            // result.
            Bitmap adjustedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            out = new FileOutputStream(file);
            adjustedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return success;
    }

    /**
     * Maps the three rotation tags to 90, 180 and 270 degrees; normal orientation and any other
     * value, flips included, give 0.
     */
    public static int exifToDegrees(int exifOrientation) {

        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        } else if (exifOrientation == ExifInterface.ORIENTATION_NORMAL) {
            return 0;
        }

        return 0;
    }
}
