/*
 * Lists selectable notification sounds, built from resource arrays of names and images. Tapping a
 * row marks it as checked, stores the file name found at the same position in SOUND_FILE_LIST, and
 * plays that sound. The choice is kept in the "SOUND_PREF" preferences, and getSoundPrefs reads it
 * back. Entries in SOUND_LIST, SOUND_LIST_IMAGES, SOUND_LIST_FUNCTION and SOUND_FILE_LIST must
 * line up by position.
 */
package com.dorrono.ecsdk.ui.activity;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.adapters.ECSoundListAdapter;

public class ECSoundPrefsActivity extends ListActivity {
    protected static final int defaultNotification = 0;
    protected static final int codeAlert = 1;
    protected static final int redAlert = 2;
    protected static final int slowAlert = 3;
    protected static final int spaceAlert = 4;
    protected static final int urgentAlert = 5;
    protected static final int fastbeep = 6;
    /**
     * This row is unchecked separately because it may no longer be among the list's current child
     * views.
     */
    View currentChecked = null;
    ListView list;
    Ringtone ringtone;
    protected String[] soundList;
    protected int[] soundIDList;
    protected Drawable[] soundImageList;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.soundprefs);
        list = getListView();

        setActionBar(findViewById(R.id.sounds_toolbar));

        setupSoundList();
    }

    protected void setupSoundList() {
        TypedArray soundImages = getResources().obtainTypedArray(R.array.SOUND_LIST_IMAGES);
        TypedArray soundIDs = getResources().obtainTypedArray(R.array.SOUND_LIST_FUNCTION);
        String[] soundNames = getResources().getStringArray(R.array.SOUND_LIST);
        // The arrays hold exactly seven slots, but the loop runs over SOUND_LIST_FUNCTION's
        // length. That array must have at most seven entries, and the name and image arrays need
        // at least as many. Any slots left unfilled are passed to the adapter as null.
        soundList = new String[7];
        soundIDList = new int[7];
        soundImageList = new Drawable[7];

        for (int i = 0; i < soundIDs.length(); i++) {
            soundList[i] = soundNames[i];
            soundIDList[i] = soundIDs.getInt(i, 0);
            soundImageList[i] = soundImages.getDrawable(i);
        }
        // The TypedArrays are recycled only after every drawable has been read from them.
        soundImages.recycle();
        soundIDs.recycle();

        setListAdapter(new ECSoundListAdapter(this, R.layout.row_sound_settings, soundList, soundImageList));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        //First, reset all of the checkboxes
        for(int i = 0; i<l.getChildCount(); i++){
            View child = l.getChildAt(i);
            ((ECSoundListAdapter) this.getListAdapter()).unCheckedImage(child);
        }

        //Then, uncheck the current checked
        if(currentChecked != null) {
            ((ECSoundListAdapter) this.getListAdapter()).unCheckedImage(currentChecked);
        }
        //Check the current one clicked
        ((ECSoundListAdapter) this.getListAdapter()).checkedImage(v);

        String soundID;
        String[] soundFileList = getResources().getStringArray(R.array.SOUND_FILE_LIST);

        // The row position picks the file name. For example, tapping the third row (position 2)
        // saves and plays soundFileList[2].
        soundID = soundFileList[position];
        saveSoundPrefs(soundID);
        playSound(soundID);

        currentChecked = v;
    }

    public void playSound(String soundID) {
        // A null id falls back to the "notification" raw resource, which also matches
        // getSoundPrefs' default.
        if (soundID == null)
            soundID = "notification";

        Uri alert = Uri.parse("android.resource://" + this.getPackageName() + "/raw/" + soundID);
        if (alert == null)
            alert = Uri.parse("android.resource://" + this.getPackageName() + "/raw/notification");

        if (alert != null) {
            // Any sound still playing is stopped first, so quick taps do not overlap.
            if (ringtone != null) {
                ringtone.stop();
            }

            ringtone = RingtoneManager.getRingtone(this, alert);
            if (ringtone != null) {
                // Playing on the notification stream means the notification volume controls how
                // loud it is.
                ringtone.setStreamType(AudioManager.STREAM_NOTIFICATION);
                ringtone.play();
            }
        }
    }

    public void saveSoundPrefs(String soundID) {
        SharedPreferences prefs = getSharedPreferences("SOUND_PREF", MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("SOUND_PREF_STRING", soundID);
        // commit writes the preference before it returns, unlike apply.
        prefsEditor.commit();
    }

    public String getSoundPrefs() {
        SharedPreferences prefs = getSharedPreferences("SOUND_PREF", MODE_PRIVATE);
        String storedID = prefs.getString("SOUND_PREF_STRING", "notification");
        return storedID;
    }

    @Override
    public void finish() {
        super.finish();
    }
}
