package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.ShareActivity;
import com.duoduo.oxmdq.dragon.main.activity.ShareActivity_ViewBinding;

/**
 * Bound click handler that routes the view click to ShareActivity.onClick; the binding argument is
 * not kept.
 */
public class ShareClickListener extends b_2 {
    
    public final ShareActivity activity;
    
    public ShareClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(View client) {
        activity.onClick(client);
    }
}
