/*
 * Maps a small-stream resolution level code to the frame width, height, frame rate, encoder
 * bitrate and per-frame delay to use. getVideoProfile runs setLevel on one shared instance and
 * hands back that same instance, so callers read the values through the getters before the next
 * call changes them. setLevel stores each level with the short side as width, derives the delay
 * from the frame rate, and swaps width and height unless portrait is requested.
 */
package com.qihoo.livecloud.interact.interactsdk;

/**
 * Class Description 小流进分辨率等级Profile
 * <br>分辨率的配置集中在这个类中
 */
public class GPVideoProfile {

    /**
     * Level codes accepted by getVideoProfile; the trailing notes give the landscape size, while
     * setLevel stores the same pair as width by height for portrait.
     */
    public static final int VIDEO_PROFILE_240P_3 = 22;  //240x240，15fps，推流码率 140kbps
    public static final int VIDEO_PROFILE_240P_4 = 23;  //424x240，15fps, 推流码率 220kbps

    public static final int VIDEO_PROFILE_360P = 30;    //640x360，15fps, 推流码率 400kbps
    public static final int VIDEO_PROFILE_360P_3 = 32;   //360x360，15fps, 推流码率 260kbps
    public static final int VIDEO_PROFILE_360P_4 = 33;   //640*360，15fps, 推流码率600kbps
    public static final int VIDEO_PROFILE_360P_6 = 35;  //360x360，30fps, 推流码率 400kbps
    public static final int VIDEO_PROFILE_360P_9 = 38;   //640×360，15fps, 推流码率 800kbps

    public static final int VIDEO_PROFILE_480P_3 = 42;   //480x480，15fps, 推流码率 400kbps
    public static final int VIDEO_PROFILE_480P_6 = 45;   //480x480，30fps, 推流码率 600kbps
    public static final int VIDEO_PROFILE_480P_8 = 47;  //848x480, 15fps, 推流码率 610kbps
    public static final int VIDEO_PROFILE_480P_9 = 48;   //848×480，30fps, 推流码率 930kbps

    public static final int VIDEO_PROFILE_720P = 50;     //1280*720，15fps，推流码率 1130kbps
    public static final int VIDEO_PROFILE_720P_3 = 52;   //1280×720，30fps, 推流码率 1710kbps

    /**
     * Single instance shared by all callers, built eagerly when the class loads, so the
     * constructor's default level is in place before any getVideoProfile call.
     */
    private static GPVideoProfile profile = new GPVideoProfile();

    private int width;
    private int height;
    private int fps;
    /**
     * Milliseconds between frames, derived from fps in setLevel.
     */
    private long delay;

    /**
     * Encoder bitrate; the level notes above give it in kbps.
     */
    private int encoderBitrate;

    private GPVideoProfile() {
        // With isPortrait false the default ends up 1280 wide, 720 high, 30 fps, bitrate 1710 and
        // delay 33.
        setLevel(VIDEO_PROFILE_720P_3,false);//默认小流的分辨率种类
    }

    public static GPVideoProfile getVideoProfile(int level,boolean isPortrait) {
        // Overwrites the shared instance, so an object returned by an earlier call now reports the
        // new level too.
        profile.setLevel(level,isPortrait);
        return profile;
    }

    private void setLevel(final int level,boolean isPortrait) {
        // Each case writes width, height, fps and bitrate with the narrow side as width;
        // orientation is applied after the switch.
        switch (level) {
            case VIDEO_PROFILE_240P_3:
                this.width = 240;
                this.height = 240;
                this.fps = 15;
                this.encoderBitrate = 140;
                break;
            case VIDEO_PROFILE_240P_4:
                this.width = 240;
                this.height = 424;
                this.fps = 15;
                this.encoderBitrate =220;
                break;

            case VIDEO_PROFILE_360P://摄像头内部预览处理后的宽高（640x360）
                this.width = 360;
                this.height = 640;
                this.fps = 15;
                this.encoderBitrate = 400;
                break;
            case VIDEO_PROFILE_360P_3://摄像头内部预览处理后的宽高（360x360）
                this.width = 360;
                this.height = 360;
                this.fps = 15;
                this.encoderBitrate = 260;
                break;
            case VIDEO_PROFILE_360P_4://摄像头内部预览处理后的宽高（640x360）
                this.width = 360;
                this.height = 640;
                this.fps = 15;
                this.encoderBitrate = 600;
                break;
            case VIDEO_PROFILE_360P_6://摄像头内部预览处理后的宽高（360x360）
                this.width = 360;
                this.height = 360;
                this.fps = 30;
                this.encoderBitrate = 400;
                break;
            case VIDEO_PROFILE_360P_9://摄像头内部预览处理后的宽高（640*360）
                this.width = 360;
                this.height = 640;
                this.fps = 15;
                this.encoderBitrate = 800;
                break;

            case VIDEO_PROFILE_480P_3://摄像头内部预览处理后的宽高（480x480）
                this.width = 480;
                this.height = 480;
                this.fps = 15;
                this.encoderBitrate = 400;
                break;
            case VIDEO_PROFILE_480P_6://摄像头内部预览处理后的宽高（480x480）
                this.width = 480;
                this.height = 480;
                this.fps = 30;
                this.encoderBitrate = 600;
                break;
            case VIDEO_PROFILE_480P_8://摄像头内部预览处理后的宽高（848x480）
                this.width = 480;
                this.height = 848;
                this.fps = 15;
                this.encoderBitrate = 610;
                break;
            case VIDEO_PROFILE_480P_9://摄像头内部预览处理后的宽高（848*480）
                this.width = 480;
                this.height = 848;
                this.fps = 30;
                this.encoderBitrate = 930;
                break;

            case VIDEO_PROFILE_720P://摄像头内部预览处理后的宽高（1280*720）
                this.width = 720;
                this.height = 1280;
                this.fps = 15;
                this.encoderBitrate = 1130;
                break;
            case VIDEO_PROFILE_720P_3://摄像头内部预览处理后的宽高（1280x720）
                this.width = 720;
                this.height = 1280;
                this.fps = 30;
                this.encoderBitrate = 1710;
                break;
        }
        // Integer division: 15 fps gives 66 ms and 30 fps gives 33 ms, both truncated from the
        // exact frame period.
        this.delay = 1000 / fps;
        // Landscape swaps the pair: VIDEO_PROFILE_480P_8, stored as 480 by 848, becomes width 848
        // and height 480, while portrait keeps 480 by 848.
        if(!isPortrait){
            int temp = width;
            width = height;
            height = temp;
        }
    }


    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }


    public int getEncoderBitrate(){
        return encoderBitrate;
    }

    /**
     * The value is in milliseconds, as set in setLevel from the frame rate.
     */
    public long getFrameDelay() {
        return delay;
    }
}
