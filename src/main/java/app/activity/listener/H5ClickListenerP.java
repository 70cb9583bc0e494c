/*
 * Debounced listener that passes clicks on the H5 page to its onClick. Only the activity is held;
 * the binding argument is discarded.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.H5PageActivity;
import com.duoduo.oxmdq.dragon.main.activity.H5PageActivity_ViewBinding;

public class H5ClickListenerP extends DebouncingOnClickListener {

    public final H5PageActivity activity;

    public H5ClickListenerP(H5PageActivity_ViewBinding viewBinding, H5PageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
