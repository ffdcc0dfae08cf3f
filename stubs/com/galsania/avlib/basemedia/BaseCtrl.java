// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.basemedia;

import com.galsania.avlib.bean.NetEntity;
import com.galsania.avlib.net.HttpUtils;
import com.galsania.avlib.utils.ResultUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the SDK's HTTP controllers: device actions are paths under the server URL, every request
 * carries the token, and an answer counts as success when its "code" is 0.
 */
abstract class BaseCtrl {
    protected static final String CTRL_DEVICE = "ctrl_device";
    protected static final String GET_DEVICE_INFO = "get_device_info";
    protected static final String WAKE_UP = "wake_up";
    protected static final String CHECK_NEW_FIRMWARE = "check_new_firmware";
    protected static final String UPDATE_DEVICE = "update_device";

    protected String TOKEN;
    private String server = "";

    /** Result of a device request. */
    public interface Operate<T> {
        void Success(T data);

        void Fail(int errorCode, String errorMessage);
    }

    protected void setServer(String url) {
        this.server = url == null ? "" : url;
    }

    protected Map<String, Object> createCommonMap() {
        Map<String, Object> map = new HashMap<>();
        if (TOKEN != null) map.put("token", TOKEN);
        return map;
    }

    protected NetEntity createLibEntity(String name, String action, HttpUtils.HttpRequestMethod method, Map<String, Object> params) {
        String base = server.endsWith("/") ? server : server + "/";
        return new NetEntity(name, server.isEmpty() ? "" : base + action, method, params);
    }

    protected NetEntity createLibEntityRaw(String name, String url, Map<String, Object> params) {
        return new NetEntity(name, url, HttpUtils.HttpRequestMethod.POST, params);
    }

    protected void getData(NetEntity entity, HttpUtils.OnResult onResult) {
        HttpUtils.request(entity, onResult);
    }

    protected void commonNetResult(NetEntity entity, Operate<NetEntity> operate) {
        if (entity.getErrorCode() != 0) {
            operate.Fail(entity.getErrorCode(), entity.getErrorMessage());
            return;
        }
        String code = ResultUtils.getStringFromResult(entity.getResultMap(), "code");
        if ("0".equals(code)) {
            operate.Success(entity);
        } else {
            int errorCode;
            try {
                errorCode = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                errorCode = -3;
            }
            operate.Fail(errorCode, ResultUtils.getStringFromResult(entity.getResultMap(), "message"));
        }
    }
}
