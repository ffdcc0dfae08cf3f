// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.bean;

import com.galsania.avlib.net.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/** One HTTP request of the SDK and, once answered, its parsed result. */
public class NetEntity {
    private final String name;
    private final String url;
    private final HttpUtils.HttpRequestMethod method;
    private final Map<String, Object> params;
    private int errorCode;
    private String errorMessage;
    private HashMap<String, Object> resultMap = new HashMap<>();

    public NetEntity(String name, String url, HttpUtils.HttpRequestMethod method, Map<String, Object> params) {
        this.name = name;
        this.url = url;
        this.method = method;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public HttpUtils.HttpRequestMethod getMethod() {
        return method;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public HashMap<String, Object> getResultMap() {
        return resultMap;
    }

    public void setResultMap(HashMap<String, Object> resultMap) {
        this.resultMap = resultMap;
    }
}
