/*
 * Handles paged TblmMaterielBean results for MaterielFragment. Page 1 replaces the list and ends
 * pull-to-refresh; later pages append and end load-more. Response size then switches load-more on
 * or off, and the footer is finally set from the total list size. Status 1 is shown as each
 * request starts, and status 0 on an empty or failed first page.
 */
package app.fragment.listener;

import com.duoduo.oxmdq.core.bean.TblmMaterielBean;
import com.duoduo.oxmdq.dragon.main.fragment.MaterielFragment;

import app.core.view.recycler.LoadMoreModel;

import java.util.List;

public class MaterielListCallback extends MaterielFragment.ListCallback {

    public final MaterielFragment fragment;

    public MaterielListCallback(MaterielFragment fragment) {
        // MaterielFragment.ListCallback is an inner class. This qualified super call binds it to
        // this fragment instance.
        fragment.super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showStatus(1);
    }

    @Override
    public void onFailure(Exception e) {
        // A failed later page keeps the rows already shown and only closes the load-more
        // indicator.
        if (MaterielFragment.getPage(fragment) == 1) {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(false);
            MaterielFragment.setRefreshTime(fragment,System.currentTimeMillis());
            if (fragment.mRefreshLayout != null)
                fragment.mRefreshLayout.refreshComplete();
            fragment.showStatus(0);
        }
        fragment.mRefreshLayout.loadMoreComplete();
    }

    @Override
    public void onSuccess(List<TblmMaterielBean> result) {
        //处理数据刷新
        if (MaterielFragment.getPage(fragment) == 1) {
            if (result != null && result.size() > 0) {
                MaterielFragment.setList(fragment, result);
            } else {
                // The held list is cleared in place, so the adapter is rebound to the same list
                // object below.
                MaterielFragment.getList(fragment).clear();
                fragment.showStatus(0);
            }
            MaterielFragment.getAdapter(fragment).setNewData(MaterielFragment.getList(fragment));
            MaterielFragment.setRefreshTime(fragment, System.currentTimeMillis());
            if (fragment.mRefreshLayout != null)
                fragment.mRefreshLayout.refreshComplete();
        } else {
            if (result != null && result.size() > 0) {
                MaterielFragment.getList(fragment).addAll(result);
                MaterielFragment.getAdapter(fragment).notifyDataSetChanged();
            }
            fragment.mRefreshLayout.loadMoreComplete();
        }

        // A response of at least 30 items counts as a full page and enables load-more. Fewer items
        // turn it off.
        if (result != null && result.size() >= 30) {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(true);
            fragment.mRefreshLayout.setLoadMoreModel(LoadMoreModel.COMMON_MODEL);
        } else {
            MaterielFragment.getAdapter(fragment).setEnableLoadMore(false);
            fragment.mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
            if (result != null && result.size() > 4) {
                MaterielFragment.getAdapter(fragment).setFooterView(MaterielFragment.getFooterView(fragment));
            } else {
                MaterielFragment.getAdapter(fragment).removeAllFooterView();
            }
        }
        // This check uses the total list, so it sets the final footer state. For example, page 2
        // returning 3 items after 30 first removes the footer above, then adds it back because 33
        // exceeds 4.
        if (MaterielFragment.getList(fragment).size() > 4) {
            MaterielFragment.getAdapter(fragment).setFooterView(MaterielFragment.getFooterView(fragment));
        } else {
            MaterielFragment.getAdapter(fragment).removeAllFooterView();
        }
    }
}
