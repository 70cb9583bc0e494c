/*
 * Tracks how far a fragment's RecyclerView has scrolled by summing vertical deltas. On each
 * scroll-state change, it tells the fragment whether that sum is still under twice screenHeight.
 */
package app.fragment.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.oxmdq.dragon.main.fragment.BaseFragment;

public class FragmentScrollListener extends RecyclerView.OnScrollListener {
    public final BaseFragment fragment;

    public FragmentScrollListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // scrolled distance compared with twice the fragment's height threshold
        if (BaseFragment.getScrollDistance(fragment) < (fragment.screenHeight * 2)) {
            // With screenHeight 1920 the limit is 3840. An accumulated 3000 calls onScrollNearTop,
            // and 4000 calls onScrollAwayFromTop. The check runs only on state changes, not on
            // every scroll step.
            fragment.onScrollNearTop();
        } else {
            fragment.onScrollAwayFromTop();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // dy is negative when scrolling up, so the sum falls back toward zero as the list returns
        // to the top.
        BaseFragment.setScrollDistance(fragment, BaseFragment.getScrollDistance(fragment) + dy);
    }
}
