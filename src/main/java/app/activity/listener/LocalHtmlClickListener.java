package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.LocalHtmlActivity;
import com.duoduo.oxmdq.dragon.main.activity.LocalHtmlActivity_ViewBinding;

/**
 * Forwards every click it receives to LocalHtmlActivity.onClick; the view binding argument is not
 * kept.
 */
public class LocalHtmlClickListener extends b_2 {

    public final LocalHtmlActivity activity;

    public LocalHtmlClickListener(LocalHtmlActivity_ViewBinding viewBinding, LocalHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
