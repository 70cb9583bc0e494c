/*
 * Draws a filled bar in the slot of the selected title. The view's width is split into count equal
 * slots, and onPageSelected redraws it.
 */
package app.core.view.indicator.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.core.view.indicator.base.PagerIndicator;

/**
 * A line under the selected title: mode 1 spans the title's whole width, other modes half of it.
 */
public class LinePagerIndicator extends View implements PagerIndicator {

    private final Paint paint = new Paint();
    private int mode;
    private int index;
    private int count;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Sets the one paint colour and redraws.
     */
    public void setColors(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onPageSelected(int index, int count) {
        this.index = index;
        this.count = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // count stays 0 until the first selection, so nothing is drawn before then.
        if (count == 0) return;
        float width = getWidth() / (float) count;
        // Example: width 300 and count 3 give slots of 100. For index 1 in mode 0 the inset is 25,
        // so the bar runs from 125 to 175. In mode 1 it runs from 100 to 200.
        float inset = mode == 1 ? 0 : width / 4;
        canvas.drawRect(index * width + inset, 0, (index + 1) * width - inset, getHeight(), paint);
    }
}
