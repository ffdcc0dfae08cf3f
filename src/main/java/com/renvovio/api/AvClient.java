/*
 * Wraps one device session over the native IVIEWSAVAPIs layer: the constructors start a connection
 * from a uid and token, and the native callback routes connection, login, P2P and data messages
 * into handlerData. Control replies are decoded through JavaToC.ctrlJava2c into a static scratch
 * buffer. Each reply is published as a system broadcast and, on the main thread, through
 * AvClientCallback. Live frames and playback packets go into the frames queue, which one worker
 * Runnable drains to decode video, audio and JPEG, feeding Mp4Coder when local recording is
 * possible. Requests go out through send, which needs the non-negative avIndex set by
 * createClient; closeClient stops the session, ends recording and releases the queue so the worker
 * exits.
 */
package com.renvovio.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.renvovio.Lancensapp.JNIInterface;
import com.renvovio.api.vo.AlarmSettingInfo;
import com.renvovio.api.vo.Command;
import com.renvovio.api.vo.FileVo;
import com.renvovio.api.vo.MediaVo;
import com.renvovio.api.vo.RecordSettingVo;
import com.renvovio.api.vo.ResolutionVo;
import com.renvovio.api.vo.SDCardVo;
import com.renvovio.widget.PlaybackView;
import com.blankj.utilcode.util.Utils;
import com.jaldezo.model_base.util.ThreadUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: client 音视频通话
 */

public class AvClient implements Jpeg2H264Encoder.EncoderListener {
    private final static int AV_DATA_TYPE_VIDEO_RECORD = 1;  // 回放的视频、音频数据
    private final static int AV_DATA_TYPE_LAN_AV_DATA = 2; // 直播下 局域网的视频、音频数据
    public static final int CONNECTION_TYPE_LAN = 0;
    public static final int CONNECTION_TYPE_P2P = 1;
    public static final int CONNECTION_TYPE_RELAY = 2;
    public static final int P2P_TYPE_LOCAL = 0;
    public static final int P2P_TYPE_P2P = 1;
    public static final int P2P_TYPE_RELAY = 2;
    /**
     * The status field starts at -1, the same value as STATUS_OFFLINE, and the offline paths set
     * it to that value again before broadcasting.
     */
    public static final int STATUS_OFFLINE = -1;
    public static final int STATUS_ONLINE = 1;
    public static final int STATUS_OONNECTING = 0;
    /**
     * Operation codes for addOrGetData. Every call through it holds the instance lock, so the
     * native callback thread and the worker never touch frames at the same time.
     */
    private final static int QUEUE_ADD = 0;
    private final static int QUEUE_GET = 1;
    private final static int QUEUE_CLEAR = 2;
    private final static int QUEUE_RELEASE = 3;
    /**
     * Keys of each queued map: KEY_TYPE holds the frame type or command index as an Integer, and
     * KEY_DATA holds the byte payload.
     */
    private final static String KEY_TYPE = "key_type";
    private final static String KEY_DATA = "key_data";
    /**
     * When false, the worker drops type 164 audio packets without decoding them, so neither the
     * speaker queue nor Mp4Coder gets live sound.
     */
    public boolean openSpund = true;//播放声音
    /**
     * Byte count summed from the size argument of handlerData; getFlow reads it and resets it to
     * zero.
     */
    public long flow;
    public MediaVo mediaVo;
    private String uid = "";
    private String token = "";
    /**
     * Session handle returned by IVIEWSAVAPIs.start; -1 means no open session, and send,
     * clientStop and startLocalRecord all check it.
     */
    private int avIndex = -1;
    private Context context;
    /**
     * The worker loop and handlerData only act while this is true; the constructors set it and
     * only closeClient clears it.
     */
    private boolean running = false;
    private String TAG = "AvClient>>";
    /**
     * Set after a successful start and cleared by pause, the offline and disconnect paths and
     * closeClient; send returns -1 while it is false.
     */
    private boolean isCreate = false;
    private boolean isPause = false;
    /**
     * Only the two constructors that take a Context create this; with the MediaVo constructor it
     * stays null, so startLocalRecord returns false and no frames are cached for recording.
     */
    private Mp4Coder mp4Coder;
    /**
     * State for synchronizeVideo: offset is the gap in milliseconds between stream time (pts / 90)
     * and the wall clock, with -1 meaning not yet set; lastPTS and lastTime hold the previous
     * frame.
     */
    private long offset = -1;
    private long lastPTS = 0;
    private long lastTime = 0;
    private long firstPTS = 0;
    private long firstTime = 0;
    /**
     * Used by synchronizeVideo to cap one sleep at 1000 / 12 = 83 ms.
     */
    private int frameRate = 12;
    /**
     * Time of the last download progress broadcast, used to limit those broadcasts to one per
     * second.
     */
    private long lastUpdateFileTime;
    private FileOutputStream fos;
    private boolean isP2P = false;
    private int av_data_type = AV_DATA_TYPE_LAN_AV_DATA;
    /**
     * Start time of the latest record list, record data or download request.
     */
    private long currentTime = 0;
    private int status = -1;
    /**
     * Handed to Mp4Coder.start by startLocalRecord and released in closeClient when it is not
     * null.
     */
    private Jpeg2H264Encoder h264Encoder = null;
    private AvClientCallback avClientCallback;
    private OnJpegDataCallBack jpegDataCallBack;


    /**
     * Field initializers, including callback, frames, handler and decodeThread, run before this
     * body, so createClient and the worker start with them set. When vo is null, uid stays empty
     * and createClient returns false without opening a session, yet the worker is still started.
     */
    public AvClient(MediaVo vo, String token) {
        this.mediaVo = vo;
        this.context = Utils.getApp();
        if (null != vo) {
            this.uid = mediaVo.getUid();
        }
        this.token = token;
        running = true;
        createClient();
        ThreadUtils.doOnThreadRunnable(decodeThread);
    }

    /**
     * Same start sequence, but with the given context and a new Mp4Coder, so local recording is
     * possible.
     */
    public AvClient(String uid, String token, Context context) {
        this.context = context;
        running = true;
        this.uid = uid;
        this.token = token;
        this.mp4Coder = new Mp4Coder();
        createClient();
        ThreadUtils.doOnThreadRunnable(decodeThread);
    }

    /**
     * As above, with avClientCallback set before createClient so that the result of the very first
     * login reaches it.
     */
    public AvClient(String uid, String token, Context context, AvClientCallback avClientCallback) {
        this.context = context;
        running = true;
        this.uid = uid;
        this.token = token;
        this.avClientCallback = avClientCallback;
        this.mp4Coder = new Mp4Coder();
        createClient();
        ThreadUtils.doOnThreadRunnable(decodeThread);
    }

    /**
     * Replaces the MediaVo whose cache and output paths handleFileResp uses; returns this so calls
     * can be chained.
     */
    public AvClient setMediaVo(MediaVo vo) {
        this.mediaVo = vo;
        return this;
    }

    /**
     * Returns the result of IVIEWSAVAPIs.stop, or -1 when no session is open; the worker thread
     * keeps running.
     */
    public int disconnect() {
        return clientStop();
    }

    public String getUid() {
        return uid;
    }

    /**
     * Stops the session first and only then broadcasts ACTION_CLIENT_SHUTDOWN.
     */
    private void release() {
        clientStop();
        notifyClientShutdown();
    }

    private void notifyClientShutdown() {
        Intent intent = new Intent(ACTION_CLIENT_SHUTDOWN);
        context.sendBroadcast(intent);
    }

    /**
     * Closes the session and clears isCreate so send returns -1; reStart only clears isPause and
     * does not reopen the session.
     */
    public void pause() {
        clientStop();
        isPause = true;
        isCreate = false;
    }

    /**
     * Example: after packets of 1000 and 500 bytes, the first call returns 1500 and the next
     * returns 0 until more data arrives.
     */
    public long getFlow() {
        long n = this.flow;
        flow = 0;
        return n;
    }

    public void reStart() {
        isPause = false;
    }

