/*
 * Forwards debounced clicks on a bound share-screen view to ShareActivity.onClick with the clicked
 * view. Clicks inside butterknife's debounce window never reach the activity.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.ShareActivity;
import com.duoduo.oxmdq.dragon.main.activity.ShareActivity_ViewBinding;

public class ShareClickListener extends DebouncingOnClickListener {
    
    public final ShareActivity activity;
    
    public ShareClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void doClick(View client) {
        activity.onClick(client);
    }
}
