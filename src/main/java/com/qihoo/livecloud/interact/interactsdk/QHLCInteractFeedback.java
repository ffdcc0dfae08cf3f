/*
 * Builds the status reports sent for a real-time call and the encoded description of a
 * mixed-stream layout. Both paths rename long field names to short wire keys through one static
 * table, and fall back to the name itself when it has no entry. notifyFeedback fills a key-value
 * map with role, room, version and publish status, flattens it into an ampersand-joined,
 * URL-encoded string and hands it to Stats with the session id given at construction.
 * getMergeStreamOptionInfo turns a mix config and its regions into JSON, and keeps per-user region
 * state across calls to count layout changes. Set the cid before building mix info, since it is
 * read on every call.
 */
package com.qihoo.livecloud.interact.interactsdk;

import android.text.TextUtils;

import com.qihoo.livecloud.interact.api.QHVCInteractiveMixStreamConfig;
import com.qihoo.livecloud.interact.api.QHVCInteractiveMixStreamRegion;
import com.qihoo.livecloud.tools.Logger;
import com.qihoo.livecloud.tools.Stats;
import com.qihoo.livecloud.tools.StatsRtcCallback;
import com.qihoo.livecloud.tools.UrlSafeEncode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 快直播rtc通话事件反馈类，处理各种事件业务的反馈和上报。
 */
public class QHLCInteractFeedback {

    /**
     * Each pair is a caller-facing name followed by the short key sent on the wire; entries such
     * as rtc_role map to themselves, and names missing from the table are sent unchanged.
     */
    private static final String[][] OPTIONAL_KEY = {
            {"rtc_role", "rtc_role"},                   //av = anchor，audience 用户当前的角色
            {"rtc_roomsn", "rtc_roomsn"},               //房间唯一标志
            {"rtc_rolesn", "rtc_rolesn"},               //将房间的唯一id与client role 做唯一映射
            {"eof", "eof"},                             //eof 0-pub,1 un pub
            {"br", "br"},                               //小流实时总的推流码率
            {"rtc_ctx", "rtc_ctx"},                     //合图的上下文的编码后内容
            {"totalTime", "tt"},                        //通话总时长
            {"timeDuration", "td"},                     //时间间隔
            {"sendBitrate", "rtc_sbr"},                 //视频实时码率
            {"sendFps", "rtc_fps"},                     //视频实时帧率
            {"sendQuality", "rtc_tq"},                  //上行质量评分
            {"sendAudioBitRate", "rtc_tabr"},           //音频实时视屏的总的码率
            {"mergeStreamAddress", "rtc_mix"},          //推流的地址
            {"width", "rtc_w"},                         //合流画布的宽度
            {"height", "rtc_h"},                        //合流画布的高度
            {"bgColor", "rtc_bg"},                      //合流画布的背景色的十进制的数值
            {"iframeInterval", "rtc_gop"},              //视频的编码时间间隔
            {"audioFormat", "rtc_afmt"},                //编码音频的编码格式编号
            {"audioSampleRate", "rtc_afps"},            //音频采样率
            {"audioBitrate", "rtc_arate"},              //音频码率
            {"audioChannels", "rtc_achl"},              //音频的通道数
            {"mergeStreamRegin", "rtc_regin"},          //合流区域的集合的基本信息
            {"rtc_x", "rtc_x"},                         //合流图的x轴坐标
            {"rtc_y", "rtc_y"},                         //合流图的y轴坐标
            {"zOrder", "rtc_z"},                        //合成层级
            {"alpha", "rtc_a"},                         //合流alpha
            {"renderMode", "rtc_mode"},                 //填充方式
            {"rtc_ver", "rtc_ver"},                     //合流区域位置或尺寸变更的次数，版本的概念
            {"rtc_uid", "rtc_uid"},                     //合流用户的ID编号
            {"ty", "ty"},                               //访问事件的类型
            {"vendor", "vend"}                          //厂商信息
    };

    /**
     * Filled once from OPTIONAL_KEY in the static block and afterwards only read through getAKey.
     */
    private static HashMap<String, String> keyMaps = new HashMap<>();

    static {
        for (int i = 0, length = OPTIONAL_KEY.length; i < length; i++) {
            String[] kv = OPTIONAL_KEY[i];
            keyMaps.put(kv[0], kv[1]);
        }
    }


    /**
     * Last seen position and size of one user's region in the mix, plus how many times they have
     * changed.
     */
    private static class MixStreamRegion {
        private int x;
        private int y;
        private int w;
        private int h;
        public int layoutChange = 0;

        public void setValue(int x, int y, int w, int h) {
            // Any difference in the four values counts as one change, and all fields start at 0,
            // so the first call counts unless the region is exactly 0,0,0,0. Example: a first set
            // to 10,10,320,320 gives 1, the same values again keep 1, and moving x to 20 gives 2.
            if (this.x != x || this.y != y || this.w != w || this.h != h) {
                ++layoutChange;
            }

            this.x = x;
            this.y = y;
            this.w = w;
            this.h = h;
        }

        public int getLayoutChange() {
            return layoutChange;
        }

    }

