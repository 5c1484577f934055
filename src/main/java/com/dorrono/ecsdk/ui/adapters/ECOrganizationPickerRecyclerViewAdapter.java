/*
 * Backs the organization picker. It shows either a flat list of organizations grouped under state
 * headers or, when categories are on, one row per organization type. The constructor sorts the
 * input by state and then name, keeps all items in mAllValues and the visible ones in mValues, and
 * then builds categories and header positions. filter rebuilds all three from mAllValues in that
 * same order. onBindViewHolder and getItemCount both switch on whether mCategories is null, and a
 * tap sends the listener either one organization or a category key with its members.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationCategoryHelper;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.fragments.ECOrganizationPickerFragment;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * {@link RecyclerView.Adapter} that can display a ECOrganization and makes a call to the
 * specified {@link ECOrganizationPickerFragment.OnListFragmentInteractionListener}.
 */
public class ECOrganizationPickerRecyclerViewAdapter extends RecyclerView.Adapter<ECOrganizationPickerRecyclerViewAdapter.ViewHolder> {

    /**
     * mValues is the filtered list shown as rows. mAllValues keeps every item passed to the
     * constructor, so filter can rebuild from it.
     */
    private List<ECOrganizationData> mValues;
    private ArrayList<ECOrganizationData> mAllValues;
    /**
     * Organizations from mValues keyed by orgType; null means flat mode. It stays null when
     * showCategories is false, and any non-empty filter sets it to null.
     */
    private HashMap<String, List<ECOrganizationData>> mCategories;
    private final ECOrganizationPickerFragment.OnListFragmentInteractionListener mListener;
    private Context mContext;
    /**
     * When true, the active organization also gets a check mark, not only the organizations in the
     * app list.
     */
    private Boolean mSelectActive = false;
    /**
     * Positions in mValues where the state changes; a header is shown above each of those rows.
     */
    private List<Integer> sectionHeadersIndex;
    private Boolean mShowCategories = false;

    public ECOrganizationPickerRecyclerViewAdapter(List<ECOrganizationData> items, ECOrganizationPickerFragment.OnListFragmentInteractionListener listener, Boolean fullList, Boolean showCategories, Context context) {

        // Sorts the caller's list in place, by state and then by name, both ignoring case; e.g.
        // Texas/Zeta, Ohio/Beta, Texas/Alpha becomes Ohio/Beta, Texas/Alpha, Texas/Zeta. Header
        // positions depend on rows of the same state sitting next to each other.
        Collections.sort(items, new Comparator<ECOrganizationData>() {
            @Override
            public int compare(ECOrganizationData left, ECOrganizationData right) {
                int result = 0;
                if((result = left.state.compareToIgnoreCase(right.state)) != 0){
                    return result;
                }

                return left.name.compareToIgnoreCase(right.name);
            }
        });

        mContext = context;
        //We want to filter out any org that has an accessCode and is not already activated
        mValues = new ArrayList<ECOrganizationData>();
        for (ECOrganizationData item : items) {
            if(item.accessCode == null || ECOrganizationHelper.getAppOrgs(mContext).contains(item)){
                mValues.add(item);
            }
        }

        mListener = listener;
        mSelectActive = fullList;
        mAllValues = new ArrayList<ECOrganizationData>();
        // mAllValues also keeps the hidden access-code organizations, so filter can find them by
        // code.
        mAllValues.addAll(items);
        mShowCategories = showCategories;
        setupCategories();
        compileHeaderRowIndexes();
    }

    public void setupCategories(){
        //Separate by category
        if(mShowCategories) {
            mCategories = new HashMap<>();

            //After filtering, add to categories
            for (ECOrganizationData item : mValues) {
                // Each category keeps mValues order; e.g. orgTypes club, school, club give club →
                // [1st, 3rd] and school → [2nd].
                if (!mCategories.containsKey(item.orgType)) {
                    List<ECOrganizationData> tempList = new ArrayList<>();
                    tempList.add(item);
                    mCategories.put(item.orgType, tempList);
                } else {
                    mCategories.get(item.orgType).add(item);
                }
            }
        }
    }

    public void compileHeaderRowIndexes(){
        String currentStateName = "";
        List<Integer> headerRowIndexes = new ArrayList<Integer>();

        for(int i=0; i < mValues.size(); i++){
            ECOrganizationData item = mValues.get(i);


            // A header is recorded wherever the state differs, ignoring case, from the row before;
            // e.g. states Ohio, ohio, Texas give [0, 2].
            if (!currentStateName.equalsIgnoreCase(item.state)){
                currentStateName = item.state;
                headerRowIndexes.add(i);
            }
        }

        sectionHeadersIndex = headerRowIndexes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_ecorganizationpicker, parent, false);
        // The context is captured here too. filter and setupOrgRow use it afterwards.
        mContext = parent.getContext();

