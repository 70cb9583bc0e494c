package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.InfoActivity;
import com.duoduo.oxmdq.dragon.main.activity.InfoActivity_ViewBinding;

/**
 * Forwards every click it receives to InfoActivity.onClick; the view binding argument is not kept.
 */
public class InfoClickListener extends DebouncingOnClickListener {

    public final InfoActivity activity;

    public InfoClickListener(InfoActivity_ViewBinding viewBinding, InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
