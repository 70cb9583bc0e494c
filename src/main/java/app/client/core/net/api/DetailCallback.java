package app.client.core.net.api;

import app.client.core.net.Api;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.wxy.detail.DetailBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of a detail request: the detail, or null when it could not be loaded.
 */
public abstract class DetailCallback implements Api.Reply {

    /**
     * A refusal and a lost request both arrive as null, so the caller cannot tell them apart.
     */
    public abstract void onDetailLoaded(DetailBean bean);

    @Override
    public void data(String data) {
        onDetailLoaded(JSON.parseObject(data, DetailBean.class));
    }

    @Override
    public void error(int code, String msg) {
        onDetailLoaded(null);
    }

    @Override
    public void failure(Call call, IOException e) {
        onDetailLoaded(null);
    }
}
