package app.base.net;

import app.client.core.net.Api;

import java.io.IOException;

import okhttp3.Call;

/**
 * A request's text answer: a(String) the data, a(Exception) the server's refusal, onError a call
 * that got no answer (by default a(), the network error).
 */
public abstract class StringCallback implements Api.Reply {

    public abstract void a(String data);

    public void a() {}

    public void a(Exception e) {}

    public void onError(Call call, Exception e, int id) {
        a();
    }

    @Override
    public void data(String data) {
        a(data);
    }

    @Override
    public void error(int code, String msg) {
        a(new Exception(msg));
    }

    @Override
    public void failure(Call call, IOException e) {
        onError(call, e, 0);
    }
}
