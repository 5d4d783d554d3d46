/*
 * Fluent GET request builder: url() parses the base address, params() appends query parameters,
 * and execute() enqueues the call on one shared OkHttp client.
 */
package com.xuan.xuanhttplibrary.okhttp;

import com.xuan.xuanhttplibrary.okhttp.callback.BaseCallback;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private HttpUrl.Builder url;

    public static HttpUtils get() {
        return new HttpUtils();
    }

    public HttpUtils url(String url) {
        this.url = HttpUrl.get(url).newBuilder();
        return this;
    }

    /**
     * Requires url() first, since the builder is null until then.
     */
    public HttpUtils params(String name, String value) {
        url.addQueryParameter(name, value);
        return this;
    }

    public HttpUtils build() {
        return this;
    }

    public void execute(BaseCallback<?> callback) {
        CLIENT.newCall(new Request.Builder().url(url.build()).build()).enqueue(callback);
    }
}
