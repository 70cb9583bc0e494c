/*
 * Centres its text and takes its colour from its selected state. setSelected applies selectedColor
 * or normalColor, and each colour setter re-runs setSelected with the current state, so a colour
 * change shows at once without a selection change.
 */
package com.duoduo.oxmdq.core.view.indicator.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import app.core.view.indicator.base.PagerTitleView;

/**
 * A page title in its normal colour, or its selected colour while its page is shown.
 */
public class SimplePagerTitleView extends TextView implements PagerTitleView {

    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        // Both colours start at 0 until set, so until a setter runs that colour draws as 0
        // (transparent).
        setSelected(isSelected());
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        setSelected(isSelected());
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? selectedColor : normalColor);
    }
}
