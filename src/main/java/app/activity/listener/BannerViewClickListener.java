/*
 * Sends every debounced click on a bound banner-list view to BannerListActivity.onClick. The
 * clicked view is passed on so the activity can tell which control was pressed.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.BannerListActivity;
import com.duoduo.oxmdq.dragon.main.activity.BannerListActivity_ViewBinding;

public class BannerViewClickListener extends DebouncingOnClickListener {
    
    public final BannerListActivity activity;
    
    public BannerViewClickListener(BannerListActivity_ViewBinding binding, BannerListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View client) {
        activity.onClick(client);
    }
}
