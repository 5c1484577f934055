/*
 * Draws the dots over the bottom strip of a RecyclerView after its items, centred across its
 * width. getItemOffsets reserves that strip under each item so the dots land on empty space. All
 * sizes are set once from the system display density, not the view's context.
 */
package com.dorrono.ecsdk.ui.utility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Page dots under a horizontal list: one dot per item, the dot of the first visible item filled.
 * Each item gets room for the dots below it.
 */
public class CirclePageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * With density 2, the strip is 32 px, the radius 6 px and the gap 20 px.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    private final int indicatorHeight = (int) (DP * 16);
    private final float radius = DP * 3;
    private final float itemSpacing = DP * 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();

        // Example at density 1 with 3 items: 3·6 + 2·10 = 38 px for the row.
        float totalWidth = radius * 2 * itemCount + itemSpacing * Math.max(0, itemCount - 1);
        // The centre of the first dot: with a 200 px wide list, (200 − 38) / 2 + 3 = 84, and the
        // next dots are 16 px apart, at 100 and 116.
        float startX = (parent.getWidth() - totalWidth) / 2f + radius;
        // The vertical middle of the reserved strip.
        float y = parent.getHeight() - indicatorHeight / 2f;

        // Without a LinearLayoutManager, or when nothing is visible, no index equals NO_POSITION,
        // so every dot stays dim.
        int active = RecyclerView.NO_POSITION;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            active = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        }

        for (int i = 0; i < itemCount; i++) {
            float x = startX + i * (radius * 2 + itemSpacing);
            // The other dots are white at alpha 0x66, about 40 %.
            paint.setColor(i == active ? Color.WHITE : Color.argb(0x66, 0xFF, 0xFF, 0xFF));
            c.drawCircle(x, y, radius, paint);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = indicatorHeight;
    }
}
