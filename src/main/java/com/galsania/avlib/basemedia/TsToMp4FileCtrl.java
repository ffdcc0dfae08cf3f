/*
 * Converts a TS stream into an MP4 file through MediaControl and reports the outcome once to a
 * ValueCallBack. setTsToMp4File picks a random player id, starts the conversion, listens for
 * events and posts a timeout equal to the given duration. onEventMessage reports success when a
 * completion event carries that player id, then sets isUpload and removes the timeout. If no such
 * event arrives first, the runnable reports fail. The singleton holds one id and one callback, so
 * only the latest conversion is tracked.
 */
package com.galsania.avlib.basemedia;

import android.os.Handler;

import com.galsania.avlib.bean.EventMessage;
import com.galsania.avlib.bean.PlayType;
import com.galsania.avlib.event.BaseEventCallback;
import com.galsania.avlib.event.EventCallBack;
import com.galsania.avlib.listener.ValueCallBack;
import com.galsania.avlib.utils.LogUtils;

import java.util.Random;

public class TsToMp4FileCtrl implements BaseEventCallback.OnEventListener {

    private final static TsToMp4FileCtrl tsToMp4FileCtrl = new TsToMp4FileCtrl();


    /**
     * Regenerated on each conversion. Events with any other play id are ignored.
     */
    protected int playerId = 0;
    private boolean isCallPlay = false;
    private ValueCallBack<Integer> callBack;
    private int totalTime = 30 * 1000;

    private boolean isUpload;

    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class, so
     * that thread needs a Looper.
     */
    private Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Set by the completion event, isUpload keeps a late timeout from reporting failure
            // after success.
            if (!isUpload) {
                isCallPlay = false;
                if (callBack != null)
                    callBack.fail(-1, "fail");
            }
        }
    };

    private TsToMp4FileCtrl() {
    }

    public static TsToMp4FileCtrl getInstance() {
        return tsToMp4FileCtrl;
    }


    public void setTsToMp4File(String url, int duration, String filePath, ValueCallBack<Integer> callBack) {
        this.isCallPlay = true;
        this.callBack = callBack;
        // Duration is in seconds; for example, 45 gives a 45 000 ms timeout.
        totalTime = duration * 1000;
        changePlayerId();
        MediaControl.getInstance().ts2MP4File(url, playerId, filePath);
        EventCallBack.getInstance().addCallbackListener(this);

        isUpload = false;

        // Removes any timeout left from an earlier conversion before posting the new one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(runnable, totalTime);
    }

    public void cancelTsToMp4() {
        MediaControl.getInstance().playVideoStop(playerId, PlayType.REPLAY_TYPE);
    }


    /**
     * 回调
     *
     * @param eventMessage
     */
    @Override
    public void onEventMessage(EventMessage eventMessage) {
        LogUtils.info("eventMessage code :" + eventMessage.getMessageCode());
//      接收回传的播放id
        int messPlayerId = 0;
        try {
            // getStringToInt returns -1 for a non-numeric id, and -1 never equals a player id,
            // which is always at least 0.
            messPlayerId = getStringToInt(eventMessage.getPlayId());
        } catch (Exception e) {

        }
//        播放完成了 (13 = 播放完成事件码)
        if (isCallPlay && messPlayerId == playerId && eventMessage.getMessageCode() == 13) {
            this.isCallPlay = false;
            LogUtils.info("E_EVENT_CODE_PLAY_COMPLETE :" + eventMessage.getMessageCode());

            if (callBack != null)
                callBack.success(0);

            MediaControl.getInstance().playVideoStop(playerId, PlayType.REPLAY_TYPE);

            isUpload = true;

            handler.removeCallbacks(runnable);
        }
    }

    private int getStringToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return -1;
        }
    }

    private void changePlayerId() {
        // nextInt(0xffff) yields a value from 0 to 65534.
        playerId = new Random().nextInt(0xffff);
    }
}
