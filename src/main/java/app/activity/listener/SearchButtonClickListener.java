/*
 * Forwards debounced clicks on a bound search-screen button to SearchActivity.onClicked with the
 * clicked view. Clicks inside butterknife's debounce window are dropped before doClick runs.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity_ViewBinding;

public class SearchButtonClickListener extends DebouncingOnClickListener {
    
    public final SearchActivity activity;
    
    public SearchButtonClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View client) {
        activity.onClicked(client);
    }
    
}
