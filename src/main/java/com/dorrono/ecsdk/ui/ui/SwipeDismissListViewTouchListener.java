/*
 * A ListView touch listener that reveals per-row option buttons. A left swipe slides a row's
 * row_container over by the width of its row_options_container and enables the delete, reply and
 * share buttons there. ACTION_DOWN hit-tests the rows, closes any row left open and records the
 * touched row. ACTION_MOVE makes the row follow the finger once it passes the touch slop.
 * ACTION_UP or ACTION_CANCEL either opens the row or snaps it back. DismissCallbacks decides which
 * positions may swipe and is told through onDismiss whenever a row closes. The listener from
 * makeScrollListener pauses swiping while the list is scrolled by touch.
 */
package com.dorrono.ecsdk.ui.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dorrono.ecsdk.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwipeDismissListViewTouchListener implements View.OnTouchListener 
{

    private int mSlop;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;
    /**
     * Duration of the open and close animations, taken from the platform's short animation time.
     */
    private long mAnimationTime;

    private ListView mListView;
    private DismissCallbacks mCallbacks;
    /**
     * Starts at 1 so the first touch reads the real list width.
     */
    private int mViewWidth = 1;

    private List<PendingDismissData> mPendingDismisses = new ArrayList<PendingDismissData>();
    /**
     * Counts calls to the private dismiss, which raises it before its null check.
     */
    private int mDismissAnimationRefCount = 0;

    private float mDownX;
    private boolean mSwiping;
    private VelocityTracker mVelocityTracker;
    /**
     * Position of the touched row. It stays set after a row opens so the next ACTION_DOWN can
     * report that row to onDismiss.
     */
    private int mDownPosition;
    private View mDownView;
    /**
     * Width of the touched row's options area, which sets both how far an open row slides and the
     * distance threshold on release.
     */
    private int mDownViewOptionsWidth = 0;
    private View mDownOptionsView;
    private boolean mPaused;

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) 
    {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        mSlop = vc.getScaledTouchSlop();
        // Minimum fling speed is 16 times the platform value. Example: a scaled minimum of 50 px/s
        // requires 800 px/s before a fast flick opens the row.
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        mAnimationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        mListView = listView;
        mCallbacks = callbacks;
    }

    public void setEnabled(boolean enabled) 
    {
        // When paused, new presses and moves are ignored. A release still finishes a gesture that
        // had already started.
        mPaused = !enabled;
    }

    public AbsListView.OnScrollListener makeScrollListener() 
    {
        return new AbsListView.OnScrollListener() 
        {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) 
            {
                // Swiping is off only while the user drags the list. Idle and fling states
                // re-enable it, so swipes and vertical scrolling do not conflict.
                setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    /**
     * Opens the row at an adapter position. It slides the whole visible child by the width and
     * options view of the last touched row, and does nothing if the position is off screen.
     */
    public void dismiss(int position) 
    {
        View downView = getViewForPosition(position);
        dismiss(downView, position, true);
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) 
    {
        if(mViewWidth < 2) 
        {
            // The width is read on a touch rather than at construction, because the list may not
            // be laid out yet when the listener is created.
            mViewWidth = mListView.getWidth();
        }

        switch (motionEvent.getActionMasked()) 
        {
            case MotionEvent.ACTION_DOWN: 
            {
                if(mPaused) 
                {
                    return false;
                }



                // Find the child view that was touched (perform a hit test)
                Rect rect = new Rect();
                int childCount = mListView.getChildCount();
                int[] listViewCoordinates = new int[2];
                mListView.getLocationOnScreen(listViewCoordinates);
                // Raw screen coordinates minus the list's screen position give list-relative
                // coordinates, which is the frame that getHitRect uses.
                int x = (int) motionEvent.getRawX() - listViewCoordinates[0];
                int y = (int) motionEvent.getRawY() - listViewCoordinates[1];

                // Any row left open by an earlier swipe slides back. Its buttons are disabled and
                // onDismiss is told about its position before the new press is handled.
                if (mDownView != null) 
                {// Reset open view
                    mDownView.animate().translationX(0).alpha(1).setDuration(mAnimationTime).setListener(null);
                    mCallbacks.onDismiss(mListView, new int[]{mDownPosition});
                    setOptionButtonsClickable(mDownOptionsView, false);
                    mDownView = null;
                    mDownOptionsView = null;
                }

                    for (int i = 0; i < childCount; i++) 
                    {
                        View child = mListView.getChildAt(i);
                        child.getHitRect(rect);
                        if (rect.contains(x, y)) 
                        {
                            // Every row must contain row_container and row_options_container,
                            // because the options view is dereferenced right away.
                            mDownView = child.findViewById(R.id.row_container);
                            mDownOptionsView = child.findViewById(R.id.row_options_container);
                            mDownViewOptionsWidth = mDownOptionsView.getWidth();

                            break;
                        }
                    }

                if(mDownView != null) 
                {
                    mDownX = motionEvent.getRawX();
                    // getPositionForView accepts the inner container and resolves the position
                    // through its enclosing list row.
                    mDownPosition = mListView.getPositionForView(mDownView);
                    // A VelocityTracker exists only for rows that may be swiped, and a non-null
                    // tracker implies that mDownView is set. MOVE and UP rely on this before
                    // touching mDownView.
                    if(mCallbacks.canDismiss(mDownPosition)) 
                    {
                        mVelocityTracker = VelocityTracker.obtain();
                        mVelocityTracker.addMovement(motionEvent);
                    } 
                    else 
                    {
                        mDownView = null;
                        mDownOptionsView = null;
                    }
                }
                // The press is also passed to the list itself, so taps and row highlighting still
                // work, and returning true keeps the following events of the gesture coming here.
                view.onTouchEvent(motionEvent);
                return true;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: 
            {
                // No tracked row means the press landed outside any row or on a row that may not
                // be swiped.
                if(mVelocityTracker == null) 
                {
                    break;
                }

                float deltaX = motionEvent.getRawX() - mDownX;
                mVelocityTracker.addMovement(motionEvent);
                // Velocities are in pixels per second because of the 1000 ms unit.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(mVelocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;

                // Distance rule: the row opens if it was dragged left more than half the options
                // width. Example: with 240 px of options, a release at deltaX -130 opens and -100
                // does not. Integer division rounds the half down, so 241 px also gives 120.
                if(deltaX < (mDownViewOptionsWidth / 2) * -1) 
                {
                    dismiss = true;
                    dismissRight = deltaX > 0 ? true : false;
                }
                else if(mMinFlingVelocity <= absVelocityX && absVelocityX <= mMaxFlingVelocity && absVelocityY < absVelocityX && velocityX < 0) {
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    dismissRight = mVelocityTracker.getXVelocity() > 0;
                }
                if(dismiss) 
                {
                    dismiss(mDownView, mDownPosition, dismissRight);
                } 
                else 
                {
                    // cancel
                    mDownView.animate().translationX(0).alpha(1).setDuration(mAnimationTime).setListener(null);
                    // After a snap-back the option buttons are disabled so hidden buttons cannot
                    // receive clicks.
                    setOptionButtonsClickable(mDownOptionsView, false);

                    mCallbacks.onDismiss(mListView, new int[]{mDownPosition});
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDownX = 0;

                if(!dismiss) 
                { // An opened row stays referenced, with its position, so the next touch can close it
                    mDownView = null;
                    mDownOptionsView = null;
                    mDownPosition = ListView.INVALID_POSITION;
                }

                // Clear per-gesture state. mDownView and mDownPosition are kept only when a row was opened.
                mSwiping = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: 
            {
                if(mVelocityTracker == null || mPaused) 
                {
                    break;
                }

                mVelocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - mDownX;

                // Once the slop is exceeded, the list may not intercept the gesture. A cancel is
                // sent to the list on every later move, which clears the row's pressed state and
                // stops the list's own handling.
                if(Math.abs(deltaX) > mSlop) 
                {
                    mSwiping = true;
                    mListView.requestDisallowInterceptTouchEvent(true);

                    // Cancel ListView's touch (un-highlighting the item)
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
                    mListView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if(mSwiping) 
                {
                    // The row follows the finger in either direction, and returning true consumes
                    // the move.
                    mDownView.setTranslationX(deltaX);
                    return true;
                }
                break;
            }
        }
        return false;
    }

    /**
     * The row always slides left by the options width, and the direction argument does not change
     * that.
     */
    private void dismiss(final View dismissView, final int dismissPosition, final boolean dismissRight) 
    {
        ++mDismissAnimationRefCount;

        // A null view comes from the public dismiss when the position is not on screen.
        if(dismissView == null)
            return;

        // Slide the row left to reveal its option buttons
        dismissView.animate().translationX(-mDownViewOptionsWidth).alpha(1).setDuration(mAnimationTime).setListener(new AnimatorListenerAdapter() 
        {
            @Override
            public void onAnimationEnd(Animator animation) 
            {
            }
        });

        // Buttons are enabled only while a row is open. Every path that closes a row disables them
        // again.
        setOptionButtonsClickable(mDownOptionsView, true);
    }

    /**
     * The options view must contain all three button ids. A null options view is skipped.
     */
    private void setOptionButtonsClickable(View optionsView, boolean clickable) 
    {
        if(optionsView != null) 
        {
            optionsView.findViewById(R.id.row_option_delete).setEnabled(clickable);
            optionsView.findViewById(R.id.row_option_delete).setClickable(clickable);
            optionsView.findViewById(R.id.row_option_reply).setEnabled(clickable);
            optionsView.findViewById(R.id.row_option_reply).setClickable(clickable);
            optionsView.findViewById(R.id.row_option_share).setEnabled(clickable);
            optionsView.findViewById(R.id.row_option_share).setClickable(clickable);
        }
    }

    class PendingDismissData implements Comparable<PendingDismissData> 
    {
        public int position;
        public View view;

        public PendingDismissData(int position, View view) 
        {
            this.position = position;
            this.view = view;
        }

        @Override
        public int compareTo(PendingDismissData other) 
        {
            // Sort by descending position
            return other.position - position;
        }
    }

    private void performDismiss(final View dismissView, final int dismissPosition) 
    {
        final ViewGroup.LayoutParams lp = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();

        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(mAnimationTime);

        animator.addListener(new AnimatorListenerAdapter() 
        {
            @Override
            public void onAnimationEnd(Animator animation) 
            {
                --mDismissAnimationRefCount;
                if(mDismissAnimationRefCount == 0) 
                {
                    Collections.sort(mPendingDismisses);

                    int[] dismissPositions = new int[mPendingDismisses.size()];
                    for(int i = mPendingDismisses.size() - 1; i >= 0; i--) 
                    {
                        dismissPositions[i] = mPendingDismisses.get(i).position;
                    }

                    mCallbacks.onDismiss(mListView, dismissPositions);

                    ViewGroup.LayoutParams lp;
                    for (PendingDismissData pendingDismiss : mPendingDismisses) 
                    {
                        // Reset view presentation
                        pendingDismiss.view.setAlpha(1f);
                        pendingDismiss.view.setTranslationX(0);
                        lp = pendingDismiss.view.getLayoutParams();
                        lp.height = originalHeight;
                        pendingDismiss.view.setLayoutParams(lp);
                    }

                    mPendingDismisses.clear();
                }
            }
        });

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() 
        {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) 
            {
                lp.height = (Integer) valueAnimator.getAnimatedValue();
                dismissView.setLayoutParams(lp);
            }
        });

        mPendingDismisses.add(new PendingDismissData(dismissPosition, dismissView));
        animator.start();
    }

    /**
     * Converts an adapter position to a child index. Example: first visible position 10, one
     * header, position 12 gives index 12 - (10 - 1) = 3. Off-screen positions return null.
     */
    private View getViewForPosition(int position) 
    {
        int index = position - (mListView.getFirstVisiblePosition() - mListView.getHeaderViewsCount());
        if(index < 0 || index >= mListView.getChildCount()) 
        {
            return null;
        }
        return mListView.getChildAt(index);
    }

    public interface DismissCallbacks 
    {

        /**
         * Rows that return false cannot be swiped, because no tracker is started for them.
         */
        boolean canDismiss(int position);

        /**
         * Called with a single position each time an open or dragged row is returned to its closed
         * place.
         */
        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }
}
