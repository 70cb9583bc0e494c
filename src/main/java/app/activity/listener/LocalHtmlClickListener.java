package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.LocalHtmlActivity;
import com.duoduo.oxmdq.dragon.main.activity.LocalHtmlActivity_ViewBinding;

/**
 * Forwards every click it receives to LocalHtmlActivity.onClick; the view binding argument is not
 * kept.
 */
public class LocalHtmlClickListener extends DebouncingOnClickListener {

    public final LocalHtmlActivity activity;

    public LocalHtmlClickListener(LocalHtmlActivity_ViewBinding viewBinding, LocalHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