        return new ViewHolder(view, parent.getContext());
    }

    //Filter Logic
    public void filter(String charText) {
        mValues.clear();
        // Empty text restores the default view: the constructor's access-code rule and, if they
        // are enabled, the categories.
        if (charText.length() == 0) {

            //Re-add organizations without an access code or already activated
            for (ECOrganizationData item : mAllValues) {
                if(item.accessCode == null || ECOrganizationHelper.getAppOrgs(mContext).contains(item)){
                    mValues.add(item);
                }
            }

            setupCategories();

        } else {
            //Add organizations whose name matches, or whose access code equals the text
            for (ECOrganizationData item : mAllValues) {
                // Name matching is a case-insensitive substring test and applies only to
                // organizations without an access code. An access-code organization matches only
                // when the text equals its code exactly, case included; e.g. code AB12 matches
                // "AB12" but not "ab12" or "AB1".
                if ((item.name.toLowerCase(Locale.getDefault()).contains(charText.toLowerCase(Locale.getDefault())) && item.accessCode == null) ||
                        (item.accessCode != null && item.accessCode.equals(charText))) {
                    mValues.add(item);
                }
            }
            // Search results are always shown as a flat list, even when categories are on.
            mCategories = null;
        }

        //Recompile indexes for headers
        compileHeaderRowIndexes();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //Reset header view until setup
        holder.mSectionHeader.setVisibility(View.GONE);

        // In flat mode position indexes mValues; in category mode it indexes the sorted category
        // keys.
        if (mCategories == null) {
            setupOrgRow(holder, position);
        } else {
            setupCategoryRow(holder, position);
        }
    }

    public void setupCategoryRow(final ViewHolder holder, int position){

        // The keys are copied and sorted on every bind so each position maps to a fixed
        // alphabetical order; e.g. keys school and Club put Club at 0 and school at 1.
        final List<String> categoryKeys = new ArrayList<>(mCategories.keySet());

        Collections.sort(categoryKeys, (String s1, String s2) -> s1.compareToIgnoreCase(s2));

        final String key = categoryKeys.get(position);
        String name = ECOrganizationCategoryHelper.displayName(mContext, key);
        Drawable icon = ECOrganizationCategoryHelper.icon(mContext, key);

        holder.mOrgCheckTV.setText(name);
        holder.mOrgIV.setImageDrawable(icon);
        // Category icons are tinted with colorPrimary; setupOrgRow sets its own tint in both
        // branches, so a recycled row does not keep this one.
        ImageViewCompat.setImageTintList(holder.mOrgIV, ColorStateList.valueOf(ContextCompat.getColor(holder.mContext, R.color.colorPrimary)));
        // Category rows have no check mark and show the chevron. Org rows hide the chevron and set
        // the mark by state, because holders move between both modes.
        holder.mOrgCheckTV.setCheckMarkDrawable(null);
        holder.mOrgCheckTV.setChecked(false);
        holder.mRightChevronIV.setVisibility(View.VISIBLE);
        holder.mOrgCheckTV.setMinimumHeight(180);

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that a category has been selected.
                    mListener.onListFragmentInteraction(key, mCategories.get(key));
                }
            }
        });

    }

    public void setupOrgRow(final ViewHolder holder, int position){
        ECOrganizationData currentItem = mValues.get(position);

        // A header row shows the state name above the organization; onBindViewHolder has already
        // hidden the header.
        if(sectionHeadersIndex.contains(position)){
            holder.mSectionHeader.setVisibility(View.VISIBLE);
            holder.mSectionHeader.setText(currentItem.state);
        }

        holder.mItem = currentItem;
        holder.mOrgCheckTV.setText(currentItem.name);
        holder.mRightChevronIV.setVisibility(View.GONE);
        // Picasso shows image_placeholder while the badge loads, then scales the badge to fit
        // 30×30 pixels without cropping. The tint is cleared so the badge keeps its own colors.
        if(holder.mItem.badgeImageUrl != null && holder.mContext != null) {
            Picasso.get().load(holder.mItem.badgeImageUrl)
                    .placeholder(R.drawable.image_placeholder)
                    .resize(30, 30)
                    .centerInside()
                    .into(holder.mOrgIV);

            holder.mOrgIV.setVisibility(View.VISIBLE);
            ImageViewCompat.setImageTintList(holder.mOrgIV, null);
        }else{
            //No badge image: show the tinted placeholder
            holder.mOrgIV.setImageDrawable(holder.mContext.getDrawable(R.drawable.ic_image_placeholder));
            ImageViewCompat.setImageTintList(holder.mOrgIV, ColorStateList.valueOf(ContextCompat.getColor(holder.mContext, R.color.colorPrimary)));
        }

        // The row is checked when the organization is in the app's list or, in full-list mode,
        // when it equals the active organization; e.g. with mSelectActive false, only app
        // organizations get the mark.
        if((ECOrganizationHelper.getAppOrgs(mContext).contains(holder.mItem)) ||
                (mContext != null && mSelectActive && ECOrganizationHelper.getActiveOrg(mContext).equals(holder.mItem))) {

            TypedValue outValue = new TypedValue();
            holder.mContext.getTheme().resolveAttribute(android.R.attr.textCheckMark, outValue, true);
            holder.mOrgCheckTV.setCheckMarkDrawable(holder.mContext.getDrawable(outValue.resourceId));
            holder.mOrgCheckTV.setChecked(true);
        }else{
            holder.mOrgCheckTV.setChecked(false);
            holder.mOrgCheckTV.setCheckMarkDrawable(null);
        }

        // The listener is replaced on each bind and reads holder.mItem at click time, which is the
        // item from the latest bind.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Notify the listener that an item has been selected.
                    mListener.onListFragmentInteraction(holder.mItem);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the mode: organizations when flat, distinct orgTypes when
        // categorized.
        if (mCategories == null) {
            return mValues.size();
        }

        return mCategories.size();
    }

    /**
     * Keeps its own mContext, taken from the parent at creation and used for drawables, colors and
     * theme lookups while binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        public final View mView;
        public ECOrganizationData mItem;

        @BindView(R.id.org_checked_tv) public CheckedTextView mOrgCheckTV;
        @BindView(R.id.org_iv) public ImageView mOrgIV;
        @BindView(R.id.right_chevron_iv) public ImageView mRightChevronIV;
        @BindView(R.id.sectionHeader) public TextView mSectionHeader;

        public ViewHolder(View view, Context context) {
            super(view);
            mContext = context;
            mView = view;
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mOrgCheckTV.getText() + "'";
        }
    }

}
