/*
 * Generic response envelope with a result code and a typed payload, set by Gson reflection.
 */
package com.xuan.xuanhttplibrary.okhttp.result;

public class ObjectResult<T> {
    private int resultCode;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public T getData() {
        return data;
    }
}
