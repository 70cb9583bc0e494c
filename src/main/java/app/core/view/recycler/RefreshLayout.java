package app.core.view.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh, once it has a listener, and loading the next page when its list is scrolled
 * to the end while the load-more model is COMMON_MODEL.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    private LoadMoreModel model = LoadMoreModel.NONE;
    private boolean loadingMore;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        setEnabled(true);
    }

    public void setOnLoadMoreListener(RecyclerView list, Runnable listener) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && model == LoadMoreModel.COMMON_MODEL && !loadingMore && !view.canScrollVertically(1)) {
                    loadingMore = true;
                    listener.run();
                }
            }
        });
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void setLoadMoreModel(LoadMoreModel model) {
        this.model = model;
    }
}
