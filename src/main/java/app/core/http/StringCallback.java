package app.core.http;

import app.client.core.net.Api;

import java.io.IOException;

import okhttp3.Call;

/**
 * A request's text answer: onStart, then onSuccess, onError (the server's code) or onFailure (no
 * answer; by default an error with code -1).
 */
public abstract class StringCallback implements Api.Reply {

    public void onStart() {}

    public abstract void onSuccess(String result);

    public void onError(int code, String message) {}

    /**
     * Subclasses that override this stop the -1 error path.
     */
    public void onFailure(Exception e) {
        onError(-1, e.getMessage());
    }

    @Override
    public void begin() {
        // Runs before the request is queued, on the caller's thread.
        onStart();
    }

    @Override
    public void data(String data) {
        onSuccess(data);
    }

    @Override
    public void error(int code, String msg) {
        onError(code, msg);
    }

    @Override
    public void failure(Call call, IOException e) {
        onFailure(e);
    }
}
