/*
 * Debounced click handler that passes each click to the collect screen's onClick. The view-binding
 * argument is accepted but not kept; only the activity is held.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.CollectActivity;
import com.duoduo.oxmdq.dragon.main.activity.CollectActivity_ViewBinding;

public class CollectClickListener extends DebouncingOnClickListener {

    public final CollectActivity activity;

    public CollectClickListener(CollectActivity_ViewBinding viewBinding, CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
