/*
 * Handles taps on a sub-category item in AssortFragment. It moves the selection flag to the tapped
 * item, then loads wares for that item's key and records event "30001" with the item's value.
 */
package app.fragment.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.duoduo.oxmdq.dragon.main.fragment.AssortFragment;

import common.util.StatisticsHelper;

public class AssortItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final AssortFragment fragment;

    public AssortItemClickListener(AssortFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The stored index must be a valid position, since it is passed straight to get. Example:
        // with index 2 selected, a tap at 5 clears item 2, marks item 5, refreshes the adapter and
        // stores 5. Tapping the selected item skips this block but still reloads.
        if (AssortFragment.getSelectedIndex(fragment) != position) {
            //上一个取消选中,现在选中
            AssortFragment.getSmallAssorts(fragment).get(AssortFragment.getSelectedIndex(fragment)).setSelected(false);
            AssortFragment.getSmallAssorts(fragment).get(position).setSelected(true);
            AssortFragment.getSmallAssortAdapter(fragment).notifyDataSetChanged();
            AssortFragment.setSelectedIndex(fragment,position);
        }
        AssortFragment.setAssortKey(fragment,AssortFragment.getSmallAssorts(fragment).get(position).getKey());
        AssortFragment.loadWares(fragment);
        StatisticsHelper.trackEvent("30001",AssortFragment.getSmallAssorts(fragment).get(position).getValue());
    }
}
