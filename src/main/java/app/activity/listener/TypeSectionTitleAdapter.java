/*
 * Supplies the tab strip for the type section screen. It builds one title per entry in the
 * activity's sections list, shows each item's n text, switches the pager to that index on tap, and
 * draws a white line indicator.
 */
package app.activity.listener;

import android.content.Context;
import android.graphics.Color;

import app.client.core.model.ShopItem;
import app.core.view.indicator.base.NavigatorAdapter;
import app.core.view.indicator.base.PagerIndicator;
import app.core.view.indicator.base.PagerTitleView;
import app.core.view.indicator.impl.LinePagerIndicator;

import com.duoduo.oxmdq.core.view.indicator.view.SimplePagerTitleView;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.activity.TypeSectionActivity;

public class TypeSectionTitleAdapter extends NavigatorAdapter {
    public final TypeSectionActivity activity;

    public TypeSectionTitleAdapter(TypeSectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The count is read from the live list on every call, so it stays in step with the indexes
        // getTitleView reads from.
        return TypeSectionActivity.getSections(activity).size();
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Unselected titles use the colorBarItem resource and the selected one is white, all at
        // text size 12 on a transparent background.
        simplePagerTitleView.setNormalColor(activity.getResources().getColor(R.color.colorBarItem));
        simplePagerTitleView.setSelectedColor(Color.WHITE);
        simplePagerTitleView.setText(((ShopItem) TypeSectionActivity.getSections(activity).get(index)).n);
        simplePagerTitleView.setTextSize(12);
        // Each view captures its own index, so tapping the title at index 2 moves the pager to
        // page 2.
        simplePagerTitleView.setOnClickListener(v -> activity.mPager.setCurrentItem(index));
        simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
        return simplePagerTitleView;
    }

    @Override
    public PagerIndicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        indicator.setColors(Color.WHITE);
        return indicator;
    }

}
