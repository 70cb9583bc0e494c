/*
 * Keeps CenterFragment's message counter in line with a fetched list of MessageBean. The view is
 * refreshed when the request starts, and again after the count is set from the result size.
 */
package app.fragment.listener;

import com.duoduo.oxmdq.core.bean.MessageBean;
import com.duoduo.oxmdq.dragon.main.fragment.CenterFragment;

import app.core.data.ResultCallback;

import java.util.List;

public class CenterMessageCallback extends ResultCallback<MessageBean> {

    public final CenterFragment fragment;

    public CenterMessageCallback(CenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        CenterFragment.updateMessageView(fragment);
    }

    @Override
    public void onSuccess(List<MessageBean> result) {
        if (result != null && result.size() > 0) {
            CenterFragment.setMessageCount(fragment,result.size());
        } else {
            // A null or empty result resets the count to 0 rather than keeping the old number.
            CenterFragment.setMessageCount(fragment,0);
        }
        CenterFragment.updateMessageView(fragment);
    }
}
