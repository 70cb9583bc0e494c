package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.CollectActivity;
import com.duoduo.oxmdq.dragon.main.activity.CollectActivity_ViewBinding;

/**
 * Forwards every click it receives to CollectActivity.onClick; the view binding argument is
 * accepted but not kept.
 */
public class CollectClickListener extends b_2 {

    public final CollectActivity activity;

    public CollectClickListener(CollectActivity_ViewBinding viewBinding, CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
