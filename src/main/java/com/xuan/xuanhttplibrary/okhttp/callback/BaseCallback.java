/*
 * Adapts OkHttp's callback to typed results: a response body is parsed with Gson into ObjectResult
 * of the given class, and both success and failure are re-posted to the Android main thread before
 * reaching the abstract handlers.
 */
package com.xuan.xuanhttplibrary.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuan.xuanhttplibrary.okhttp.result.ObjectResult;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class BaseCallback<T> implements Callback {
    private final Class<T> clazz;

    public BaseCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void onResponse(ObjectResult<T> result);

    public abstract void onError(Call call, Exception e);

    @Override
    public void onFailure(Call call, IOException e) {
        new Handler(Looper.getMainLooper()).post(() -> onError(call, e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Parsing runs on OkHttp's thread; with clazz Agreement the target type is
        // ObjectResult<Agreement>.
        ObjectResult<T> result = new Gson().fromJson(response.body().string(),
                TypeToken.getParameterized(ObjectResult.class, clazz).getType());
        new Handler(Looper.getMainLooper()).post(() -> onResponse(result));
    }
}
