package app.core.view.recycler;

/**
 * Whether scrolling to the end of a list loads the next page.
 */
public enum LoadMoreModel {
    /**
     * NONE is RefreshLayout's starting model, so load-more stays off until it is set to
     * COMMON_MODEL.
     */
    COMMON_MODEL, NONE
}
