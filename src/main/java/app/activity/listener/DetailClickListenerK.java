package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.DetailActivity;
import com.duoduo.oxmdq.dragon.main.activity.DetailActivity_ViewBinding;

/**
 * Forwards every click it receives to DetailActivity.onClicked; the view binding argument is not
 * kept.
 */
public class DetailClickListenerK extends b_2 {

    public final DetailActivity activity;

    public DetailClickListenerK(DetailActivity_ViewBinding viewBinding, DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClicked(v);
    }
}
