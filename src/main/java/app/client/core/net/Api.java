/*
 * Sends GET and JSON POST requests with one shared OkHttp client and turns each answer into calls
 * on a Reply. begin runs on the caller's thread before the request is queued. The other three
 * callbacks are always posted to the main thread. A non-2xx status, or a nonzero code in the
 * envelope, becomes error. Only a zero code becomes data.
 */
package app.client.core.net;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.duoduo.oxmdq.dragon.MainApplication;
import com.duoduo.oxmdq.dragon.R;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's one OkHttp helper. The server answers {"code":0,"msg":"","data":...}; each callback
 * family hears the answer as a Reply, on the main thread.
 */
public final class Api {

    public interface Reply {
        default void begin() {}

        void data(String data);

        /** The server's code and msg, or the HTTP status. */
        void error(int code, String msg);

        /** No answer at all: no network or no server. */
        void failure(Call call, IOException e);
    }

    /**
     * One client is shared by all requests, so they share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Api() {}

    /**
     * The system property server.url, when set, replaces the base address from the string
     * resource.
     */
    public static String url(String path) {
        return System.getProperty("server.url", MainApplication.instance.getString(R.string.server_url)) + path;
    }

    /** The query is given as name, value, name, value... */
    public static void get(String path, Reply reply, Object... query) {
        // query must hold an even number of entries; an odd count makes query[i + 1] run past the
        // end. Example: get("/x", r, "page", 2, "kw", "tv") gives /x?page=2&kw=tv.
        HttpUrl.Builder url = HttpUrl.get(url(path)).newBuilder();
        for (int i = 0; i < query.length; i += 2) {
            url.addQueryParameter(String.valueOf(query[i]), String.valueOf(query[i + 1]));
        }
        send(new Request.Builder().url(url.build()), reply);
    }

    /**
     * This takes a full address rather than a path, so callers build it with url(path).
     */
    public static void post(String url, String json, Reply reply) {
        send(new Request.Builder().url(url).post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)), reply);
    }

    /** Loads a list of beans; done gets null when the server refuses or cannot be reached. */
    public static <T> void list(String path, Class<T> type, Consumer<List<T>> done, Object... query) {
        get(path, new StringCallback() {
            @Override
            public void onSuccess(String data) {
                // data is the text of the envelope's data array, and fastjson parses it into a
                // list of type.
                done.accept(JSON.parseArray(data, type));
            }

            @Override
            public void onError(int statusCode, String msg) {
                // A refusal arrives here directly. A failed call also arrives, through onException
                // with code -1.
                done.accept(null);
            }
        }, query);
    }

    private static void send(Request.Builder request, Reply reply) {
        // Runs before the call is queued, so ListLoadCallback's onStart fires before any answer.
        reply.begin();
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> reply.failure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread, because it cannot be read after this method
                // returns.
                String body = response.body().string();
                MAIN.post(() -> {
                    if (!response.isSuccessful()) {
                        reply.error(response.code(), response.message());
                        return;
                    }
                    // fastjson's getIntValue gives 0 when code is absent, so such a body counts as
                    // success. Example: {"code":2,"msg":"busy"} gives error(2, "busy").
                    JSONObject answer = JSON.parseObject(body);
                    int code = answer.getIntValue("code");
                    if (code != 0) {
                        reply.error(code, answer.getString("msg"));
                    } else {
                        // getString returns the data field's JSON text, whether the field is an
                        // object or an array.
                        reply.data(answer.getString("data"));
                    }
                });
            }
        });
    }
}
