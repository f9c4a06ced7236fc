/*
 * Generic response envelope of code, msg and typed data, read only through getters; with no
 * setters, data is filled only by a deserialiser such as Gson using the empty constructor, and the
 * two-argument constructor leaves it null.
 */
package com.example.mvvmlibrary.lib_mvvm.net.model;

public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public HttpResult() {
    }

    public HttpResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
