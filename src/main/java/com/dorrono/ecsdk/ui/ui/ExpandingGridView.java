package com.dorrono.ecsdk.ui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.dorrono.ecsdk.ui.R;

/**
 * GridView that, when its width is wrap_content, limits itself to the width all of its items need.
 */
public class ExpandingGridView extends GridView
{
	public int width = 80;
	public int columnWidth = 80;
	
	public ExpandingGridView(Context context)
	{
		super(context);
	}

	public ExpandingGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public ExpandingGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Example: 3 items, columnWidth 80 and spacing 8 give 3*80 + 2*8 = 256 px as the AT_MOST
		// limit. With no adapter the limit is 80, and with no items it is 0.
		if(getLayoutParams().width == LayoutParams.WRAP_CONTENT)
		{
			// Wide enough for all columns plus the spacing between them
			int expandWidth = getAdapter() != null ? getAdapter().getCount() * columnWidth + Math.max(getAdapter().getCount() - 1, 0) * (int)getResources().getDimension(R.dimen.media_column_spacing) : 80;
			int expandSpec = View.MeasureSpec.makeMeasureSpec(expandWidth, View.MeasureSpec.AT_MOST);
			super.onMeasure(expandSpec, heightMeasureSpec);
		}
		else
		{
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
	
	
}
