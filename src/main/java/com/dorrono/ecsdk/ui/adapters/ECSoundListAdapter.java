/*
 * Lists sound names with an icon per row and marks the row whose sound matches the one stored in
 * SharedPreferences. getView reads the stored choice each time it builds a row and finds its
 * position in the SOUND_FILE_LIST string array. So that array and textItems must list the sounds
 * in the same order. The mark is the row's sound_list_Img view, made visible or invisible on each
 * call.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrono.ecsdk.ui.R;

import java.util.Arrays;

public class ECSoundListAdapter extends ArrayAdapter<String> {
    /**
     * File and key of the stored sound choice that getSoundPrefs reads.
     */
    public static final String PREFS_NAME = "SOUND_PREF";
    public static final String PREFS_KEY = "SOUND_PREF_STRING";
    public View uncheckImage = null;
    private ImageView rowIcon;
    private TextView rowText;

    private String[] textItems;
    private Drawable[] imageItems;

    public ECSoundListAdapter(Context context, int resource, String[] textItems, Drawable[] imageItems) {

        super(context, resource, textItems);
        this.textItems = textItems;
        this.imageItems = imageItems;
    }

    @Override
    public int getCount() {
        // The count comes from the array given to the constructor, not from the superclass.
        return textItems.length;
    }

    public String getSoundPrefs() {
        // If nothing is stored yet, the choice is "notification".
        String sound = this.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREFS_KEY, "notification");
        return sound;
    }

    @Override
    public String getItem(int position) {
        return textItems[position];
    }

    public Drawable getImageItem(int position) {
        return imageItems[position];
    }

    /**
     * INVISIBLE keeps the image's space, so marked and unmarked rows keep the same layout; an
     * image that is GONE is left as it is.
     */
    public void unCheckedImage(View convertView) {
        ImageView uncheckImage = convertView.findViewById(R.id.sound_list_Img);
        if (uncheckImage.getVisibility() == View.VISIBLE) {
            uncheckImage.setVisibility(View.INVISIBLE);
        }
    }

    public void checkedImage(View convertView) {
        ImageView checkImage = convertView.findViewById(R.id.sound_list_Img);
        // Only an INVISIBLE image is shown, so one set to GONE elsewhere stays hidden.
        if (checkImage.getVisibility() == View.INVISIBLE) {
            checkImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.row_sound_settings, parent, false);
        }

        String[] soundFileList = getContext().getResources().getStringArray(R.array.SOUND_FILE_LIST);
        String ecSoundPref = this.getSoundPrefs();

        // indexOf gives -1 when the stored sound is not in the array, and then no row is marked.
        if (position == Arrays.asList(soundFileList).indexOf(ecSoundPref)) {
            checkedImage(convertView);
        } else {
            // A recycled row may still show the check of the position it showed before.
            unCheckedImage(convertView);
        }
        String textLabel = getItem(position);
        Drawable rowImage = getImageItem(position);
        // These fields are overwritten on every call and end up holding the views of the last row
        // built.
        rowIcon = convertView.findViewById(R.id.sound_list_Img);
        rowText = convertView.findViewById(R.id.sound_list_tv);

        rowText.setText(textLabel);

        return convertView;

    }

}
