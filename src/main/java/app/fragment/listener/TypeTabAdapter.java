/*
 * Builds TypeFragment's category tab strip from its stored assort list. It creates one title per
 * entry, a line indicator in the selected-tab color, and a click on each title that moves the
 * ViewPager to that page. The count and titles both read the same list, so it must be non-null
 * before the navigator asks for them.
 */
package app.fragment.listener;

import android.content.Context;
import android.graphics.Color;

import com.duoduo.oxmdq.core.view.indicator.view.SimplePagerTitleView;
import com.duoduo.oxmdq.dragon.R;
import com.duoduo.oxmdq.dragon.main.fragment.TypeFragment;

import app.core.view.indicator.impl.LinePagerIndicator;
import app.core.view.indicator.base.NavigatorAdapter;
import app.core.view.indicator.base.PagerIndicator;
import app.core.view.indicator.base.PagerTitleView;

public class TypeTabAdapter extends NavigatorAdapter {

    public final TypeFragment fragment;

    public TypeTabAdapter(TypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return TypeFragment.getAssortList(fragment).size();
    }

    @Override
    public PagerIndicator createIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Mode 1 is passed as a bare constant. The indicator color is the same resource used for
        // the selected title text.
        indicator.setMode(1);
        indicator.setColors(fragment.getResources().getColor(R.color.colorTabSelected));
        return indicator;
    }

    @Override
    public PagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.GRAY);
        simplePagerTitleView.setSelectedColor(fragment.getResources().getColor(R.color.colorTabSelected));
        simplePagerTitleView.setText(TypeFragment.getAssortList(fragment).get(index).getValue());
        simplePagerTitleView.setTextSize(14);
        // index is captured for each title, so tapping the third title selects ViewPager page 2.
        simplePagerTitleView.setOnClickListener(v -> fragment.mViewPager.setCurrentItem(index));
        simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
        return simplePagerTitleView;
    }
}