    /**
     * 信息接收及处理 监听
     */
    private IVIEWSAVAPIs.AVAPISCallback callback = new IVIEWSAVAPIs.AVAPISCallback() {
        // Called from the native layer's own thread. msgType 0 is a connection state, 1 a login
        // result, 2 and 4 are data packets whose length comes in action, and 3 is a P2P result;
        // any other type is ignored.
        @Override
        public void callback(int msgType, int index, int action, byte[] data) {
            switch (msgType) {
                case 0:
                    // 连接状态回调
                    handleIVIEWSConnection(action);
                    break;
                case 1:
                    // 登录回调
                    handleIVIEWSLogin(action);
                    break;
                case 2:
                    // 音视频 callback
                    handlerData(index, action, data);
                    break;
                case 3:
                    // 网络类型回调 p2p 连接
                    handleP2PConnection(action);
                    break;
                case 4:
                    // 视频 callback
                    handlerData(index, action, data);
                    break;
            }
        }
    };

    /**
     * Initializes the native video decoder with P2P_TYPE_LOCAL and marks the session as P2P. The
     * result is then published twice: as the broadcast extra "index" and as an APP_CTRL_P2P_RESP
     * command callback.
     */
    private void handleP2PConnection(int result) {
        Intent intent = new Intent();
        // JNIInterface 解码初始化
        JNIInterface.initVideo(P2P_TYPE_LOCAL);
        isP2P = true;
        intent.setAction(ACTION_P2P_RESPONSE);
        intent.putExtra("index", result);
        context.sendBroadcast(intent);
        sendCallBack(JavaToC.APP_CTRL_P2P_RESP, null, result);
    }

    /**
     * Only -2 (disconnect) and -1 (offline) are handled; any other action is ignored here.
     */
    private void handleIVIEWSConnection(int action) {
        switch (action) {
            case -2:
                handleDeviceDisconnect();
                return;
            case -1:
                handleDeviceOffline();
                return;
        }

    }

