package app.core.view.indicator.base;

import android.content.Context;

/**
 * Gives the navigator its page titles and its indicator.
 */
public abstract class NavigatorAdapter {

    /**
     * Both views handed out must also be Views, since NavigatorView casts them.
     */
    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    public abstract PagerIndicator createIndicator(Context context);
}
