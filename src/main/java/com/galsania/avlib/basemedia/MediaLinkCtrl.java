/*
 * Routes device link requests to MediaControl and runs a queue that links several devices one
 * after another. Every overload ends in the four-argument linkDevice, which needs a non-empty auth
 * token. The queue path adds a device id and starts linking when no queued link is still active.
 * Each following link is started from the previous link's success or failure callback.
 */
package com.galsania.avlib.basemedia;

import android.text.TextUtils;

import com.galsania.avlib.bean.LinkInfo;
import com.galsania.avlib.listener.ValueCallBack;
import com.galsania.avlib.utils.LogUtils;

import java.util.LinkedList;

/**
 * 设备连接操作
 */
public class MediaLinkCtrl {
    private static final String TAG = "LinkCtrl";
    private static MediaLinkCtrl linkCtrl = new MediaLinkCtrl();
    private LinkedList<String> bindLinkedList = new LinkedList<>();
    /**
     * Device whose queued link is in progress, or null when none is. A link that MediaControl
     * dropped without a result (destroyLink, unInitialize) no longer counts as in progress.
     */
    private String linkingUuid;

    private MediaLinkCtrl() {
    }

    public static MediaLinkCtrl getInstance() {
        return linkCtrl;
    }

    public void linkDevice(String authToken, String uuid, ValueCallBack<LinkInfo> backCall) {
        linkDevice(authToken, uuid, true, backCall);
    }

    public void getLinkDevice(String authToken, String uuid, boolean useChrysanthemumTV) {
        linkDevice(authToken, uuid, useChrysanthemumTV, null);
    }

    public void getLinkDevice(String authToken, String uuid) {
        getLinkDevice(authToken, uuid, (ValueCallBack<LinkInfo>) null);
    }

    public void getLinkDevice(String authToken, String uuid, ValueCallBack<LinkInfo> backCall) {
        linkDevice(authToken, uuid, false, backCall);
    }

    public void getLinkDevice(String authToken, String uuid, boolean useChrysanthemumTV, ValueCallBack<LinkInfo> backCall) {
        linkDevice(authToken, uuid, useChrysanthemumTV, backCall);
    }


    /**
     * 连接方法
     *
     * @param backCall           返回回调
     */
    public void linkDevice(String authToken, String uuid, boolean useChrysanthemumTV, ValueCallBack<LinkInfo> backCall) {
        if (!TextUtils.isEmpty(authToken)) {
            LogUtils.debug(TAG, "deviceid: " + uuid);
            MediaControl.getInstance().getLinkHandler(uuid, authToken, useChrysanthemumTV, backCall);
        } else if (backCall != null) {
            backCall.fail(-1, "authToken is empty");
        }
    }

    /**
     * 多设备链接
     */
    public void getLinkListDevice(String authToken, String uuid) {
        // Duplicate ids are ignored. A new id only starts the chain when no queued link is in
        // progress; otherwise it waits for the running chain to reach it.
        if (!bindLinkedList.contains(uuid)) {
            bindLinkedList.add(uuid);
            if (linkingUuid == null || !MediaControl.linkMap.containsKey(linkingUuid)) {
                getLinkListDeviceNext(authToken, true);
            }
        }
    }

    private void getLinkListDeviceNext(String authToken, boolean isFirst) {
        if (!isFirst) {
            // The head is the device that just finished. removeFirst on an empty queue throws
            // NoSuchElementException, which is swallowed here.
            try {
                bindLinkedList.removeFirst();
            } catch (Exception e) {
            }
        }
        if (bindLinkedList.size() > 0) {
            // The head stays queued while it links, so the contains check in getLinkListDevice
            // rejects it as a duplicate in the meantime.
            final String uuid = bindLinkedList.getFirst();
            linkingUuid = uuid;
            linkDevice(authToken, uuid, false, new ValueCallBack<LinkInfo>() {
                @Override
                public void success(LinkInfo linkInfo) {
                    onListLinkDone(authToken, uuid);
                }

                @Override
                public void fail(long errorCode, String message) {
                    onListLinkDone(authToken, uuid);
                }
            });
        }
    }

    private void onListLinkDone(String authToken, String uuid) {
        linkingUuid = null;
        // The head is removed only if it is still the device that finished. With queue [A, B], A
        // finishing removes A and links B. If destroyLink already removed A, the head is B and B
        // is linked without removing anything.
        getLinkListDeviceNext(authToken, !TextUtils.equals(uuid, bindLinkedList.peekFirst()));
    }

    /**
     * 清除连接
     */
    public void destroyLink(String uuid) {
        if (bindLinkedList.contains(uuid)) {
            bindLinkedList.remove(uuid);
        }
        MediaControl.getInstance().destroyLink(uuid);
    }
}
