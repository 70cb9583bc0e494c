package app.client.core.net.api;

import app.client.core.net.Api;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.wxy.ConvertBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of a coupon link conversion; a refusal or no answer is a failure (status -1 without one).
 */
public abstract class ConvertCallback implements Api.Reply {

    /**
     * statusCode is the server's code, or -1 when no answer came.
     */
    public abstract void onFailure(int statusCode, Exception exception);

    public abstract void onConverted(ConvertBean bean);

    @Override
    public void data(String data) {
        // The data is parsed as one object, not a list.
        onConverted(JSON.parseObject(data, ConvertBean.class));
    }

    @Override
    public void error(int code, String msg) {
        onFailure(code, new Exception(msg));
    }

    @Override
    public void failure(Call call, IOException e) {
        onFailure(-1, e);
    }
}
