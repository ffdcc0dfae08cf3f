// Stand-in for the "Sxys" cloud live / alarm-media SDK tasks (vendor classes not in the tree, not served): a plain stand-in; the Sxys cloud is not reachable here, so its requests fail with the SDK's own error codes.
package com.melrinex.dev.util;

/** HTTP helper of the SDK; only its callback type is used by the tree. */
public class HttpRequestMgr {
    public interface ICallback<T> {
        void onFailure(int error, String content);

        void onResponse(int responseCode, T response);
    }
}
