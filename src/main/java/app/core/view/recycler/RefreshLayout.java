package app.core.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh, once it has a listener, and loading the next page when the end of its list
 * is in view after a scroll or a layout while the load-more model is COMMON_MODEL.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    private LoadMoreModel model = LoadMoreModel.NONE;
    private boolean loadingMore;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pull to refresh stays off until a refresh listener is set.
        setEnabled(false);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        setEnabled(true);
    }

    /**
     * Each call adds another scroll and layout listener pair.
     */
    public void setOnLoadMoreListener(RecyclerView list, Runnable listener) {
        Runnable loadIfAtEnd = () -> {
            // canScrollVertically(1) is false at the bottom. loadingMore blocks repeat loads while
            // scroll events keep arriving.
            if (model == LoadMoreModel.COMMON_MODEL && !loadingMore && !list.canScrollVertically(1)) {
                loadingMore = true;
                listener.run();
            }
        };
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                loadIfAtEnd.run();
            }
        });
        // The layout check also loads when a short first page leaves nothing to scroll.
        list.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> loadIfAtEnd.run());
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    public void loadMoreComplete() {
        // Loading stays blocked until this or setLoadMoreModel runs.
        loadingMore = false;
    }

    /** A page has been answered: whether more may come; no page is loading now. */
    public void setLoadMoreModel(LoadMoreModel model) {
        this.model = model;
        loadingMore = false;
    }
}
