package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity_ViewBinding;

/**
 * Bound click handler that routes the view click to SearchActivity.onClicked; the binding argument
 * is not kept.
 */
public class SearchButtonClickListener extends b_2 {
    
    public final SearchActivity activity;
    
    public SearchButtonClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(View client) {
        activity.onClicked(client);
    }
    
}
