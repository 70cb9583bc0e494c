/*
 * Passes debounced clicks from MaterielFragment's bound views to the fragment's onClick, dropping
 * taps repeated too quickly.
 */
package app.fragment.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.duoduo.oxmdq.dragon.main.fragment.MaterielFragment;
import com.duoduo.oxmdq.dragon.main.fragment.MaterielFragment_ViewBinding;

public class MaterielClickListener extends DebouncingOnClickListener {

    public final MaterielFragment fragment;

    public MaterielClickListener(MaterielFragment_ViewBinding viewBinding, MaterielFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is forwarded unchanged.
        fragment.onClick(p);
    }
}
