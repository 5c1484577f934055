/*
 * Draws a LinearLayout's children rotated by an angle around a pivot point that setNextRotation
 * stores. The view background is not rotated.
 */
package com.dorrono.ecsdk.ui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RotateLinearLayout extends LinearLayout
{
	float degrees;
	float px;
	float py;
	
	public RotateLinearLayout(Context context) 
	{
		super(context);
		
		init();
	}
	
	public RotateLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		init();
	}
	
	public RotateLinearLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		
		init();
	}
	
	private void init()
	{
		degrees = 0;
		px = 0;
		py = 0;
		
		// Lets the layout take part in its own drawing.
		setWillNotDraw(false);
	}
	
	/**
	 * Only stores the values. The rotation shows on the next draw, so the caller must invalidate
	 * the view to see it at once.
	 */
	public void setNextRotation(float degrees, float px, float py)
	{
		this.degrees = degrees;
		this.px = px;
		this.py = py;
	}
	
	@Override 
	protected void dispatchDraw(Canvas canvas)
	{
		// Save and restore confine the rotation to the children, so later drawing is unaffected.
		canvas.save();
		canvas.rotate(degrees, px, py);
		super.dispatchDraw(canvas);
		canvas.restore();
	}

}
