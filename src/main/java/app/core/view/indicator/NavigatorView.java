/*
 * Stacks a row of page titles above an indicator strip. setAdapter fills both from a
 * NavigatorAdapter and hooks the ViewPager, so each selected page marks its title and moves the
 * indicator. Titles share the row width equally, which matches the equal slots LinePagerIndicator
 * draws.
 */
package app.core.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.core.view.indicator.base.NavigatorAdapter;
import app.core.view.indicator.base.PagerIndicator;

/**
 * Lays out the adapter's titles side by side with its indicator under them, and follows the
 * pager's selected page.
 */
public class NavigatorView extends LinearLayout {

    private final LinearLayout titles;
    private View indicator;

    public NavigatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titles = new LinearLayout(context);
        // Height 0 with weight 1 gives the title row all the height left over by the indicator.
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setAdapter(NavigatorAdapter adapter, ViewPager pager) {
        // Clearing the old views first lets setAdapter be called again without doubling the
        // titles.
        titles.removeAllViews();
        removeView(indicator);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Width 0 with weight 1 makes every title the same width. The cast requires the
            // adapter's title views to be Views.
            titles.addView((View) adapter.getTitleView(getContext(), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        indicator = (View) adapter.createIndicator(getContext());
        // The strip is 3 dp tall, so at density 2.0 it is 6 px.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (3 * getResources().getDisplayMetrics().density)));
        // This removes every page listener on the pager, including ones added by other code.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the page already current, since onPageSelected fires only on later changes.
        select(pager.getCurrentItem());
    }

    /**
     * The indicator is cast to PagerIndicator, so setAdapter must have run before any selection.
     */
    private void select(int index) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            titles.getChildAt(i).setSelected(i == index);
        }
        ((PagerIndicator) indicator).onPageSelected(index, titles.getChildCount());
    }
}
