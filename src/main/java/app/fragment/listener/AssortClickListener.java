/*
 * Routes debounced clicks from AssortFragment's bound views to the fragment's onClicked, so
 * quickly repeated taps are suppressed.
 */
package app.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.fragment.AssortFragment;
import com.duoduo.oxmdq.dragon.main.fragment.AssortFragment_ViewBinding;

public class AssortClickListener extends DebouncingOnClickListener {

    public final AssortFragment fragment;

    public AssortClickListener(AssortFragment_ViewBinding viewBinding, AssortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is passed unchanged so the fragment can handle it.
        fragment.onClicked(p);
    }
}
