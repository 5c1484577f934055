/*
 * Shows a video trimming timeline for the URL passed in the "videoUrl" extra, with a maximum
 * length taken from MAX_VIDEO_LENGTH. The activity is the trimmer's listener. On a result it
 * returns the trimmed video's URI with RESULT_OK and closes. On cancel it closes without setting a
 * result, so the caller receives RESULT_CANCELED.
 */
package com.dorrono.ecsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorrono.ecsdk.ui.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class ECVideoTrimmerActivity extends AppCompatActivity implements OnTrimVideoListener {

  boolean mIsFromLibrary = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ecvideo_trimmer);

    Bundle extras = getIntent().getExtras();
    // The launching intent must carry extras with "videoUrl". Without extras this line throws, and
    // a null URL fails later in Uri.parse.
    String url = extras.getString("videoUrl");

    K4LVideoTrimmer mVideoTrimmer = findViewById(R.id.timeLine);
    if (mVideoTrimmer != null) {
      mVideoTrimmer.setMaxDuration(getResources().getInteger(R.integer.MAX_VIDEO_LENGTH));
      mVideoTrimmer.setOnTrimVideoListener(this);
      mVideoTrimmer.setVideoURI(Uri.parse(url));
    }
  }

  @Override
  public void getResult(final Uri uri) {
    Intent returnIntent = new Intent();
    returnIntent.setData(uri);
    // The trimmed file's URI is carried as the returned intent's data.
    setResult(Activity.RESULT_OK,returnIntent);
    finish();
  }

  @Override
  public void cancelAction() {
    finish();
  }
}
