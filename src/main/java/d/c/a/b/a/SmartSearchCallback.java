package d.c.a.b.a;

import app.client.core.net.Api;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.wxy.SearchBean;
import com.duoduo.oxmdq.core.bean.wxy.SmartSearchBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Answer of a smart search: the matching ware itself, a list of similar ones, or the error code
 * (-1 without an answer).
 */
public abstract class SmartSearchCallback implements Api.Reply {

    public abstract void a(List<SearchBean> result);

    public abstract void a(SmartSearchBean bean);

    public abstract void a(int code, Exception e);

    @Override
    public void data(String data) {
        if (data.startsWith("[")) {
            a(JSON.parseArray(data, SearchBean.class));
        } else {
            a(JSON.parseObject(data, SmartSearchBean.class));
        }
    }

    @Override
    public void error(int code, String msg) {
        a(code, new Exception(msg));
    }

    @Override
    public void failure(Call call, IOException e) {
        a(-1, e);
    }
}
