package app.core.view.indicator.base;

/**
 * Marks the selected page under the titles.
 */
public interface PagerIndicator {

    /**
     * count is the number of titles, and it is 0 for an empty adapter.
     */
    void onPageSelected(int index, int count);
}
