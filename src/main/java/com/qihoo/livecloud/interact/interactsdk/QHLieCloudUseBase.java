/*
 * Holds the state and server calls shared by interactive engine implementations. These calls join
 * a room on the signalling server, push mix-stream layout options, send heartbeats, poll the
 * member list and send periodic quality feedback. Settings come from the config singleton and from
 * a cloud-control JSON that the constructor reads once. When combined streaming is on, a
 * successful join triggers a layout update, and a failed layout update retries itself on a new
 * thread while the join flag stays set. Member polling keeps a private list of known users, and
 * the periodic and leave-channel feedback reports share lastFeedBackTime and startFeedBackTime.
 */
package com.qihoo.livecloud.interact.interactsdk;

import android.text.TextUtils;

import com.qihoo.livecloud.interact.api.QHVCInteractiveConstant;
import com.qihoo.livecloud.interact.api.QHVCInteractiveEventHandler;
import com.qihoo.livecloud.interact.api.QHVCInteractiveMixStreamConfig;
import com.qihoo.livecloud.interact.api.QHVCInteractiveMixStreamRegion;
import com.qihoo.livecloud.interact.net.ServerApi;
import com.qihoo.livecloud.interact.utils.InteractLogger;
import com.qihoo.livecloud.interact.utils.SDKInteractCloudControl;
import com.qihoo.livecloud.tools.CloudControlManager;
import com.qihoo.livecloud.tools.LiveCloudConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public abstract class QHLieCloudUseBase implements QHLiveCloudInteractEngine {
    protected String mChannelName;
    protected String myUid = "";
    /**
     * Compared against 1 in feedbackForRtcStats; periodic feedback is only sent while it equals 1.
     */
    protected int mCurrRoleMode;
    protected QHLCQOSStats mQosStats;

    /**
     * Seconds between periodic feedback reports; taken from cloud control and forced to 10 when
     * that gives less than 1.
     */
    protected int mFeedBackStatusInterval = 0;
    protected QHLCInteractFeedback mFeedBack;
    protected LiveCloudConfig liveCloudConfig;
    /**
     * When true, a successful room join is followed by a layout update to the server; cloud
     * control sets it from whether its combined-task value equals 1.
     */
    protected boolean mUseLiveCloudCombineStream = true;
    protected QHVCInteractiveEventHandler mEngineEventHandler;
    protected QHVCInteractiveMixStreamConfig mMixStreamConfig;
    protected QHVCInteractiveMixStreamRegion[] mMixStreamRegions;
    /**
     * Decides where option strings go: roomJoinToServer sends them as the room option for
     * BIND_ROOM and as the user option otherwise, while updateLayoutToServer sends them to the
     * member option for BIND_USER and to the room option otherwise.
     */
    protected QHVCInteractiveConstant.StreamLifeCycle mStreamLifeCycle = QHVCInteractiveConstant.StreamLifeCycle.BIND_ROOM;
    protected String mActualRoleMode = "anchor";
    /**
     * Start of the current feedback window; set at construction, so the first periodic report
     * waits a full interval from then, and reset at each periodic check that passes the interval.
     */
    private long lastFeedBackTime = System.currentTimeMillis();
    protected long startFeedBackTime = System.currentTimeMillis();
    /**
     * Periodic feedback is suppressed while this is true; it starts true, nothing in this class
     * clears it, and the leave-channel report sets it again.
     */
    protected AtomicBoolean mFeedBackOver = new AtomicBoolean(true);
    /**
     * A failed layout update schedules a retry only while this is true.
     */
    protected AtomicBoolean mJoinChannelSuc = new AtomicBoolean(false);
    /**
     * Makes the first successful member poll seed userList without raising events.
     */
    private boolean isFirstGetRoomNumberIDList = true;
    /**
     * Members known from the last poll, used as the baseline for the next comparison.
     */
    private List<String> userList = new ArrayList<>();
    /**
     * Members that have dropped out of the polled list; a user is removed again when a later poll
     * shows it back.
     */
    protected List<String> offLineUserList = new ArrayList<>();

    public QHLieCloudUseBase(QHLCQOSStats qosStats, String interactSN) {
        this.mQosStats = qosStats;
        // The LiveCloudConfig must already be set on the config singleton, because its sid and cid
        // are dereferenced just below.
        this.liveCloudConfig = QHLiveCloudConfig.getInstance().getLiveCloudConfig();
        this.mFeedBack = new QHLCInteractFeedback(liveCloudConfig.getSid(), interactSN);
        this.mFeedBack.setCid(liveCloudConfig.getCid());

        // Cloud-control values override the defaults only when the JSON parses to a non-null
        // object; otherwise the interval stays 0 and combined streaming stays on.
        SDKInteractCloudControl cloudControl = SDKInteractCloudControl.fromJsonString(CloudControlManager.getInstance().getConfigJson());
        if (cloudControl != null) {
            mFeedBackStatusInterval = cloudControl.getStreamStatusInterval();
            mUseLiveCloudCombineStream = cloudControl.getCombinedTask() == 1;
        }

        // Clamps missing or invalid intervals: 0 or a negative value becomes 10, so reports are
        // spaced by more than 10000 ms.
        if (mFeedBackStatusInterval < 1) {
            mFeedBackStatusInterval = 10;
        }
    }


    protected void setInteractiveEventHandler(QHVCInteractiveEventHandler eventHandler) {
        this.mEngineEventHandler = eventHandler;
    }

    /**
     * Registers this user in the room with the push, pull and mix-push addresses plus the option
     * string; the outcome goes to QoS stats with the elapsed time, to the callback and, on
     * failure, to the event handler.
     */
    protected void roomJoinToServer(final String optionInfo, final RoomJoinCallback roomJoinCallback, String extend) {
        String pushAddress = QHLiveCloudConfig.getInstance().getPushAddress();
        String pullAddress = QHLiveCloudConfig.getInstance().getPullAddress();
        String userOptionInfo = "";
        String roomOption = "";
        // Only one of the two option slots is filled; the other is sent as an empty string.
        if (mStreamLifeCycle == QHVCInteractiveConstant.StreamLifeCycle.BIND_ROOM) {
            roomOption = optionInfo;
        } else {
            userOptionInfo = optionInfo;
        }
        String mixPushAddr = getMixStreamPushAddress();
        // Captured before the request so both callbacks can report the round-trip time in
        // milliseconds.
        final long startTime = System.currentTimeMillis();
        ServerApi.ResultCallback<String> resultCallback = new ServerApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (mQosStats != null) {
                    mQosStats.dotWBRoomJoin(0, optionInfo,
                            mActualRoleMode, System.currentTimeMillis() - startTime);
                }

                // Starts the layout upload with retry count 0 once the join has succeeded.
                if (mUseLiveCloudCombineStream) {
                    updateLayoutToServer(0);
                }
                if (roomJoinCallback != null) {
                    roomJoinCallback.onJoinSuccess();
                }
                InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, roomJoinToServer success, roomId:"+mChannelName+",uid:"+myUid);

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                if (mQosStats != null) {
                    mQosStats.dotWBRoomJoin(errCode, optionInfo,
                            mActualRoleMode, System.currentTimeMillis() - startTime);
                }
                InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, roomJoinToServer failed, errCode : " + errCode + ", errMsg:" + errMsg + "， roomId: "+mChannelName+", uid: "+myUid);
                if (roomJoinCallback != null) {
                    roomJoinCallback.onJoinFailed(errCode, errMsg);
                }
                // The join failure reaches the handler as code 3601, with the server error code as
                // its detail.
                if (mEngineEventHandler != null) {
                    mEngineEventHandler.onError(3601, errCode);
                }
            }
        };
        ServerApi.roomJoin(mChannelName, myUid, pushAddress, pullAddress,
                userOptionInfo, extend, mixPushAddr, roomOption, resultCallback);
    }

    /**
     * Builds the merged-stream option from the current mix config and regions and sends it to the
     * member or room endpoint; nothing is sent when mFeedBack is null.
     */
    protected void updateLayoutToServer(int currRetryTimes) {
        InteractLogger.i("LiveCloudInteract", "do updateLayoutToServer, currRetryTimes: " + currRetryTimes);
        if (mFeedBack != null) {
            String realMergeOption = mFeedBack.getMergeStreamOptionInfo(
                    mMixStreamConfig, mMixStreamRegions);
            if (mStreamLifeCycle == QHVCInteractiveConstant.StreamLifeCycle.BIND_USER) {
                roomUpdateUserOptionToServer(realMergeOption, currRetryTimes);
            } else {
                roomUpdateRoomOptionToServer(realMergeOption, currRetryTimes);
            }
        }


    }

    /**
     * Sends the user-level mix option and records each result under stat 323. A failure schedules
     * another attempt after 60000 ms on a new thread while the join flag is set. Starting at 0, a
     * failing call retries at counts 1 to 5, so there are six calls at most.
     */
    protected void roomUpdateUserOptionToServer(final String userOption, final int currRetryTimes) {

        ServerApi.roomUpdateMemberOption(mChannelName, myUid, userOption, new ServerApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, roomUpdateUserOptionToServer success, roomId:"+mChannelName+",uid:"+myUid);
                dotWBMixStreamInfoUpdate(userOption, 0);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, roomUpdateUserOptionToServer failed, errCode : " + errCode + ", errMsg:" + errMsg + "， roomId: "+mChannelName+", uid: "+myUid);
                dotWBMixStreamInfoUpdate(userOption, errCode);
                if (mJoinChannelSuc.get() && currRetryTimes < 5) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                // Waits one minute; an interrupt only prints the stack trace, and
                                // the retry then runs at once.
                                Thread.sleep(1 * 60 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            roomUpdateUserOptionToServer(userOption, currRetryTimes + 1);
                        }
                    }.start();
                }
            }
        });

    }

    /**
     * Same flow as roomUpdateUserOptionToServer for the room-level option, with the same
     * one-minute delay and limit of five retries; a success is recorded but not logged.
     */
    protected void roomUpdateRoomOptionToServer(final String roomOption, final int currRetryTimes) {


        ServerApi.roomUpdateRoomOption(mChannelName, myUid, roomOption, new ServerApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dotWBMixStreamInfoUpdate(roomOption, 0);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, roomUpdateRoomOptionToServer failed, errCode : " + errCode + ", errMsg:" + errMsg + "， roomId: "+mChannelName+", uid: "+myUid);
                dotWBMixStreamInfoUpdate(roomOption, errCode);
                if (mJoinChannelSuc.get() && currRetryTimes < 5) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1 * 60 * 1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            roomUpdateRoomOptionToServer(roomOption, currRetryTimes + 1);
                        }
                    }.start();
                }
            }
        });


    }

    /**
     * Records a layout update result under stat 323 with the lifecycle mode and the option string
     * that was sent; errCode 0 marks success.
     */
    private void dotWBMixStreamInfoUpdate(String userOption, int errCode) {
        if (mQosStats != null) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("streamLifeCycle", mStreamLifeCycle);
            extras.put("userOption", userOption);
            mQosStats.notifyStat(323,
                    errCode, extras);
        }
    }

    /**
     * Sends one heartbeat for this user and room and reports the outcome and latency in
     * milliseconds; repeating it is left to callers.
     */
    protected void roomUserHeartbeatToServer() {
        final long startTime = System.currentTimeMillis();
        ServerApi.ResultCallback<String> resultCallback = new ServerApi.ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, roomUserHeartbeatToServer success, roomId:"+mChannelName+", uid:"+myUid);
                if (mQosStats != null) {
                    mQosStats.dotWBRoomUserHeartbeat(0,
                            System.currentTimeMillis() - startTime);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, roomUserHeartbeatToServer failed, errCode : " + errCode + ", errMsg:" + errMsg);
                if (mQosStats != null) {
                    mQosStats.dotWBRoomUserHeartbeat(errCode, System.currentTimeMillis() - startTime);
                }
            }
        };
        ServerApi.roomUserHeartbeat(mChannelName, myUid, resultCallback);
    }


    /**
     * Sends the opening feedback report with no extra data and the end flag false.
     */
    protected void feedbackBegin() {
        if (mFeedBack != null) {
            mFeedBack.notifyFeedback(null, mActualRoleMode, mChannelName,
                    QHLiveCloudConfig.getInstance().getStreamId(), false, 0);
        }
    }

    /**
     * Sends a throttled quality report built from the RTC stats. Nothing happens for null stats or
     * for a role mode other than 1. Otherwise a report goes out only when more than
     * mFeedBackStatusInterval seconds have passed since the last one.
     */
    protected void feedbackForRtcStats(QHVCInteractiveEventHandler.RtcStats rtcStats) {
        if (rtcStats == null) {
            InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, feedbackForRtcStats failed, rtcStats is NULL! ");
            return;
        }
        if (mCurrRoleMode != 1) {
            return;
        }
        long offsetTime = System.currentTimeMillis() - lastFeedBackTime;
        // With the default interval of 10, a call 10000 ms after the last report is skipped and
        // one at 10001 ms passes; the window restarts before the report is built.
        if (offsetTime > mFeedBackStatusInterval * 1000) {
            lastFeedBackTime = System.currentTimeMillis();
            HashMap<String, Object> extra = new HashMap<>();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("dst", QHLiveCloudConfig.getInstance().getPullAddress());
                String mixStreamAddr = null;
                int mix_out_with = 0;
                int mix_out_height = 0;
                if (mMixStreamConfig != null) {
                    mixStreamAddr = mMixStreamConfig.getMixStreamAddr();
                    mix_out_with = mMixStreamConfig.getCanvasWidth();
                    mix_out_height = mMixStreamConfig.getCanvasHeight();
                }
                // A non-empty mix address marks the context as mode 3 with the mix destination and
                // canvas size; otherwise only mode 1 and the pull destination are sent.
                if (!TextUtils.isEmpty(mixStreamAddr)) {
                    jsonObject.put("mode", 3);
                    jsonObject.put("mix_dst", mixStreamAddr);
                    jsonObject.put("out_width", mix_out_with);
                    jsonObject.put("out_height", mix_out_height);
                } else {
                    jsonObject.put("mode", 1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            extra.put("sendQuality", rtcStats.quality);
            extra.put("sendBitrate", rtcStats.txVideoKBitRate);
            extra.put("sendFps", rtcStats.fps);
            extra.put("sendAudioBitRate", rtcStats.txAudioKBitRate);
            // totalTime is measured from startFeedBackTime, and timeDuration from the previous
            // report.
            extra.put("totalTime", (System.currentTimeMillis() - startFeedBackTime));
            extra.put("timeDuration", offsetTime);
            extra.put("rtc_ctx", jsonObject.toString());
            // The timer has already advanced even when this check blocks sending, so suppressed
            // windows are not carried into the next report.
            if (mFeedBack != null && !mFeedBackOver.get()) {
                mFeedBack.notifyFeedback(extra, mActualRoleMode, mChannelName,
                        QHLiveCloudConfig.getInstance().getStreamId(), false, 0);
            }
        }
    }

    /**
     * Sends the final report with the end flag true and the given error code, using the same
     * duration fields as periodic reports, then sets mFeedBackOver so later RTC stats produce no
     * periodic reports; with a null mFeedBack nothing is sent and the flag is unchanged.
     */
    protected void feebackForLeaveChannel(int quality, int txVideoKBitRate, int fps, int txAudioKBitRate, int err) {
        HashMap<String, Object> leaveChannelResult = new HashMap<>();
        long totalTime = System.currentTimeMillis() - startFeedBackTime;
        long timeDurationTime = System.currentTimeMillis() - lastFeedBackTime;
        leaveChannelResult.put("totalTime", totalTime);
        leaveChannelResult.put("timeDuration", timeDurationTime);
        leaveChannelResult.put("sendQuality", quality);
        leaveChannelResult.put("sendBitrate", txVideoKBitRate);
        leaveChannelResult.put("sendFps", fps);
        leaveChannelResult.put("sendAudioBitRate", txAudioKBitRate);
        if (mFeedBack != null) {
            mFeedBack.notifyFeedback(leaveChannelResult, mActualRoleMode, mChannelName,
                    QHLiveCloudConfig.getInstance().getStreamId(), true, err);
            InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, feebackForLeaveChannel, eof=true");
            mFeedBackOver.set(true);
        }
    }

    /**
     * 获取房间ID号列表。
     */
    protected void getRoomNumberIDList() {
        // Fetches the room's current member IDs; on failure the known list stays as it was and
        // only the error is logged.
        ServerApi.ResultCallback<List<String>> resultCallback = new ServerApi.ResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, getRoomNumberIDList success, data:" + data);

                // The first success copies the list without events, so members already present are
                // not reported as newly joined; later successes are compared with the stored list.
                if (isFirstGetRoomNumberIDList) {
                    userList.clear();
                    userList.addAll(data);
                    isFirstGetRoomNumberIDList = false;
                } else {
                    checkUserhasChange(data, userList);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                InteractLogger.e("LiveCloudInteract", "LiveCloudInteract, getRoomNumberIDList failed, errCode : " + errCode + ", errMsg:" + errMsg);
            }
        };

        ServerApi.getRoomMemberIDList(mChannelName, myUid, resultCallback);
        InteractLogger.i("LiveCloudInteract", "LiveCloudInteract, getRoomNumberIDList mChannelName:"+mChannelName+",userID:"+myUid);
    }

    /**
     * 检查互动主播对象列表与之前是否一致。
     *
     * @param newUserList 新的房间ID号列表。
     * @param oldUserList 旧的房间ID号列表。
     */
    private void checkUserhasChange(List<String> newUserList, List<String> oldUserList) {
        InteractLogger.e("LiveCloudInteract", "****QHLiveCloudUseAgroa----checkUserhasChange（）):newList:" + newUserList
                + "oldList:" + oldUserList);
        // The lists count as equal when their sizes match and the old list contains every new ID;
        // old [a, b] and new [b, a] means no change, while an added or missing ID leads to
        // updateUserList.
        boolean change = true;
        if (newUserList.size() == oldUserList.size()) {
            if (oldUserList.containsAll(newUserList)) {
                change = false;
            }
        }
        if (change) {
            updateUserList(newUserList);
        }
    }

    /**
     * 更新互动主播对象列表。
     *
     * @param data 房间ID号列表。
     */
    protected void updateUserList(List<String> data) {
        // Raises onUserJoined with -2 for unknown IDs and adds them, then raises onUserOffline
        // with reason 1 for known IDs missing from data. For old [a, b] and data [b, c], c joins,
        // a goes offline, userList becomes [b, c] and a is appended to offLineUserList.
        for (String userID : data) {
            if (!userList.contains(userID)) {
                if (mEngineEventHandler != null) {
                    mEngineEventHandler.onUserJoined(userID, -2);
                    InteractLogger.e("Logger", "****QHLiveCloudUseAgroa----updateUserList:onUserJoined:" + userID);
                }
                userList.add(userID);
                // A returning user stops counting as offline.
                offLineUserList.remove(userID);
            }
        }

        // Departures are collected first and removed after the loop, because removing from
        // userList while iterating over it would throw ConcurrentModificationException.
        List<String> offlineList = new ArrayList<>();
        for (String userID : userList) {
            if (!data.contains(userID)) {
                offlineList.add(userID);
                if (mEngineEventHandler != null) {
                    mEngineEventHandler.onUserOffline(userID, 1);
                    InteractLogger.e("Logger", "****QHLiveCloudUseAgroa----updateUserList:onUserOffline:" + userID + ", reason: 1");
                }
            }
        }
        userList.removeAll(offlineList);
        offLineUserList.addAll(offlineList);

    }


    /**
     * Records the current mix option under stat 324 with code 0 without contacting the server;
     * mFeedBack must be non-null whenever stats are set.
     */
    protected void dotVendorMixStreamUpdate() {
        if (mQosStats != null) {
            String userOption = mFeedBack.getMergeStreamOptionInfo(mMixStreamConfig, mMixStreamRegions);
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("streamLifeCycle", mStreamLifeCycle);
            extras.put("userOption", userOption);
            mQosStats.notifyStat(324,
                    0, extras);
        }
    }

    /**
     * 获取混流推流地址。
     *
     * @return 返回混流推流地址。
     */
    private String getMixStreamPushAddress() {
        // Returns an empty string, never null, when there is no mix config or its address is
        // empty; roomJoinToServer sends this as the mix push address.
        String pushAddress = "";
        if (mMixStreamConfig != null) {
            String mixStreamAddr = mMixStreamConfig.getMixStreamAddr();
            if (!TextUtils.isEmpty(mixStreamAddr)) {
                pushAddress = mixStreamAddr;
            }
        }
        InteractLogger.i("LiveCloudInteract", "MixStreamPushAddress****address:" + pushAddress);
        return pushAddress;
    }

    /**
     * Lets callers of roomJoinToServer receive the server join result, with the server's code and
     * message on failure.
     */
    public interface RoomJoinCallback {
        void onJoinSuccess();

        void onJoinFailed(int errCode, String errMsg);
    }
}
