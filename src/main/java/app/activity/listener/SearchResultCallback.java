/*
 * Applies paged search results to SearchActivity. Page 1 replaces the list and reports whether
 * anything was found, later pages append, and an empty page turns load-more off and sets the
 * footer. On failure it stops loading, shows not-found on page 1, and ends refreshing.
 */
package app.activity.listener;

import com.duoduo.oxmdq.core.bean.wxy.SearchBean;
import com.duoduo.oxmdq.dragon.main.activity.SearchActivity;

import app.core.view.recycler.LoadMoreModel;

import app.client.core.net.api.ListLoadCallback;

import java.util.List;

public class SearchResultCallback extends ListLoadCallback {
    
    public final SearchActivity activity;
    
    public SearchResultCallback(SearchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onStart(int i) {}
    
    @Override
    public void onSuccess(List<SearchBean> data) {
        // Page 1 from SearchActivity.getPage is the first page, so the list is replaced rather than
        // extended.
        if (SearchActivity.getPage(activity) == 1) {
            SearchActivity.setList(activity, data);
            
            // This checks the stored list rather than data, so a null result and an empty result
            // both take the not-found branch.
            if (SearchActivity.getList(activity) != null && SearchActivity.getList(activity).size() > 0) {
                SearchActivity.onSearched(activity, true);
            } else {
                //没有数据
                activity.showStatus(0, "没有找到您要的宝贝");
                SearchActivity.onSearched(activity, false);
            }
            // setNewData runs in both branches, so an empty first page also clears the earlier
            // rows from the adapter.
            SearchActivity.getAdapter(activity).setNewData(SearchActivity.getList(activity));
        } else {
            // Later pages append to the activity's list. A null or empty page adds nothing but
            // still completes the load-more spinner.
            if (data != null && data.size() > 0) {
                SearchActivity.getList(activity).addAll(data);
                SearchActivity.getAdapter(activity).notifyDataSetChanged();
            }
            activity.mRefreshLayout.loadMoreComplete();
        }
        // Any non-empty page turns load-more back on, so paging stops only when a page comes back
        // empty or null. For example, pages of 20, 20 and 0 turn it off on the third.
        if (data != null && data.size() > 0) {
            SearchActivity.getAdapter(activity).setEnableLoadMore(true);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreModel.COMMON_MODEL);
        } else {//标记加载完成
            SearchActivity.getAdapter(activity).setEnableLoadMore(false);
            activity.mRefreshLayout.setLoadMoreModel(LoadMoreModel.NONE);
            // The last page is empty, so the footer follows the whole list held by the activity.
            if(SearchActivity.getList(activity).size()>4){
                SearchActivity.getAdapter(activity).setFooterView(SearchActivity.getFooterView(activity));
            }else{
                SearchActivity.getAdapter(activity).removeAllFooterView();
            }
        }
    }
    
    @Override
    public void onFailure(int code, Exception e) {
        if (SearchActivity.getPage(activity) == 1) {
            SearchActivity.getAdapter(activity).setEnableLoadMore(false);
            //没有数据
            activity.showStatus(0, "没有找到您要的宝贝");
        } else {
            activity.mRefreshLayout.loadMoreComplete();
        }
        // On failure onSearched gets true, unlike the empty first-page success path, which passes
        // false.
        SearchActivity.onSearched(activity, true);
        SearchActivity.setRefreshing(activity, false);
    }
}
