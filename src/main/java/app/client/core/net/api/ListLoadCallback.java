package app.client.core.net.api;

import app.client.core.net.Api;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.wxy.SearchBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * A page of search results: onStart when the request starts, then the page or the error code
 * (-1 without an answer).
 */
public abstract class ListLoadCallback implements Api.Reply {

    /**
     * Called by begin with id 0, before the request is queued.
     */
    public void onStart(int id) {}

    public abstract void onSuccess(List<SearchBean> data);

    public abstract void onFailure(int code, Exception e);

    @Override
    public void begin() {
        onStart(0);
    }

    @Override
    public void data(String data) {
        // The data must be a JSON array of SearchBean.
        onSuccess(JSON.parseArray(data, SearchBean.class));
    }

    @Override
    public void error(int code, String msg) {
        onFailure(code, new Exception(msg));
    }

    @Override
    public void failure(Call call, IOException e) {
        // -1 marks a request that got no answer, as opposed to a server code.
        onFailure(-1, e);
    }
}
