package app.core.view.indicator.base;

/**
 * A page's title; it shows whether its page is the selected one.
 */
public interface PagerTitleView {

    /**
     * Its signature matches View.setSelected, so a View subclass fulfils it.
     */
    void setSelected(boolean selected);
}
