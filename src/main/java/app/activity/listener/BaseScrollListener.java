/*
 * Keeps a running vertical scroll offset for a RecyclerView on BaseActivity. Each time the scroll
 * state changes, it tells the activity whether the list is near the top or farther away.
 */
package app.activity.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.oxmdq.dragon.main.activity.BaseActivity;

public class BaseScrollListener extends RecyclerView.OnScrollListener {
    
    public final BaseActivity activity;
    
    public BaseScrollListener(BaseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Adds dy to the stored total, so upward scrolls (negative dy) subtract from it. The total
        // comes only from the onScrolled calls made since the distance was last set.
        BaseActivity.setScrollDistance(activity, BaseActivity.getScrollDistance(activity) + dy);
    }
    
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The threshold is twice the value from BaseActivity.getScreenHeight; for example, a value
        // of 500 switches at 1000 px.
        if (BaseActivity.getScrollDistance(activity) < BaseActivity.getScreenHeight(activity) * 2) {
            activity.onScrollNearTop();
        } else {
            activity.onScrollAwayFromTop();
        }
    }
    
}
