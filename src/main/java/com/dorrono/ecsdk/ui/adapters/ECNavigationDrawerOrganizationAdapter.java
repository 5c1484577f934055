/*
 * Shows organizations as rows of a badge icon and a name, using the row layout id passed in.
 * getView inflates a row only when no recycled view is offered and stores a FeatureHolder in that
 * view's tag. When a view is reused, it takes the holder back from the tag. ButterKnife fills the
 * holder's fields through the FeatureHolder_ViewBinding class, and Picasso loads each badge from
 * its URL.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ECNavigationDrawerOrganizationAdapter extends ArrayAdapter<ECOrganizationData> {


    /**
     * The row layout inflated for every item; it must contain item_icon and item_text, or binding
     * the holder fails.
     */
    int layoutResourceId;
    /**
     * The same list reference given to the ArrayAdapter superclass; getView reads items by
     * position from it.
     */
    List<ECOrganizationData> data;
    Context context;
    private final LayoutInflater inflater;


    public ECNavigationDrawerOrganizationAdapter(Context context, int layoutResourceId, List<ECOrganizationData> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(this.context);
    }

    // Customizes how the list items look
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        FeatureHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(this.layoutResourceId, parent, false);
            holder = new FeatureHolder(convertView);
            // Keeping the holder in the tag lets reused rows skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (FeatureHolder) convertView.getTag();
        }

        ECOrganizationData currentItem = data.get(position);
        // The badge is loaded only when the item has a URL. Picasso fills the icon asynchronously.
        // Otherwise a recycled row's pending load is cancelled and its earlier badge cleared.
        if(currentItem != null && currentItem.badgeImageUrl != null){
            Picasso.get().load(currentItem.badgeImageUrl).into(holder.imgIcon);
        } else {
            Picasso.get().cancelRequest(holder.imgIcon);
            holder.imgIcon.setImageDrawable(null);
        }

        holder.textLabel.setText(currentItem.name);
        return convertView;
    }


    static class FeatureHolder {
        @BindView(R.id.item_text)
        TextView textLabel;

        @BindView(R.id.item_icon)
        ImageView imgIcon;

        FeatureHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
