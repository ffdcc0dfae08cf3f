// Stand-in for JVerification (cn.jiguang.verifysdk, not served by the registry): a plain stand-in, no one-tap login behind it.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
