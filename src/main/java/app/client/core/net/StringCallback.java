package app.client.core.net;

import java.io.IOException;

import okhttp3.Call;

/**
 * A request's text answer: onResponse gets it first and hands it to onSuccess; without an answer
 * onException hands the failure to onError.
 */
public class StringCallback implements Api.Reply {

    public void onSuccess(String data) {}

    public void onResponse(String data) {
        onSuccess(data);
    }

    public void onError(int statusCode, String msg) {}

    /**
     * The message may be null.
     */
    public void onException(Exception exception) {
        // A failure with no answer is reported with code -1.
        onError(-1, exception.getMessage());
    }

    @Override
    public void data(String data) {
        onResponse(data);
    }

    @Override
    public void error(int code, String msg) {
        onError(code, msg);
    }

    @Override
    public void failure(Call call, IOException e) {
        onException(e);
    }
}
