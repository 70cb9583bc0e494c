/*
 * Forwards debounced clicks on TypeActivity views to the activity's onClick, so rapid repeated
 * taps get through only once.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.activity.TypeActivity;
import com.duoduo.oxmdq.dragon.main.activity.TypeActivity_ViewBinding;

public class TypeViewClickHandler extends DebouncingOnClickListener {

    public final TypeActivity activity;

    public TypeViewClickHandler(TypeActivity_ViewBinding viewBinding, TypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is handed to the activity unchanged.
        activity.onClick(p);
    }
}
