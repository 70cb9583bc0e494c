package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.H5PageActivity;
import com.duoduo.oxmdq.dragon.main.activity.H5PageActivity_ViewBinding;

/**
 * Forwards every click it receives to H5PageActivity.onClick; the view binding argument is not
 * kept.
 */
public class H5ClickListenerP extends b_2 {

    public final H5PageActivity activity;

    public H5ClickListenerP(H5PageActivity_ViewBinding viewBinding, H5PageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
