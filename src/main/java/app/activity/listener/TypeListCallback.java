/*
 * Handles paged results for TypeActivity. Page 1 replaces the activity's list and ends
 * pull-to-refresh; later pages append and end load-more. The size of each response then decides
 * whether more pages are offered and whether a footer is shown. A failure on page 1 disables
 * load-more and shows a failure status.
 */
package app.activity.listener;

import com.duoduo.oxmdq.core.bean.TblmMaterielBean;
import com.duoduo.oxmdq.dragon.main.activity.TypeActivity;

import app.core.view.recycler.LoadMoreModel;

import java.util.List;

public class TypeListCallback extends TypeActivity.ListCallback {

    public final TypeActivity activity;

    public TypeListCallback(TypeActivity activity) {
        // TypeActivity.ListCallback is an inner class, so its constructor needs the enclosing
        // TypeActivity instance. This qualified super call supplies it.
        activity.super();
        this.activity = activity;
    }

    @Override
    public void onNetworkError() {
        activity.showStatus(1, "网络出错啦!");
    }

    @Override
    public void onFailure(Exception e) {
        // Only a failed first page changes the screen. A failed later page just closes the
        // load-more indicator below, keeping the rows already shown.
        if (TypeActivity.getPage(activity) == 1) {
            TypeActivity.getAdapter(activity).setEnableLoadMore(false);
            TypeActivity.setRefreshTime(activity,System.currentTimeMillis());
            if (activity.mRefreshLayout != null)
                activity.mRefreshLayout.refreshComplete();
            activity.showStatus(0, "获取宝贝信息失败");
        }
        activity.mRefreshLayout.loadMoreComplete();
    }


    @Override
    public void onSuccess(List<TblmMaterielBean> result) {
        //处理数据刷新
        if (TypeActivity.getPage(activity) == 1) {
            if (result != null && result.size() > 0) {
                TypeActivity.setList(activity,result);
            } else {
                // Clearing the held list, rather than swapping it, means setNewData below rebinds
                // the same list object after an empty refresh.
                TypeActivity.getList(activity).clear();
                activity.showStatus(0, "暂无数据");
            }
            TypeActivity.getAdapter(activity).setNewData(TypeActivity.getList(activity));
            TypeActivity.setRefreshTime(activity,System.currentTimeMillis());
            if (activity.mRefreshLayout != null)
                activity.mRefreshLayout.refreshComplete();
        } else {
            if (result != null && result.size() > 0) {
                TypeActivity.getList(activity).addAll(result);
                TypeActivity.getAdapter(activity).notifyDataSetChanged();
            }
            activity.mRefreshLayout.loadMoreComplete();
        }

        // A response of 30 or more items counts as a full page and enables load-more. For example,
        // 12 items disables it and adds the footer, while 3 items disables it and removes the
        // footer.
        if (result != null && result.size() >= 30) {
            TypeActivity.getAdapter(activity).setEnableLoadMore(true);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreModel.COMMON_MODEL);
        } else {
            TypeActivity.getAdapter(activity).setEnableLoadMore(false);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
            if (result != null && result.size() > 4) {
                TypeActivity.getAdapter(activity).setFooterView(TypeActivity.getFooterView(activity));
            } else {
                TypeActivity.getAdapter(activity).removeAllFooterView();
            }
        }
    }
}
