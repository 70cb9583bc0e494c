package app.base.net;

import app.client.core.net.Api;

import java.io.IOException;

import okhttp3.Call;

/**
 * A request's text answer: onSuccess the data, onFailure the server's refusal, onError a call that
 * got no answer (by default onNetworkError).
 */
public abstract class StringCallback implements Api.Reply {

    public abstract void onSuccess(String data);

    /**
     * Does nothing by default, so a lost request goes unheard unless overridden.
     */
    public void onNetworkError() {}

    public void onFailure(Exception e) {}

    /**
     * The id is always 0 when it comes from failure.
     */
    public void onError(Call call, Exception e, int id) {
        onNetworkError();
    }

    @Override
    public void data(String data) {
        onSuccess(data);
    }

    @Override
    public void error(int code, String msg) {
        // Only the message is kept; the server's code is dropped.
        onFailure(new Exception(msg));
    }

    @Override
    public void failure(Call call, IOException e) {
        onError(call, e, 0);
    }
}
