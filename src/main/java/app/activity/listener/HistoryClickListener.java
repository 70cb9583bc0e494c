package app.activity.listener;

import android.view.View;

import c.a.b_2;

import com.duoduo.oxmdq.dragon.main.activity.HistoryActivity;
import com.duoduo.oxmdq.dragon.main.activity.HistoryActivity_ViewBinding;

/**
 * Forwards every click it receives to HistoryActivity.onClicked; the view binding argument is not
 * kept.
 */
public class HistoryClickListener extends b_2 {

    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity_ViewBinding viewBinding, HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v) {
        activity.onClicked(v);
    }
}