    /**
     * Channel id copied into each mix description as rtc_cid; with org.json a null value leaves
     * that key out.
     */
    private String cid;

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Keyed by region user id and never cleared here, so a user's change count keeps growing
     * across every getMergeStreamOptionInfo call on this instance.
     */
    private HashMap<String, MixStreamRegion> mMixStreamRegionPosition = new HashMap<>();

    private String sid;
    private String vendor;
    /**
     * Sent as so_ver in every feedback, and stays at this default until setNativeVersion is
     * called.
     */
    private String nativeVersion = "0.0.0.0";

    public void setNativeVersion(String nativeVersion) {
        this.nativeVersion = nativeVersion;
    }

    public QHLCInteractFeedback(String sid, String vendor) {
        this.sid = sid;
        this.vendor = vendor;
    }


    /**
     * Example: sendBitrate becomes rtc_sbr, while so_ver, which has no entry, is returned as
     * so_ver.
     */
    public static String getAKey(String key) {
        return keyMaps.containsKey(key) ? keyMaps.get(key) : key;
    }

    /**
     * Builds key=value pairs joined by &, with values URL-encoded as UTF-8 and keys renamed by
     * getAKey; null values are dropped, and a null or empty map yields an empty string. Pair order
     * follows HashMap iteration, so it is not fixed.
     */
    private String hashMapToKvList(HashMap<String, ?> hashMap) {
        if (hashMap != null && hashMap.size() > 0) {
            StringBuffer kvList = new StringBuffer();
            for (String key : hashMap.keySet()) {
                try {
                    Object value = hashMap.get(key);
                    if (value != null) {
                        kvList.append(getAKey(key));
                        kvList.append("=");
                        // Example: the value "a b" is encoded as a+b, and a finished pair looks
                        // like rtc_sbr=600.
                        kvList.append(URLEncoder.encode(value.toString(), "utf-8"));
                        kvList.append("&");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            if (kvList.length() > 0) {
                // Drops the trailing & left by the last appended pair; the check covers a map
                // whose values were all null.
                kvList.deleteCharAt(kvList.length() - 1);
            }
            return kvList.toString();
        }
        return "";
    }

    /**
     * 通用的反馈信息
     */
    public void notifyFeedback(HashMap<String, Object> stats, String rtcRole, String rtcRoomSn, String rtcRoleSn, boolean eof, int br) {
        //SDK自身填充的反馈参数
        if (stats == null) {
            // The SDK fields are written into the caller's map when one is given, so that map
            // keeps them after the call.
            stats = new HashMap<>();
        }
        stats.put("rtc_role", rtcRole);
        stats.put("rtc_roomsn", rtcRoomSn);
        stats.put("rtc_rolesn", rtcRoleSn);
        // so_ver has no table entry and is sent under its own name.
        stats.put("so_ver", nativeVersion);
        //eof 0-pub,1 un pub
        stats.put("ty", "pub_status");
        // Vendor is added only when non-empty and goes out under the key vend.
        if (!TextUtils.isEmpty(vendor)) {
            stats.put("vendor", vendor);
        }
        // Bitrate is reported only with eof 1; with eof 0 this method adds no br key, though one
        // already in the caller's map would still be sent.
        if (eof) {
            stats.put("eof", 1);
            stats.put("br", br);
        } else {
            stats.put("eof", 0);
        }

        // Example: role av and eof false give pairs such as rtc_role=av, eof=0 and ty=pub_status,
        // in HashMap order.
        String statsKvList = hashMapToKvList(stats);
        // The session id from the constructor identifies the report; the callback only logs the
        // status code it receives.
        Stats.notifyRtcStreamStatus(sid, statsKvList, new StatsRtcCallback() {
            @Override
            public void rtcNotifyStatus(int i) {
                Logger.i("LiveCloudInteract", "LiveCloudInteract,rtcNotifyStatus: " + i);
            }
        });
    }

    /**
     * 生成合流参数反馈时用 UrlSafeEncode 编码后的值
     * 编码以下合流属性
     * mergeStreamAddress                       合流地址。
     * sendBitrate                              视频码率
     * sendFps                                  帧率
     * iframeInterval,                          关键帧间隔
     * width,                                   合成画布宽度
     * height,                                  合成画布高度
     * backgroundColor,                         背景颜色
     * audioFormat,                             音频格式
     * audioSampleRate,                         音频采样率
     * audioBitrate,                            音频码率,
     * audioChannelsNum                         音频声道数目
     *
     *
     *
     *  {
     *      "rtc_cid":"11111",
     *      "rtc_mix": "rtmp://203.0.113.10:8888/hls/orign",                        #合流地址
     *      "rtc_fps":   15,                                                        #帧率
     *      "rtc_sbr":   600,                                                       #视频总码率
     *      "rtc_gop":   2,                                                         #关键帧间隔
     *      "rtc_w":     360,                                                       #合流画布的宽度
     *      "rtc_h":    640,                                                        #合流画布的高度
     *      "rtc_bg":    0,                                                         #画布的背景色RGB 值，十进制表示
     *      "rtc_afmt":  10,                                                        #音频的格式编号
     *      "rtc_afps":  48000,                                                     #音频的采样率，单位是`Hz`
     *      "rtc_arate": 64000                                                      #音频的码率，单位bps
     *      "rtc_achl" :                                                            #音频的声道数
     *      "rtc_regin" :
     *      [
     *      #视频流1
     *          {
     *              "rtc_uid":"1110001",                                            #用户自己
     *              "rtc_x":  10,                                                   #视频窗口左上角位置的 x（横向）坐标
     *              "rtc_y":  10,                                                   #视频窗口左上角位置的 y（纵向）坐标
     *              "rtc_z":   0,                                                   #层级
     *              "rtc_w": 320,                                                   #窗口宽度
     *              "rtc_h": 320,                                                   #窗口高度
     *              "rtc_a": 1,                                                     #背景图片透明度
     *              "rtc_mode":1,                                                   #裁剪模式
     *              "rtc_ver":1                                                     #区域变更次数
     *          },
     *          {
     *              "rtc_uid":"1110002",                                            #用户2
     *              "rtc_x":  10,
     *              "rtc_y":  10,
     *              "rtc_z":   0,
     *              "rtc_w": 320,
     *              "rtc_h": 320,
     *              "rtc_a": 1,
     *              "rtc_mode":1,
     *              "rtc_ver":1
     *          }
     *      ]
     *  }
     * @param config 单独的合流参数
     * @param regions 合流区域，为空时 rtc_regin 为空字符串
     * @return 编码后的合流参数，config 为空时返回 null
     */
    public String getMergeStreamOptionInfo(QHVCInteractiveMixStreamConfig config, QHVCInteractiveMixStreamRegion[] regions) {
        // With no config there is nothing to describe, so null is returned before any region state
        // is touched.
        if (config == null) return null;
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(getAKey("mergeStreamAddress"), config.getMixStreamAddr());
            jsonObj.put(getAKey("sendFps"), config.getVideoFps());
            jsonObj.put(getAKey("sendBitrate"), config.getVideoBitrate());
            jsonObj.put(getAKey("iframeInterval"), config.getIframeInterval());
            jsonObj.put(getAKey("width"), config.getCanvasWidth());
            jsonObj.put(getAKey("height"), config.getCanvasHeight());
            jsonObj.put(getAKey("bgColor"), config.getBackgroundColor());

            jsonObj.put(getAKey("audioFormat"), config.getAudioFormat());
            jsonObj.put(getAKey("audioSampleRate"), config.getAudioSampleRate());
            jsonObj.put(getAKey("audioBitrate"), config.getAudioBitrate());
            jsonObj.put(getAKey("audioChannels"), config.getAudioNumsChannel());

            // rtc_cid has no table entry, so it is sent under that name.
            jsonObj.put(getAKey("rtc_cid"), cid);

            if (regions != null && regions.length > 0) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < regions.length; i++) {
                    QHVCInteractiveMixStreamRegion region = regions[i];
                    JSONObject item = new JSONObject();
                    // Looks up or creates the user's tracked region so its change count can be
                    // updated and reported as rtc_ver.
                    MixStreamRegion mixStreamRegion = mMixStreamRegionPosition.get(region.getUserID());
                    if (mixStreamRegion == null) {
                        mixStreamRegion = new MixStreamRegion();
                        mMixStreamRegionPosition.put(region.getUserID(), mixStreamRegion);
                    }
                    mixStreamRegion.setValue(region.getX(), region.getY(), region.getWidth(), region.getHeight());


                    item.put(getAKey("rtc_uid"), region.getUserID());
                    item.put(getAKey("rtc_x"), region.getX());
                    item.put(getAKey("rtc_y"), region.getY());
                    item.put(getAKey("zOrder"), region.getzOrder());
                    // Region width and height use the same keys as the canvas size, rtc_w and
                    // rtc_h, but sit inside each region object.
                    item.put(getAKey("width"), region.getWidth());
                    item.put(getAKey("height"), region.getHeight());
                    item.put(getAKey("alpha"), region.getAlpha());
                    item.put(getAKey("renderMode"), region.getRenderMode());
                    // rtc_ver carries the count after this call's update, so a region sent for the
                    // first time at a nonzero spot reports 1.
                    item.put(getAKey("rtc_ver"), mixStreamRegion.getLayoutChange());
                    jsonArray.put(item);
                }
                jsonObj.put(getAKey("mergeStreamRegin"), jsonArray);
            } else {
                // With no regions the key still appears, holding an empty string instead of an
                // array.
                jsonObj.put(getAKey("mergeStreamRegin"), "");
            }
        } catch (JSONException e) {
            // A JSON failure is logged, and the object built so far is still encoded and returned.
            e.printStackTrace();
        }

        String mergeInfo = jsonObj.toString();
        if (Logger.LOG_ENABLE) {
            Logger.i("LiveCloudInteract", "LiveCloudInteract, optionInfo: " + mergeInfo);
        }
        // The JSON text is passed through UrlSafeEncode.encode, and that result is what callers
        // receive.
        return UrlSafeEncode.encode(mergeInfo);
    }
}
