// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

/** Outcome of a device request: code 0 on success, the server's message and the data. */
public class RequestStatus<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
