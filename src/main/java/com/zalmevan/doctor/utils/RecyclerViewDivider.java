/*
 * Reserves a strip of dividerHeight pixels after every item, below it when vertical and to its
 * right otherwise, and then paints that strip in the paint's colour. getItemOffsets makes the room
 * and onDraw fills the same room, so the two must agree on the axis. The colour stays the Paint
 * default of black until setColor is called.
 */
package com.zalmevan.doctor.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线: a line of the given colour and height after each item, below it in a vertical
 * list and to its right in a horizontal one.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {

    private final boolean vertical;
    private final Paint paint = new Paint();
    /**
     * Thickness in pixels, used both for the reserved offset and for the painted strip; a change
     * shows once offsets and drawing run again.
     */
    private int dividerHeight = 1;

    public RecyclerViewDivider(boolean vertical) {
        this.vertical = vertical;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (vertical) {
            // Only the bottom or right edge gets an offset, and the last item gets one too, so a
            // strip also follows the final item.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (vertical) {
                // Spans the list's width inside its left and right padding, starting right at the
                // child's bottom edge.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + dividerHeight, paint);
            } else {
                // Spans the list's height inside its top and bottom padding, starting right at the
                // child's right edge.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
