/*
 * Fills dropdown rows from a list of ECGenericData entries. Each row shows the entry's name, plus
 * a "more" icon only when the entry has sub-items. Row ids come from each entry's id field, and a
 * supplied convertView is reused instead of inflating a new row.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrono.ecsdk.api.model.ECGenericData;
import com.dorrono.ecsdk.ui.R;

import java.util.List;

public class ECGenericDataAdapter extends BaseAdapter {
    /**
     * Holds the row most recently returned by getView and is overwritten on every call.
     */
    public View v;
    public List<ECGenericData> mListData;
    private Context mCtx;

    public ECGenericDataAdapter(Context context, List<ECGenericData> listData) {
        super();
        mListData = listData;
        LayoutInflater.from(context);
        mCtx = context;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The entry's own id is returned, so two entries with equal ids report the same item id.
        return mListData.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        v = convertView;
        LayoutInflater vi = (LayoutInflater) mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (v == null) {
            v = vi.inflate(R.layout.multiline_spinner_dropdown_item, null);
        }

        ECGenericData data = mListData.get(position);

        TextView text = v.findViewById(android.R.id.text1);
        ImageView imageView = v.findViewById(R.id.more_imageView);
        // set name into labelTextView
        text.setText(data.name);

        // show the more icon only when the item has sub-items
        if (data.list == null || data.list.size() == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);

        }
        return v;
    }
}
