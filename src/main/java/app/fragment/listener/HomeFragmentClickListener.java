/*
 * Sends clicks on HomeFragment's bound views, after ButterKnife debouncing, to the fragment's
 * onClicked method.
 */
package app.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.fragment.HomeFragment;
import com.duoduo.oxmdq.dragon.main.fragment.HomeFragment_ViewBinding;

public class HomeFragmentClickListener extends DebouncingOnClickListener {

    public final HomeFragment fragment;

    public HomeFragmentClickListener(HomeFragment_ViewBinding viewBinding, HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        // The fragment receives the exact view that was clicked.
        fragment.onClicked(p);
    }
}
