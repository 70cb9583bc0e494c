/*
 * Passes every touch on a bound search view to SearchActivity.onTouched and returns its result.
 * That result tells Android whether the event was consumed, and so whether other handlers also see
 * it.
 */
package app.activity.listener;

import android.view.MotionEvent;
import android.view.View;

import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity_ViewBinding;

public class SearchTouchListener implements View.OnTouchListener {
    
    public final SearchActivity activity;
    
    public SearchTouchListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.onTouched(v,event);
    }
    
}