    /**
     * On a failed login handleDeviceOffline already posts clientResultCallBack and this method
     * posts it again, so the listener receives two calls for one failure; on success it receives
     * one.
     */
    private void handleIVIEWSLogin(int action) {
        if (action != 0) {
            // 登录失败
            Log.e(TAG, "handleIVIEWSLogin: " + action);
            handleDeviceOffline();
        } else {
            handleDeviceConnected();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != avClientCallback) {
                    avClientCallback.clientResultCallBack(uid, avIndex);
                }
            }
        });

    }

    /**
     * Carries uid and the current avIndex but no "status" extra, unlike the offline broadcast,
     * which uses the same action.
     */
    private void handleDeviceConnected() {
        Intent intent = new Intent();
        intent.setAction(ACTION_CLIENT_CREATE_RESULT);
        intent.putExtra("uid", uid);
        intent.putExtra("index", avIndex);
        context.sendBroadcast(intent);
    }

    /**
     * Marks the session offline without calling clientStop, so avIndex keeps its value.
     */
    private void handleDeviceDisconnect() {
        Log.d(TAG, "handleDeviceDisconnect: handleDeviceDisconnect-断开");
        Intent intent = new Intent();
        isCreate = false;
        status = STATUS_OFFLINE;
        intent.setAction(ACTION_DEVICE_DISCONNECT_RESP);
        intent.putExtra("uid", uid);
        context.sendBroadcast(intent);
    }

    /**
     * clientStop runs before the intent is filled, so after a successful stop both the "index"
     * extra and the posted callback carry -1.
     */
    private void handleDeviceOffline() {
        Intent intent = new Intent();
        status = STATUS_OFFLINE;
        isCreate = false;
        clientStop();
        intent.setAction(ACTION_CLIENT_CREATE_RESULT);
        intent.putExtra("uid", uid);
        intent.putExtra("index", avIndex);
        intent.putExtra("status", status);
        context.sendBroadcast(intent);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != avClientCallback)
                    avClientCallback.clientResultCallBack(uid, avIndex);
            }
        });

    }

    /**
     * Scratch output of 1920 × 1080 bytes for ctrlJava2c, created on the first packet. It is
     * static, so one array serves every instance.
     */
    private static byte[] out;

    /**
     * 接收到数据信息 分类处理
     *
     * @param index
     * @param size
     * @param data
     */
    private void handlerData(int index, int size, byte[] data) {
        // size is the length the native layer reports. It is added to flow before dispatch, and
        // the cases below use it rather than data.length unless they check both.
        Log.d(TAG, "receive: " + index + "    " + size);
        // Packets that arrive after closeClient are dropped here.
        if (!running) return;
        if (out == null) {
            out = new byte[1920 * 1080];
        }

        flow += size;
        if (0 == flow) {
            Log.d(TAG, "flow = 0: size = " + size);
        }
        Intent intent = new Intent();
        // Each case fills this one intent; the cases that also call sendCallBack deliver the same
        // result to AvClientCallback on the main thread.
        switch (index) {
            // 接收 音视频数据
            case JavaToC.APP_CTRL_LAN_GET_AV_DATA_RESP: {
                // Live frames are not decoded on this thread; handleAVData strips the header and
                // queues them for the worker.
                handleAVData(data, size);
                break;
            }
            case JavaToC.APP_CTRL_P2P_RESP: {
                isP2P = true;
                intent.setAction(ACTION_P2P_RESPONSE);
                context.sendBroadcast(intent);
                sendCallBack(index, null, null);
                break;
            }
            // 开启视频
            case JavaToC.APP_CTRL_AV_START_RESP:
                intent.setAction(ACTION_AV_START_RESP);
                context.sendBroadcast(intent);
                break;
            // 关闭视频
            case JavaToC.APP_CTRL_AV_STOP_RESP:
                intent.setAction(ACTION_AV_STOP_RESP);
                context.sendBroadcast(intent);
                break;
            // 异地登录
            case JavaToC.APP_CTRL_AV_DISPLACED: //异地
                intent.setAction(ACTION_AV_DISPLACED_RESP);
                context.sendBroadcast(intent);
                break;
            // Same as handleDeviceDisconnect, except that the native session is stopped first.
            case JavaToC.APP_CTRL_DEVICE_OFFLINE: {
                Log.d(TAG, "handlerData: APP_CTRL_DEVICE_OFFLINE - 断开");
                clientStop();
                isCreate = false;
                status = STATUS_OFFLINE;
                intent.setAction(ACTION_DEVICE_DISCONNECT_RESP);
                intent.putExtra("uid", uid);
                context.sendBroadcast(intent);
                break;
            }
            // 远程解锁
            case JavaToC.APP_CTRL_UNLOCK_RESP: {
                // ctrlJava2c returns 0 when it decodes the reply, leaving the result byte in
                // out[0].
                if (JavaToC.ctrlJava2c(index, out, new long[]{}, data, size) == 0) {
                    byte result2 = out[0];
                    intent.setAction(ACTION_UNLOCK_RESP);
                    intent.putExtra("result", result2);
                    context.sendBroadcast(intent);
                    sendCallBack(index, new byte[]{out[0]}, null);
                }
                break;
            }
            // 接收传回的报警设置
            case JavaToC.APP_CTRL_GET_ALARM_SETTING_RESP: {
                // time receives two longs, the window start and end, and out receives bytes 0 to 2
                // in AvClientSetting order: motion sensitivity, voice sensitivity, delay.
                long[] time = new long[2];
                int ret = JavaToC.ctrlJava2c(index, out, time, data, size);
                Log.d(TAG, "handlerData1: JavaToC.ctrlJava2c --->" + ret);
                System.out.println(TAG + "APP_CTRL_GET_ALARM_SETTING_RESP ret=" + ret);
                if (ret == 0) {
                    byte motionSen = out[0];
                    byte voiceSen = out[1];
                    long startTime = time[0];
                    long endTime = time[1];
                    byte delay = out[2];
                    intent.setAction(ACTION_GET_ALARM_SETTING_RESP);
                    intent.putExtra("alarmSetting", new AlarmSettingInfo(motionSen, voiceSen, startTime, endTime, delay));
                    context.sendBroadcast(intent);
                    sendCallBack(index, data, new AlarmSettingInfo(motionSen, voiceSen, startTime, endTime, delay));
                }
                break;
            }
            // 发送设置报警配置
            case JavaToC.APP_CTRL_SET_ALARM_SETTING_RESP: {
                // Only out[0], the result byte, is read from the decoded reply.
                long[] time = new long[1];
                int ret = JavaToC.ctrlJava2c(index, out, time, data, size);
                Log.d(TAG, "handlerData1: JavaToC.ctrlJava2c --->" + ret);
                Log.d(TAG, "SET_ALARM_SETTING_RESP: " + size);
                if (ret == 0) {
                    byte result2 = out[0];
                    intent.setAction(ACTION_SET_ALARM_SETTING_RESP);
                    intent.putExtra("result", result2);
                    context.sendBroadcast(intent);
                }
                break;
            }
            // 获取录像配置
            case JavaToC.APP_CTRL_GET_RECORD_SETTING_RESP: {
                long[] time = new long[1];
                int ret = JavaToC.ctrlJava2c(index, out, time, data, size);
                if (ret == 0) {
                    intent.setAction(ACTION_GET_RECORD_SETTING_RESP);
                    // The broadcast and the callback both carry the mode byte out[0] and time[0]
                    // cast to int; the callback object also gets size.
                    intent.putExtra("RecordSettingVo", new RecordSettingVo(out[0], (int) time[0]));
                    context.sendBroadcast(intent);
                    sendCallBack(index, null, new RecordSettingVo(out[0], (int) time[0], size));
                }
                break;
            }
            // 发送设置录像配置
            case JavaToC.APP_CTRL_SET_RECORD_SETTING_RESP: {
                long[] time = new long[1];
                int ret = JavaToC.ctrlJava2c(index, out, time, data, size);
                if (ret == 0) {
                    byte result2 = out[0];
                    intent.setAction(ACTION_SET_RECORD_SETTING_RESP);
                    intent.putExtra("result", result2);
                    intent.putExtra("uid", uid);
                    context.sendBroadcast(intent);
                }
                break;
            }
            // 获取固件版本信息
            case JavaToC.APP_CTRL_GET_FIRMWARE_VERSION_RESP: {
                // The return value is not checked; the strings are cut from data directly, bytes
                // 0–31 as the current version and 32–63 as the new one. trim removes zero padding.
                // Example: a 40-byte reply fills version from all of the first block and
                // newVersion from bytes 32–39 only.
                JavaToC.ctrlJava2c(index, out, new long[1], data, size);
                byte[] ver = new byte[32];
                byte[] newVer = new byte[32];
                if (null != data) {
                    System.arraycopy(data, 0, ver, 0, Math.min(32, data.length));
                    if (data.length > 32) {
                        System.arraycopy(data, 32, newVer, 0, Math.min(32, data.length - 32));
                    }
                }
                intent.setAction(ACTION_GET_FIRMWARE_VERSION_RESP);
                intent.putExtra("version", new String(ver).trim());
                intent.putExtra("newVersion", new String(newVer).trim());
                Log.d(TAG, "VERSION_RESP: " + new String(ver).trim() + ">>" + new String(newVer).trim());
                context.sendBroadcast(intent);
                sendCallBack(index, data, null);
                break;
            }
            // 远程固件升级请求响应
            case JavaToC.APP_CTRL_UPDATE_FIRMWARE_RESP: {
                // -1 is broadcast when data is null or empty; otherwise the first byte, widened to
                // int.
                byte result2 = -1;
                if (null != data && data.length > 0)
                    result2 = data[0];
                intent.setAction(ACTION_REQUEST_UPDATE_RESP);
                intent.putExtra("result", (int) result2);
                context.sendBroadcast(intent);
                sendCallBack(index, data, null);
                break;
            }
            // 获取电量信息
            case JavaToC.APP_CTRL_GET_BATTERY_LEVEL_RESP: {
                Log.d(TAG, "BATTERY : " + (null != data && data.length > 0 ? data[0] : null));
                intent.setAction(ACTION_GET_BATTERY_LEVEL_RESP);
                intent.putExtra("battery", data);
                context.sendBroadcast(intent);
                break;
            }
            // 获取录像列表
            case JavaToC.APP_CTRL_GET_VIDEO_RECORD_LIST_RESP: {
                intent.setAction(ACTION_GET_VIDEO_RECORD_LIST_RESP);
                List<PlaybackView.PlaybackVo> datas = new ArrayList<>();
                if (size > 0 && null != data) {
                    // Room for 150 records of three longs each, and ctrlJava2c returns the record
                    // count. This local out hides the static buffer, so AvClient.out names the
                    // per-record byte. Example: max = 2 builds records from longs 0–2 and 3–5 with
                    // bytes out[0] and out[1].
                    long[] out = new long[150 * 3];
                    int max = JavaToC.ctrlJava2c(index, AvClient.out, out, data, size);
                    for (int i = 0; i < max; i++) {
                        datas.add(new PlaybackView.PlaybackVo(out[3 * i], out[3 * i + 1], out[3 * i + 2], AvClient.out[i]));
                    }
                    intent.putExtra("result", max);
                    intent.putExtra("PlaybackVo", (Serializable) datas);
                    Log.d(TAG, "VIDEO_RECORD_LIST_RESP: >>" + max);
                } else {
                    intent.putExtra("result", 0);
                    Log.d(TAG, "VIDEO_RECORD_LIST_RESP: 0");
                }
                context.sendBroadcast(intent);
                break;
            }
            // 接收 回放数据
            case JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_RESP: {
                // Playback packets are queued with their 40-byte header intact and keyed by this
                // command index, so the worker sends them to handlerRecordPlayback.
                addOrGetData(data, QUEUE_ADD, index);
                break;
            }
            // 暂停/播放 回放 响应
            case JavaToC.APP_CTRL_PAUSE_VIDEO_RECORD_DATA_RESP: {
                if (null != data && data.length > 0) {
                    intent.setAction(ACTION_PAUSE_RESTART_RECORD_DATA_RESP);
                    intent.putExtra("result", data[0]);
                    context.sendBroadcast(intent);
                }
                break;
            }
            // 接收单片机信息
            case JavaToC.APP_CTRL_UART_RESP: {
                intent.setAction(ACTION_UART_RESP);
                intent.putExtra("data", data);
                intent.putExtra("length", size);
                context.sendBroadcast(intent);
                break;
            }
            case JavaToC.APP_CTRL_DOWNLOAD_VIDEO_FILE_RESP: {
                intent.setAction(ACTION_DOWNLOAD_VIDEO_FILE_RESPONSE);
                // Replies of 36 bytes or less carry no file data; a zeroed FileVo with a one-byte
                // body is broadcast instead, and nothing is written to disk.
                if (36 < size && null != data && size <= data.length) {
                    byte[] state = new byte[2];
                    long[] infos = new long[5];
                    // The first 36 bytes are a header that ctrlJava2c decodes into two state bytes
                    // and five longs: start time, total size, block number, block offset and
                    // offset. Bytes 36 up to size are the file chunk; example: size 1060 gives a
                    // 1024-byte chunk.
                    JavaToC.ctrlJava2c(index, state, infos, data, size);
                    byte[] current = Arrays.copyOfRange(data, 36, size);
                    long startTime = infos[0];
                    long totalSize = infos[1];
                    int blockNum = (int) infos[2];
                    int blockOffset = (int) infos[3];
                    int offset = (int) infos[4];
                    handleFileResp(new FileVo(state[0], startTime, totalSize, blockNum, blockOffset, offset, state[1], current));
                } else {
                    intent.putExtra("FileVo", new FileVo((byte) 0, 0, 0, 0, 0, 0, (byte) 0, new byte[1]));
                    context.sendBroadcast(intent);
                }
                break;
            }
            case JavaToC.APP_CTRL_LEARN_IR_RESP: {
                long[] len = new long[1];
                byte[] ir_num = new byte[2];
                int count = JavaToC.ctrlJava2c(index, ir_num, len, data, size);
                int number = JavaToC.ctrlJava2c(index, ir_num, len, data, size);
                intent.setAction(ACTION_LEARN_IR_RESPONSE);
                byte[] temps = null;
                int codeLenght = (int) len[0];
                intent.putExtra("result", number);
                intent.putExtra("length", codeLenght);
                // The code bytes start at offset 6 and are taken only when size is exactly
                // codeLenght + 6. Example: codeLenght 100 needs size 106 and copies data[6..105].
                // Otherwise the broadcast has no "data" extra and the callback gets null.
                if (size == codeLenght + 6 && codeLenght > 0 && null != data && data.length >= size) {
                    temps = new byte[codeLenght];
                    System.arraycopy(data, 6, temps, 0, codeLenght);
                    intent.putExtra("data", temps);
                }
                sendCallBack(index, temps, count);
                context.sendBroadcast(intent);
                break;
            }
            case JavaToC.APP_CTRL_SEND_IR_RESP: {
                Log.d(TAG, "APP_CTRL_SEND_IR_RESP: ");
                intent.setAction(ACTION_SEND_IR_RESPONSE);
                context.sendBroadcast(intent);
                break;
            }
            case JavaToC.APP_CTRL_SET_TIMEZONE_RESP://时区修改
                intent.setAction(ACTION_NOTIFY_DEVICE_UPDATE_TIMEZONE_RESPONSE);
                intent.putExtra("uid", uid);
                context.sendBroadcast(intent);
                break;
            case JavaToC.APP_CTRL_SET_RESOLUTION_RESP://设置分辨率返回值
                intent.setAction(ACTION_ON_SET_RESOLUTION_RESPONSE);
                if (null != data) {
                    // An empty array throws on data[0], which is caught and reported as 0; the
                    // value is read as unsigned.
                    try {
                        intent.putExtra("result", data[0] & 0xff);
                    } catch (Exception e) {
                        intent.putExtra("result", 0);
                    }
                    Log.d("分辨率", "调试data：" + new String(data));
                } else {
                    intent.putExtra("result", 0);
                    Log.d("分辨率", "调试data：null");
                }
                context.sendBroadcast(intent);
                break;
            // 按时间设置录像配置
            case JavaToC.APP_CTRL_SET_RECODE_WITH_TIME_RESP: {
                // Broadcasts on the same action as APP_CTRL_SET_RECORD_SETTING_RESP, so receivers
                // cannot tell the two replies apart by action.
                if (JavaToC.ctrlJava2c(index, out, new long[1], data, size) == 0) {
                    byte result2 = out[0];
                    intent.setAction(ACTION_SET_RECORD_SETTING_RESP);
                    intent.putExtra("result", result2);
                    intent.putExtra("uid", uid);
                    context.sendBroadcast(intent);
                    sendCallBack(index, new byte[]{out[0]}, null);
                }
                Log.d(TAG, "handlerData:APP_CTRL_SET_RECODE_WITH_TIME_RESP " + size);
                break;
            }
            case JavaToC.APP_CTRL_GET_RESOLUTION_RESP://获取分辨率
                // Only an exact two-byte reply is accepted: the resolution byte and the reserved
                // byte.
                if (2 == size && null != data && data.length >= 2) {
                    intent.setAction(ACTION_ON_GET_RESOLUTION_RESPONSE);
                    intent.putExtra("ResolutionVo", new ResolutionVo(data[0], data[1]));
                    context.sendBroadcast(intent);
                }
                break;
            case JavaToC.APP_CTRL_GET_SD_CARD_INFO_RESP: {
                long[] values = new long[3];
                // Passes data.length, or 0 for null, as the length instead of size; the three
                // decoded longs become the SDCardVo fields.
                JavaToC.ctrlJava2c(index, new byte[1], values, data, null != data ? data.length : 0);
                SDCardVo sdCardVo = new SDCardVo((int) values[0], (int) values[1], (int) values[2]);
                intent.setAction(ACTION_ON_SD_CARD_INFO_RESPONSE);
                intent.putExtra("data", data);
                intent.putExtra("SDCardVo", sdCardVo);
                context.sendBroadcast(intent);
                break;
            }
            case JavaToC.APP_CTRL_FORMAT_SD_CARD_RESP: {
                intent.setAction(ACTION_ON_SD_CARD_FORMAT_RESPONSE);
                if (null != data && data.length > 0) {
                    // -1 marks a missing reply; otherwise the first byte read as unsigned, 0 to
                    // 255.
                    intent.putExtra("data", data[0] & 0xff);
                } else {
                    intent.putExtra("data", -1);
                }
                context.sendBroadcast(intent);
                break;
            }
            case JavaToC.APP_CTRL_PLAY_AUDIO_RESP: {
                intent.setAction(ACTION_ON_PLAY_AUDIO_RESPONSE);
                context.sendBroadcast(intent);
                break;
            }
            case JavaToC.APP_CTRL_GET_FIREFLY_DEVICE_LIST_RESP: {
                intent.setAction(ACTION_GET_FIREFLY_DEVICE_LIST_RESPONSE);
                intent.putExtra("data", data);
                context.sendBroadcast(intent);
                break;
            }
            case JavaToC.APP_CTRL_GET_FIREFLY_CHILD_VIDEO_RESP: {
                if (null != data && data.length > 0) {
                    intent.setAction(ACTION_GET_FIREFLY_CHILD_VIDEO_RESPONSE);
                    intent.putExtra("data", data[0] & 0xff);
                    context.sendBroadcast(intent);
                }
                break;
            }
            case JavaToC.APP_CTRL_SET_FIREFLY_CHILD_NAME_RESP: {
                intent.setAction(ACTION_SET_FIREFLY_CHILD_NAME_RESPONSE);
                intent.putExtra("data", data);
                context.sendBroadcast(intent);
                break;
            }
            case JavaToC.APP_CTRL_GET_DEVICE_STATUS_RESP: {
                if (null != data && data.length > 0) {
                    intent.setAction(ACTION_GET_DEVICE_STATUS_RESPONSE);
                    intent.putExtra("data", data[0] & 0xff);
                    context.sendBroadcast(intent);
                }
                break;
            }
            case JavaToC.APP_CTRL_GET_DEVICE_RSSI_RESP: {
                intent.setAction(ACTION_GET_DEVICE_RSSI_RESPONSE);
                if (null != data && data.length > 0) {
                    // Signed cast, so byte values above 127 arrive as negative numbers.
                    intent.putExtra("data", (int) data[0]);
                    context.sendBroadcast(intent);
                } else {
                    Log.d(TAG, "handlerData: data null");
                }
                break;
            }
            case JavaToC.DEVICE_SET_CMD_GET_IR_LED_RESP: {
                if (null != data && data.length > 0) {
                    intent.setAction(ACTION_GET_IR_LED_RESPONSE);
                    intent.putExtra("data", data[0]);
                    context.sendBroadcast(intent);
                }
                break;
            }
            case JavaToC.DEVICE_SET_CMD_SET_IR_LED_RESP: {
                if (null != data && data.length > 0) {
                    intent.setAction(ACTION_SET_IR_LED_RESPONSE);
                    intent.putExtra("data", data[0] & 0xff);
                    context.sendBroadcast(intent);
                }
                break;
            }
            // Unpacks the inner command and recurses so it is handled as its own packet; its len
            // is added to flow again. The case then falls through to default, so the outer packet
            // also goes raw to sendCallBack.
            case JavaToC.DEVICE_SETTING_COMB_CMD_BACK://多包透传数据，处理后继续走 default
                if (null != data && data.length > 0) {
                    Command command = new Command(data);
                    handlerData(command.cmd, command.len, command.data);
                }
            // Any command without its own case goes raw to AvClientCallback, with no broadcast.
            default: {
                sendCallBack(index, data, null);
                System.out.println(TAG + "avRecvData type=" + index + ">>len=" + size);
                break;
            }
            // 接收 用户在线信息
            case JavaToC.APP_CTRL_USER_ONLINE_RESP: {
                // Case order in a switch does not affect matching, so this label after default
                // still matches directly. out[0] is not written by this case, so the callback gets
                // whatever the last decode left in the static buffer.
                Log.d(TAG, "handlerData: APP_CTRL_USER_ONLINE_RESP");
                intent.setAction(ACTION_USER_ONLINE);
                intent.putExtra("username", getUser(data));
                intent.putExtra("uid", uid);
                context.sendBroadcast(intent);
                sendCallBack(index, new byte[]{out[0]}, null);
                break;
            }
        }
    }

    /**
     * Receivers match these exact strings, so changing one value stops delivery to receivers
     * registered for the old string.
     */
    public static final String ACTION_NOTIFY_DEVICE_UPDATE_TIMEZONE_RESPONSE = "com.renvovio.iviewssample.api.ACTION_NOTIFY_DEVICE_UPDATE_TIMEZONE_RESPONSE";
    public static final String ACTION_SET_FIREFLY_CHILD_NAME_RESPONSE = "com.renvovio.iviewssample.api.ACTION_SET_FIREFLY_CHILD_NAME_RESPONSE";
    public static final String ACTION_GET_FIREFLY_CHILD_VIDEO_RESPONSE = "com.renvovio.iviewssample.api.ACTION_GET_FIREFLY_CHILD_VIDEO_RESPONSE";
    public static final String ACTION_GET_DEVICE_STATUS_RESPONSE = "com.renvovio.iviewssample.api.ACTION_GET_DEVICE_STATUS_RESPONSE";
    public static final String ACTION_GET_DEVICE_RSSI_RESPONSE = "com.renvovio.iviewssample.api.ACTION_GET_DEVICE_RSSI_RESPONSE";
    public static final String ACTION_GET_FIREFLY_DEVICE_LIST_RESPONSE = "com.renvovio.iviewssample.api.ACTION_GET_FIREFLY_DEVICE_LIST_RESPONSE";
    public static final String ACTION_TELL_DEVICE_TRANSFER_RESPONSE = "com.renvovio.iviewssample.api.ACTION_TELL_DEVICE_TRANSFER_RESPONSE";
    public static final String ACTION_ON_PLAY_AUDIO_RESPONSE = "com.renvovio.iviewssample.api.ACTION_ON_PLAY_AUDIO_RESPONSE";
    public static final String ACTION_ON_SD_CARD_FORMAT_RESPONSE = "com.renvovio.iviewssample.api.ACTION_ON_SD_CARD_FORMAT_RESPONSE";
    public static final String ACTION_ON_SD_CARD_INFO_RESPONSE = "com.renvovio.iviewssample.api.ACTION_ON_SD_CARD_INFO_RESPONSE";
    public static final String ACTION_ON_GET_RESOLUTION_RESPONSE = "com.renvovio.iviewssample.api.ACTION_ON_GET_RESOLUTION_RESPONSE";
    public static final String ACTION_ON_SET_RESOLUTION_RESPONSE = "com.renvovio.iviewssample.api.ACTION_ON_SET_RESOLUTION_RESPONSE";
    public static final String ACTION_DOWNLOAD_VIDEO_FILE_RESPONSE = "com.renvovio.iviewssample.api.ACTION_DOWNLOAD_VIDEO_FILE_RESPONSE";
    public static final String ACTION_SET_IR_LED_RESPONSE = "com.renvovio.iviewssample.api.ACTION_SET_IR_LED_RESPONSE";
    public static final String ACTION_GET_IR_LED_RESPONSE = "com.renvovio.iviewssample.api.ACTION_GET_IR_LED_RESPONSE";
    public static final String ACTION_SEND_IR_RESPONSE = "com.renvovio.iviewssample.ACTION_SEND_IR_RESPONSE";
    public static final String ACTION_LEARN_IR_RESPONSE = "com.renvovio.iviewssample.ACTION_LEARN_IR_RESPONSE";
    public static final String ACTION_UART_RESP = "com.renvovio.iviewssample.ACTION_UART_RESP";
    public static final String ACTION_SET_TIMEZONE_RESPONSE = "com.renvovio.iviewssample.ACTION_SET_TIMEZONE_RESPONSE";
    public static final String ACTION_USER_ONLINE = "com.renvovio.iviewssample.ACTION_USER_ONLINE";
    public static final String ACTION_REQUEST_UPDATE_RESP = "com.renvovio.iviewssample.ACTION_REQUEST_UPDATE_RESP";
    public static final String ACTION_CLIENT_CREATE_RESULT = "com.renvovio.iviewssample.ACTION_CLIENT_CREATE_RESULT";
    public static final String ACTION_P2P_RESPONSE = "com.renvovio.iviewssample.ACTION_P2P_RESPONSE";
    public static final String ACTION_UNABLE_LAN_CONNECTION = "com.renvovio.iviewssample.ACTION_UNABLE_LAN_CONNECTION";
    public static final String ACTION_GET_RECORD_SETTING_RESP = "com.renvovio.iviewssample.ACTION_GET_RECORD_SETTING_RESP";
    public static final String ACTION_SET_RECORD_SETTING_RESP = "com.renvovio.iviewssample.ACTION_SET_RECORD_SETTING_RESP";
    public static final String ACTION_DEVICE_DISCONNECT_RESP = "com.renvovio.iviewssample.ACTION_DEVICE_DISCONNECT_RESP";
    public static final String ACTION_GET_FIRMWARE_VERSION_RESP = "com.renvovio.iviewssample.ACTION_GET_FIRMWARE_VERSION_RESP";
    public static final String ACTION_GET_BATTERY_LEVEL_RESP = "com.renvovio.iviewssample.ACTION_GET_BATTERY_LEVEL_RESP";
    public static final String ACTION_GET_VIDEO_RECORD_LIST_RESP = "com.renvovio.iviewssample.ACTION_GET_VIDEO_RECORD_LIST_RESP";
    public static final String ACTION_GET_VIDEO_RECORD_DATA_RESP = "com.renvovio.iviewssample.ACTION_GET_VIDEO_RECORD_DATA_RESP";
    public static final String ACTION_PAUSE_RESTART_RECORD_DATA_RESP = "com.renvovio.iviewssample.ACTION_PAUSE_RESTART_RECORD_DATA_RESP";
    public static final String ACTION_GET_ALARM_SETTING_RESP = "com.renvovio.iviewssample.ACTION_GET_ALARM_SETTING_RESP";
    public static final String ACTION_SET_ALARM_SETTING_RESP = "com.renvovio.iviewssample.ACTION_SET_ALARM_SETTING_RESP";
    public static final String ACTION_DEVICE_OFFLINE = "com.renvovio.iviewssample.ACTION_DEVICE_OFFLINE";
    public static final String ACTION_UNLOCK_RESP = "com.renvovio.iviewssample.ACTION_UNLOCK_RESP";
    public static final String ACTION_AV_START_RESP = "com.renvovio.iviewssample.ACTION_AV_START_RESP";
    public static final String ACTION_AV_STOP_RESP = "com.renvovio.iviewssample.ACTION_AV_STOP_RESP";
    public static final String ACTION_AV_DISPLACED_RESP = "com.renvovio.iviewssample.ACTION_AV_DISPLACED_RESP";
    public static final String ACTION_CLIENT_SHUTDOWN = "com.renvovio.iviewssample.ACTION_CLIENT_SHUTDOWN";


    /**
     * Live packet layout: a 40-byte header whose byte 3 is the frame type the worker switches on,
     * then the payload. Example: size 1040 in a 2048-byte array queues bytes 40–1039, 1000 bytes,
     * under that type.
     */
    private void handleAVData(byte[] avData, int size) {
        if (null != avData && avData.length > 40 && size > 40) {
            int type = avData[3] & 0xff;
            addOrGetData(Arrays.copyOfRange(avData, 40, Math.min(size, avData.length)), QUEUE_ADD, type);
        } else {
            Log.e(TAG, " GET_VIDEO error  " + size);
        }
    }

    /**
     * Builds a downloaded recording by appending each chunk to the MediaVo cache file; without a
     * MediaVo every chunk is ignored.
     */
    private void handleFileResp(FileVo vo) {
        if (null == mediaVo) {
            return;
        }

        File dir = new File(MediaVo.folder());
        File video = new File(mediaVo.getCache());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A directory at the cache path would make the append fail; delete removes it only when it
        // is empty.
        if (video.isDirectory()) {
            video.delete();
        }
        if (null == vo.getCurrent() || vo.getCurrent().length <= 0) {
            Log.e(TAG, "handleFileResp: " + (null != vo.getCurrent() ? vo.getCurrent().length : null));
            return;
        }
        Intent intent = new Intent(ACTION_DOWNLOAD_VIDEO_FILE_RESPONSE);

        long time = System.currentTimeMillis();
        // A mismatch between the file length and the expected offset is only logged; the chunk is
        // still appended.
        if (video.length() != vo.getOffset()) {
            Log.e(TAG, "handleFileResp: " + video.exists() + ">>" + video.length() + ">>" + vo.getOffset() + ">>" + vo.getBlockNum() + ">>" + vo.getTotalSize() + ">>" + vo.getCurrent().length + ">>" + vo.getStartTime() + ">>" + mediaVo.getCache());
        }
        // Opened in append mode, so chunks accumulate in arrival order.
        try (FileOutputStream fos = new FileOutputStream(video, true)) {
            fos.write(vo.getCurrent());
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        video = new File(mediaVo.getCache());
        // The offset becomes the real file length, so receivers see the bytes actually on disk
        // rather than the device's value.
        vo.setOffset((int) video.length());
        intent.putExtra("FileVo", vo);
        if (null != mediaVo) {
            mediaVo.setMaxSize(vo.getTotalSize());
            mediaVo.setSize(video.length());
        }
        // 进度广播最多每秒一次
        if (1000L <= time - lastUpdateFileTime) {
            lastUpdateFileTime = time;
            context.sendBroadcast(intent);
        }
        // Completion needs an exact match with the total size. The cache file is renamed to the
        // MediaVo path, with .mp4 swapped for .mkv, .mov or .avi by flag, replacing any file
        // already there. A final broadcast is sent even inside the throttle window.
        if (video.length() == vo.getTotalSize()) {
            String path = mediaVo.getPath();
            if (vo.getFlag() == FileVo.FLAG_MKV) {
                path = path.replace(".mp4", ".mkv");
            } else if (vo.getFlag() == FileVo.FLAG_MOV) {
                path = path.replace(".mp4", ".mov");
            } else if (vo.getFlag() == FileVo.FLAG_AVI) {
                path = path.replace(".mp4", ".avi");
            }
            File out = new File(path);
            if (out.exists()) {
                out.delete();
            }
            video.renameTo(out);
            context.sendBroadcast(intent);
            System.out.println(TAG + "handleFileResp >>OVER");
        }
    }

    /**
     * 回放数据解码
     *
     * @param avData
     * @param size
     */
    private void handlerRecordPlayback(byte[] avData, int size) {
        // Playback packets keep their header: byte 3 is the type, bytes 12–19 an 8-byte timestamp
        // read by bytes2Long, and the payload starts at byte 40.
        Intent intent = new Intent(ACTION_GET_VIDEO_RECORD_DATA_RESP);
        if (size > 40 && null != avData) {
            int type = avData[3] & 0xff;
            byte[] audio = new byte[1500];
            byte[] timeBean = Arrays.copyOfRange(avData, 12, 20);
            byte[] audioBean = Arrays.copyOfRange(avData, 40, size);
            long time = JavaToC.bytes2Long(timeBean);
            switch (type) {
                // Decodes into a 1500-byte buffer; only the decoded length is copied to
                // AudioPlayer queue 1 and cached for recording. Unlike live audio, openSpund is
                // not checked here.
                case 164:
                    int len = JNIInterface.decodeG711Audio(audioBean, audio, audioBean.length);
                    if (len > 0) {
                        if (null != mp4Coder) {
                            mp4Coder.cachePCM(audio, len);
                        }
                        AudioPlayer.addOrGetPcm(1, Arrays.copyOf(audio, len));
                    }
                    break;
                // Each video frame broadcasts result 1 with its timestamp. A decode failure is
                // only logged; the frame still goes to Mp4Coder, the broadcast and the callback.
                case 160:
                case 161:
                case 162:
                    intent.putExtra("result", 1);
                    intent.putExtra("timeStamp", time);
                    int lenn = JNIInterface.decodeVideoMore(audioBean, audioBean.length, 0);
                    if (lenn <= 0) {
                        Log.e(TAG, "DECODE VIDEO ERROR : " + audioBean.length + ">>" + size);
                    }
                    if (null != mp4Coder)
                        mp4Coder.cacheH264(audioBean);
                    context.sendBroadcast(intent);
                    sendCallBack(JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_RESP, null, null);
                    break;
            }
        } else {
            // Packets of 40 bytes or less report result 0.
            intent.putExtra("result", 0);
            context.sendBroadcast(intent);
            sendCallBack(JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_RESP, null, null);
        }
    }

    /**
     * Reads the "username" field of a JSON body; returns an empty string when data is null or the
     * JSON does not parse.
     */
    private String getUser(byte[] data) {
        String s = "";
        try {
            if (null != data)
                s = new JSONObject(new String(data)).getString("username");
            else {
                Log.e(TAG, "getUser: data=null");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * 队列管理
     * type = 0 add 1 get 2 clear 3 release
     */
    private HashMap<String, Object> addOrGetData(byte[] data, int type, int index) {
        // After QUEUE_RELEASE frames is null and every later call returns null. Only QUEUE_GET
        // returns a queued entry; QUEUE_ADD returns the map it added and the other operations
        // return null.
        synchronized (this) {
            if (null == frames) {
                return null;
            }
            HashMap<String, Object> map = null;
            switch (type) {
                case QUEUE_ADD:// 添加数据 信息解析
                    map = new HashMap<>();
                    map.put(KEY_TYPE, index);
                    map.put(KEY_DATA, data);
                    // FIFO with no size limit: entries are added at the tail and taken from the
                    // head.
                    frames.addLast(map);
                    break;
                case QUEUE_GET:
                    if (!frames.isEmpty()) {
                        return frames.removeFirst();
                    }
                    break;
                case QUEUE_CLEAR:
                    frames.clear();
                    break;
                // Release wakes the worker and nulls decodeThread; the worker's null checks then
                // skip the wait block, and the loop ends once running is false.
                case QUEUE_RELEASE:
                    frames.clear();
                    frames = null;
                    if (null != decodeThread) {
                        synchronized (decodeThread) {
                            decodeThread.notifyAll();
                            decodeThread = null;
                        }
                    }
                    break;
            }
            // Every call, GET included, wakes the worker; the worker checks the queue again before
            // it waits, so an extra wakeup only costs one more pass of the loop.
            if (null != decodeThread) {
                synchronized (decodeThread) {
                    if (null != decodeThread)
                        decodeThread.notifyAll();
                }
            }
            return map;
        }
    }

    /**
     * Builds bounds from currentTime and returns true when checkTime is no later than the upper
     * bound (compared in whole seconds) and no earlier than the lower bound (compared in
     * milliseconds).
     */
    private boolean isSameDay(long currentTime, long checkTime) {
        PlaybackView.TimeAlgorithm self = new PlaybackView.TimeAlgorithm(currentTime);
        PlaybackView.TimeAlgorithm check = new PlaybackView.TimeAlgorithm(checkTime);
        long max = self.getCurrentMaxTimeInMillis() / 1000;
        long check_value = check.getTimeInMillis() / 1000;
        boolean result = max >= check_value;
        if (result) {
            long min = self.getCurrentMinTimeInMillis();
            result = min <= check.getTimeInMillis();
        }
        return result;
    }

    /**
     * 按 PTS（90kHz）控制视频帧的播放节奏
     */
    private void synchronizeVideo(byte[] data) {
        // The PTS is the first 8 bytes, counted at 90 kHz, so pts / 90 is stream time in
        // milliseconds; data shorter than 8 bytes is not paced.
        if (null == data || data.length < 8) {
            return;
        }
        byte[] ptsBytes = new byte[8];
        System.arraycopy(data, 0, ptsBytes, 0, 8);
        long pts = JavaToC.bytes2Long(ptsBytes);
        long now = System.currentTimeMillis();
        // The first frame fixes offset so that its own delay works out to zero.
        if (offset == -1) {
            firstPTS = pts;
            firstTime = now;
            offset = pts / 90 - now;
        }
        // Rebases offset when the PTS step is smaller than the negated wall-clock gap, as happens
        // after a PTS jump backwards.
        if (pts - lastPTS < lastTime - now) {
            offset = pts / 90 - now;
            Log.d(TAG, "synchronizeVideo: " + offset + ">>" + pts);
        }
        long ptsMillis = pts / 90;
        // Example: first pts 900000 at now 50000 gives offset −40000. The next pts 901080 is 10012
        // ms, and at now 50005 delay = 10012 + 40000 − 50005 = 7, so the thread sleeps 7 ms.
        long delay = ptsMillis - offset - now;
        if (delay > 0) {
            // A delay above 83 ms is not slept; offset is rebased so that this frame counts as on
            // time.
            if (delay > 1000 / frameRate) {
                delay = 0;
            }
            if (delay == 0) {
                offset = ptsMillis - now;
            }
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        lastPTS = pts;
        lastTime = now;
    }

    /**
     * 数据获取和 解码任务  函数
     */
    private Runnable decodeThread = new Runnable() {


        // Only consumer of frames. Live packets arrive keyed by header type with the header
        // stripped, and playback packets arrive keyed by command index with the header kept.
        @Override
        public void run() {
            // Reused for every audio packet; Arrays.copyOf hands on a copy because the next decode
            // overwrites this buffer.
            byte[] pcm = new byte[3000];
            while (running) {
                HashMap<String, Object> data = addOrGetData(null, QUEUE_GET, 0);
                if (null != data) {
                    int type = (Integer) data.get(KEY_TYPE);
                    byte[] avData = (byte[]) data.get(KEY_DATA);
                    if (null != avData) {
                        switch (type) {
                            // 回放数据
                            case JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_RESP:
                                handlerRecordPlayback(avData, avData.length);
                                break;
                            // 视频
                            case 160:
                            case 161:
                            case 162:
                                int len = JNIInterface.decodeVideoMore(avData, avData.length, 0);
                                if (null != mp4Coder)
                                    mp4Coder.cacheH264(avData);
                                if (len <= 0) {
                                    Log.e(TAG, "decode frame error ");
                                }
                                break;
                            // APP显示 直接解码
                            case 165:// jpeg 图片数据
                                // JPEG payloads are passed on undecoded, on this worker thread;
                                // without a listener they are dropped.
                                if (null != jpegDataCallBack) {
                                    jpegDataCallBack.onJpegCallback(avData);
                                } else {
                                    Log.e(TAG, "The data is jpeg data, but jpegDataCallBack is null");
                                }
                                break;
                            // 音频
                            case 164: {
                                if (openSpund) {
                                    int n = JNIInterface.decodeG711Audio(avData, pcm, avData.length);
                                    if (n > 0) {
                                        if (null != mp4Coder)
                                            mp4Coder.cachePCM(pcm, n);
                                        AudioPlayer.addOrGetPcm(1, Arrays.copyOf(pcm, n));
                                    }
                                }
                            }
                            break;
                        }
                    }
                } else {
                    try {
                        if (null != decodeThread)
                            synchronized (decodeThread) {
                                // frames is copied because release can null it. The empty check
                                // and the wait hold the same monitor the producer notifies on, so
                                // a frame queued between them is not missed.
                                LinkedList<HashMap<String, Object>> queue = frames;
                                if (running && null != queue && queue.isEmpty())
                                    decodeThread.wait();
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached once running is false.
            Log.e(TAG, "run: over");
        }
    };
    /**
     * Shared between the native callback thread, which adds, and the worker, which removes; nulled
     * by QUEUE_RELEASE.
     */
    private LinkedList<HashMap<String, Object>> frames = new LinkedList<>();
    /**
     * Bound to the main looper, so every AvClientCallback call runs on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Order matters: running is cleared before QUEUE_RELEASE so the woken worker leaves its loop.
     * stopLocalRecord runs before mp4Coder is nulled, because afterwards it would return false
     * without stopping. Nothing sets running back to true, so this instance's worker does not
     * restart.
     */
    public void closeClient() {
        Log.e(TAG, "closeClient: start ");

        clientStop();
        isCreate = false;
        running = false;
        isPause = false;
        stopLocalRecord();
        if (null != mp4Coder) {
            mp4Coder = null;
        }
        addOrGetData(null, QUEUE_RELEASE, 0);
        callback = null;
        if (null != avClientCallback) {
            avClientCallback = null;
        }
        if (null != h264Encoder) {
            h264Encoder.release();
        }
        h264Encoder = null;
    }

    /**
     * 停止客户端
     */
    private int clientStop() {
        // The inner lock is the same monitor and re-entrant. Returns -1 when no session is open.
        // avIndex is reset only when stop returns 0, so a failed stop keeps the handle for a later
        // attempt.
        synchronized (this) {
            Log.e(TAG, "clientStop: ");
            int result = -1;
            synchronized (this) {
                if (avIndex >= 0) {
                    result = IVIEWSAVAPIs.stop(avIndex);
                    if (result == 0) {
                        avIndex = -1;
                    }
                }
            }
            return result;
        }
    }

    /**
     * Called only from the constructors. An empty uid or token returns false; running false
     * returns true without starting. A non-negative result from start becomes avIndex, and a
     * negative one leaves the session closed.
     */
    private boolean createClient() {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            return false;
        }
        if (!running) {
            return true;
        }
        isP2P = false;

        Log.d(TAG, "start: " + uid);
        int ret = IVIEWSAVAPIs.start(uid, token, callback);
        Log.e(TAG, "createClient: ret=" + ret + ">>" + running);
        if (ret >= 0) {
            isCreate = true;
            avIndex = ret;
        } else {
            isCreate = false;
            clientStop();
        }
        return isCreate;
    }

    /**
     * Returns -1 without sending when no session is open, otherwise the native send result; the
     * lock keeps clientStop from closing the handle during a send.
     */
    public int send(int cmd, byte[] data, int len) {
        synchronized (this) {
            if (avIndex < 0 || !isCreate) return -1;
            synchronized (this) {
                Log.d(TAG, "send: " + cmd);
                return IVIEWSAVAPIs.send(avIndex, cmd, data, len);
            }

        }
    }

    /**
     * 请求暂停播放回放视频
     *
     * @return
     */
    public synchronized int requestPauseVideoRecord() {
        // Unlike send, this checks neither avIndex nor isCreate; it sends a one-byte buffer with
        // length 0.
        return IVIEWSAVAPIs.send(avIndex, JavaToC.APP_CTRL_PAUSE_VIDEO_RECORD_DATA_REQ, new byte[1], 0);
    }

    /**
     * 画质设置
     *
     * @return
     */
    public int requestSetResolution(ResolutionVo vo) {
        // Two-byte payload: resolution first, then the reserved byte; the reply arrives as
        // APP_CTRL_SET_RESOLUTION_RESP.
        return send(JavaToC.APP_CTRL_SET_RESOLUTION_REQ, new byte[]{vo.getResolution(), vo.getReserved()}, 2);
    }

    /**
     * 请求下载文件
     *
     * @param vo
     * @return
     */
    public int requestDownload(PlaybackView.PlaybackVo vo) {
        // ctrlJava2c packs start time, end time and size into the 50-byte key and returns the
        // encoded length; a negative length returns -1 without sending.
        if (null == vo) return -1;
        currentTime = vo.getStartTime();
        byte[] key = new byte[50];
        System.out.println(TAG + "requestDownload>>");
        int len = JavaToC.ctrlJava2c(JavaToC.APP_CTRL_DOWNLOAD_VIDEO_FILE_REQ, key, new long[]{vo.getStartTime(), vo.getEndTime(), vo.getSize()}, new byte[]{0}, 0);
        System.out.println(TAG + ">>requestDownload JavaToC  " + len);
        if (len < 0) return -1;
        return send(JavaToC.APP_CTRL_DOWNLOAD_VIDEO_FILE_REQ, key, len);
    }

    /**
     * The one-byte mode is encoded into a 10-byte buffer, and ctrlJava2c's return value is the
     * length sent.
     */
    public int setRecordMode(byte mode) {
        byte[] out = new byte[10];
        byte[] type = new byte[]{mode};
        int len = JavaToC.ctrlJava2c(JavaToC.APP_CTRL_SET_RECORD_SETTING_REQ, out, new long[1], type, type.length);
        int ret = send(JavaToC.APP_CTRL_SET_RECORD_SETTING_REQ, out, len);
        System.out.println(TAG + "setRecordMode >>LEN=" + len + ">>ret=" + ret);
        return ret;
    }

    /**
     * 设置录像模式
     *
     * @param vo 录像
     * @return
     */
    public int setRecordModeWithTime(RecordSettingVo vo) {
        // Mode and time travel as longs, with an empty byte input; the reply arrives as
        // APP_CTRL_SET_RECODE_WITH_TIME_RESP.
        byte[] out = new byte[10];
        int len = JavaToC.ctrlJava2c(JavaToC.APP_CTRL_SET_RECODE_WITH_TIME_REQ, out, new long[]{vo.getMode(), vo.getTime()}, new byte[1], 0);
        int ret = send(JavaToC.APP_CTRL_SET_RECODE_WITH_TIME_REQ, out, len);
        System.out.println(TAG + "setRecordMode >>LEN=" + len + ">>ret=" + ret);
        return ret;
    }

    /**
     * 发送报警设置
     * byte motionSen;
     * byte voiceSen;
     * byte delay;
     * long startTime;
     * long endTime;
     *
     * @param vo
     * @return
     */
    public int setAlarmSetting(AlarmSettingInfo vo) {
        // Three bytes (motion, voice, delay) and two longs (start, end) are encoded into a 50-byte
        // buffer; ctrlJava2c's return is used directly as the send length.
        if (null == vo) return -1;
        byte[] data = new byte[3];
        long[] longs = new long[2];
        byte[] bb = new byte[50];
        data[0] = vo.getMotionSen();
        data[1] = vo.getVoiceSen();
        data[2] = vo.getDelay();
        longs[0] = vo.getStartTime();
        longs[1] = vo.getEndTime();
        return send(JavaToC.APP_CTRL_SET_ALARM_SETTING_REQ, bb, JavaToC.ctrlJava2c(JavaToC.APP_CTRL_SET_ALARM_SETTING_REQ, bb, longs, data, data.length));
    }


    /**
     * 请求获取视频 记录 目录
     *
     * @param startTime
     * @param endTime
     * @param type
     * @return
     */
    public int getVideoRecordList(long startTime, long endTime, int type) {
        // type goes in ctrlJava2c's length argument, next to a one-byte placeholder array; the
        // reply is parsed by the record list case in handlerData.
        this.currentTime = startTime;
        byte[] bb = new byte[50];
        return send(JavaToC.APP_CTRL_GET_VIDEO_RECORD_LIST_REQ, bb, JavaToC.ctrlJava2c(JavaToC.APP_CTRL_GET_VIDEO_RECORD_LIST_REQ, bb, new long[]{startTime, endTime}, new byte[1], type));
    }

    /**
     * 请求回放视频数据
     *
     * @param vo
     */
    public int getVideoRecordData(PlaybackView.PlaybackVo vo) {
        // Reply packets arrive as APP_CTRL_GET_VIDEO_RECORD_DATA_RESP and are queued for the
        // worker.
        if (null == vo) return -1;
        this.currentTime = vo.getStartTime();
        byte[] bb = new byte[50];
        return send(JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_REQ, bb, JavaToC.ctrlJava2c(JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_REQ, bb, new long[]{vo.getStartTime(), vo.getEndTime(), vo.getSize()}, new byte[]{0}, 0));
    }

    /**
     * 返回连接状态
     *
     * @return p2p 还是 transfer
     */
    public int getConnectionType() {
        // Asks the native layer about the current avIndex, even when it is -1.
        return IVIEWSAVAPIs.getType(avIndex);
    }

    private byte[] test() {
        byte[] t = new byte[255];
        for (int i = 0; 255 > i; i++) {
            t[i] = (byte) i;
        }
        return t;
    }

    private void write(byte[] data) {
        try {
            if (null != fos) {
                fos.write(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeFile() {

        if (null != fos) {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True after a P2P result arrives; createClient resets it to false when it starts a session.
     */
    public boolean isP2P() {
        return isP2P;
    }

    /**
     * 开始录制视频
     *
     * @param info
     */
    public boolean startLocalRecord(String url, String info) {
        // Needs both an Mp4Coder and an open session, otherwise returns false; h264Encoder is
        // passed on as it is, null included.
        if (null != mp4Coder && avIndex >= 0)
            return mp4Coder.start(url, info, h264Encoder);
        return false;
    }

    /**
     * 停止录制视频
     */
    public boolean stopLocalRecord() {

        // Stops with code 0.
        return stopLocalRecord(0);
    }

    /**
     * Returns false when there is no Mp4Coder, otherwise the result of its stop.
     */
    public boolean stopLocalRecord(int code) {
        if (null != mp4Coder) {
            return mp4Coder.stop(code);
        }
        return false;
    }

    /**
     * Both methods are invoked through handler.post, so they always run on the main thread.
     */
    public interface AvClientCallback {
        /**
         * 连接结果回调
         *
         * @param uid   devivce id
         * @param index client index
         */
        void clientResultCallBack(String uid, int index);

        /**
         * 命令回调
         *
         * @param uid    devivce id
         * @param cmd    send cmd
         * @param data
         * @param object
         */
        void commandCallback(String uid, int cmd, byte[] data, Object object);
    }

    /**
     * 设置回调
     *
     * @param callBack
     */
    public void setOnJpegDataCallBack(OnJpegDataCallBack callBack) {
        // A null listener is rejected with a log line, and any listener already set is kept.
        if (callBack == null) {
            Log.e(TAG, "OnJpegDataCallBack: callBack can not be null");
            return;
        }
        this.jpegDataCallBack = callBack;
    }

    /**
     * 获取jpeg 数据回调,对数据显示进行进一步处理
     */
    public interface OnJpegDataCallBack {

        /**
         * Receives the raw type 165 payload on the worker thread, not the main thread.
         */
        void onJpegCallback(byte[] data);

    }


    /**
     * Frames from Jpeg2H264Encoder are decoded and cached for recording the same way as live H.264
     * frames.
     */
    @Override
    public void h264(byte[] data) {
        JNIInterface.decodeVideoMore(data, data.length, 0);
        if (null != mp4Coder)
            mp4Coder.cacheH264(data);
    }

    /**
     * The offline branch stops the session before posting, so after a successful stop the callback
     * sees index -1.
     */
    private void handleDeviceConnectedOrOffline(boolean isConnected) {
        if (!isConnected) {
            isCreate = false;
            clientStop();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != avClientCallback) {
                    avClientCallback.clientResultCallBack(uid, avIndex);
                }
            }
        });

    }

    /**
     * 界面数据回调，进行处理
     *
     * @param cmd
     * @param data
     */
    private void sendCallBack(final int cmd, final byte[] data, final Object object) {
        // cmd, data and object are captured now; avClientCallback is read when the runnable runs,
        // so callbacks still queued when closeClient clears the listener are dropped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null != avClientCallback) {
                    avClientCallback.commandCallback(uid, cmd, data, object);
                }
            }
        });
    }

}
