/*
 * Hands debounced clicks from CenterFragment's bound views to the fragment's onClicked,
 * suppressing rapid repeat taps.
 */
package app.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.fragment.CenterFragment;
import com.duoduo.oxmdq.dragon.main.fragment.CenterFragment_ViewBinding;

public class CenterFragmentClickHandler extends DebouncingOnClickListener {

    public final CenterFragment fragment;

    public CenterFragmentClickHandler(CenterFragment_ViewBinding viewBinding, CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is forwarded unchanged for the fragment to handle.
        fragment.onClicked(p);
    }
}
