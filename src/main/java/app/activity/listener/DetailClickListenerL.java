/*
 * Debounced listener wired from the detail binding that hands each click to the detail activity's
 * onClicked. It keeps the activity and ignores the binding it receives.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity_ViewBinding;

public class DetailClickListenerL extends DebouncingOnClickListener {

    public final DetailActivity activity;

    public DetailClickListenerL(DetailActivity_ViewBinding viewBinding, DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
