/*
 * Debounced click handler for the history screen that sends each click to its onClicked. The
 * view-binding argument is ignored, and only the activity is kept.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.HistoryActivity;
import com.duoduo.oxmdq.dragon.main.activity.HistoryActivity_ViewBinding;

public class HistoryClickListener extends DebouncingOnClickListener {

    public final HistoryActivity activity;

    public HistoryClickListener(HistoryActivity_ViewBinding viewBinding, HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
