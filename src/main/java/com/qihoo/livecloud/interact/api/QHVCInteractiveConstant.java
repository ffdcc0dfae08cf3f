/*
 * Defines the SDK's shared constants as compile-time values: log-filter bit flags, client roles as
 * ints and as strings, stream quality and mode selectors, network-quality levels, warning and
 * error codes, option keys and message keys. Nested interfaces group related codes, and their
 * fields are implicitly public static final, so callers read them as qualified constants such as
 * ErrorCode.ERR_OK. The Java compiler copies each primitive and String constant here into the
 * classes that use it, so a changed value reaches a caller only after that caller is recompiled.
 * Nothing here holds state or runs code.
 */
package com.qihoo.livecloud.interact.api;

public class QHVCInteractiveConstant {

    public static final String TAG = "LiveCloudInteract";

    /**
     * 日志过滤器
     */
    public static final int LOG_FILTER_CONSOLE=1<<15;//0x8000 输出日志到控制台
    /**
     * The filters are distinct single bits (0x8000, 0x0800, 0x0001, 0x0002, 0x0004), so they can
     * be OR-ed into one mask and tested back out with &; for example CONSOLE | INFO | ERROR gives
     * 0x8000 + 0x0001 + 0x0004 = 0x8005.
     */
    public static final int LOG_FILTER_DEBUG=1<<11;//0x0800 仅输出调试日志
    public static final int LOG_FILTER_INFO=0x0001;//输出关键信息日志(默认)
    public static final int LOG_FILTER_WARNING=0x0002;
    public static final int LOG_FILTER_ERROR=0x0004;



    /**
     * Integer role codes; the string roles further down are a separate encoding and add a guest
     * role with no integer counterpart, so converting between the two forms needs an explicit
     * mapping.
     */
    public static final int CLIENT_ROLE_BROADCASTER = 1;//直播者
    public static final int CLIENT_ROLE_AUDIENCE = 2;//观众



    /* videoProfile 视频质量 */
    public static final int VIDEO_STREAM_HIGH = 0;
    /**
     * Stream selector values are not ordered by quality (HIGH is 0, LOW is 1, MEDIUM is 2), so
     * compare against the named constants rather than with < or >.
     */
    public static final int VIDEO_STREAM_LOW = 1;
    public static final int VIDEO_STREAM_MEDIUM = 2;


    public static final int CHANNEL_PROFILE_COMMUNICATION = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;

    /**
     * Stream modes start at 1, so 0 is not a valid mode in this set.
     */
    public static final int STREAM_MODE_SEPARATE = 1;//分流模式
    public static final int STREAM_MODE_COMBINE = 2;//混流模式

    /* 网络质量 */
    public static final int QUALITY_UNKNOWN = 0;
    /**
     * These levels use the same 0 to 6 numbering as RtcNetwork below; from 1 upward a larger
     * number means worse quality, and 0 is kept for unknown rather than best.
     */
    public static final int QUALITY_EXCELLENT = 1;
    public static final int QUALITY_GOOD = 2;
    public static final int QUALITY_POOR = 3;
    public static final int QUALITY_BAD = 4;
    public static final int QUALITY_VBAD = 5;
    public static final int QUALITY_DOWN = 6;

    /* 质量报告格式 */
    public static final int QUALITY_REPORT_FORMAT_JSON = 0;
    public static final int QUALITY_REPORT_FORMAT_HTML = 1;

    /**
     * Warning codes are positive and share one number space with the positive error codes in
     * ErrorCode, so whether a number is a warning depends on which constant it matches, not on its
     * range.
     */
    public static final int WARN_PENDING = 20;
    public static final int WARN_NO_AVAILABLE_CHANNEL = 103;
    public static final int WARN_LOOKUP_CHANNEL_TIMEOUT = 104;
    public static final int WARN_LOOKUP_CHANNEL_REJECTED = 105;
    public static final int WARN_OPEN_CHANNEL_TIMEOUT = 106;
    public static final int WARN_OPEN_CHANNEL_REJECTED = 107;
    public static final int WARN_SWITCH_LIVE_VIDEO_TIMEOUT = 111;
    public static final int WARN_SET_CLIENT_ROLE_TIMEOUT = 118;
    public static final int WARN_SET_CLIENT_ROLE_NOT_AUTHORIZED = 119;
    public static final int WARN_AUDIO_MIXING_OPEN_ERROR = 701;
    public static final int WARN_ADM_RUNTIME_PLAYOUT_WARNING = 1014;
    public static final int WARN_ADM_RUNTIME_RECORDING_WARNING = 1016;
    public static final int WARN_ADM_RECORD_AUDIO_SILENCE = 1019;
    public static final int WARN_ADM_PLAYOUT_MALFUNCTION = 1020;
    public static final int WARN_ADM_RECORD_MALFUNCTION = 1021;
    public static final int WARN_APM_HOWLING = 1051;


    /**
     * Success is 0 and one failure code is positive (417) while the other is -1, so branch on
     * these names rather than on the sign of the result.
     */
    public static final int ERR_SCHEDULE_ERROR = -1;
    public static final int ERR_SCHEDULE_OK = 0;
    public static final int ERR_SCHEDULE_NEED_UPDATEVERSION = 417;
    /**
     * These outer codes use -102 and -101, values that ErrorCode also assigns to its
     * external-render constants, so a bare number must be matched against the group that the
     * returning call uses.
     */
    public static final int ERR_VIEW_NULL = -102;
    public static final int ERR_PARAM_TYPE_TRANSFORM_ERROR = -101;


    /**
     * Role text is compared by content, so match a received role string with equals() rather than
     * ==.
     */
    public static final String ROLE_BROADCASTER = "anchor";
    public static final String ROLE_AUDIENCE = "audience";
    public static final String ROLE_GUEST = "guest";

    public static final String DEVICE_PHONE = "phone";//手机端
    public static final String DEVICE_WATCH = "watch";//穿戴端

    /**
     * The value of ISP_360LIVECLOUD differs from its name, so match vendor strings against the
     * constants and not against text built from the names.
     */
    public static final String ISP_360LIVECLOUD = "Qlive";//360直播云
    public static final String ISP_JUPHOON = "juphoon";
    public static final String ISP_ZEGO = "zego";
    public static final String ISP_AGORA = "agora";

    //软硬件编码
    public static final int HARDWARE_ENCODER = 0; //硬编
    public static final int SOFEWARE_ENCODER = 1;//软编


    /**
     * Server result codes are grouped by hundreds: 40xx for a missing parameter, 41xx for
     * internal, expiry and token failures, 42xx for stream-name problems, and 43xx mainly for room
     * operations, with 4309 to 4311 also placed there.
     */
    public interface SDKServerErrorCode {
        public static final int PARAM_IS_NEEDED = 4001;
        public static final int SNAME_NOT_FOUND = 4201;            //channelName错误
        public static final int SNAME_NOT_SUPPORTED = 4202;
        public static final int INTERNAL_ERROR = 4101;
        public static final int REQUEST_URL_IS_EXPIRED = 4102;
        public static final int UNAUTHORIZED_TOKEN_MISS_MATCH = 4103;
        public static final int CREATE_ROOM_FAILED = 4301;
        public static final int JOIN_ROOM_FAILED = 4302;    //加入房间错误
        public static final int QUIT_ROOM_FAILED = 4303;
        public static final int GET_ROOM_INFO_FAILED = 4304;//加入房间成功后，内部会请求获取房间信息相关数据，如果失败，会带这个返回值
        public static final int UPDATE_MEMBER_ATTRIBUTE_FAILED = 4305;
        public static final int UPDATE_ROOM_ATTRIBUTE_FAILED = 4306;
        public static final int UPDATE_HEARTBEAT_FAILED = 4307;
        public static final int ROOM_ALREADY_EXISTS = 4308;
        public static final int INVALID_SNAME = 4309;
        public static final int GENERATE_PUB_CTX_FAILED = 4310;
        public static final int NO_AVAILABLE_RTC_SETTING = 4311;
    }

    /**
     * Error-type categories 3601 to 3603 mark where a failure arose (joining, publishing, engine
     * loading); none of these values overlaps a code in ErrorCode.
     */
    public interface ErrorType {
        //定义SDK内部使用error_type类型
        /** 加房间异常 */
        int JOIN_ERR = 3601;
        /** 推流异常 */
        int PUBLISH_ERR = 3602;
        /** loadEngine接口异常 */
        int LOADENGINE_ERROR = 3603;
    }

    /**
     * Codes from several sources share this interface: negative values for SDK-side checks and
     * logic failures, 0 to 20 for general results, 101 to 120 for channel problems, and the 1000s,
     * 1500s and 1600s for engine events. Each value appears only once inside this interface, so a
     * code here maps back to exactly one name.
     */
    public interface ErrorCode {
        /*** start zego error code ***/

        /** 类未初始化 */
        public static final int ERROR_ZEGOAVKIT_IS_NULL = -601;
        /** uid为空值 */
        public static final int ERROR_UID_IS_NULL = -602;
        /** streamid为空值 */
        public static final int ERROR_STREADID_IS_NULL = -603;

        /** 重复调用setupRemoteVideo方法 */
        public static final int ERROR_REPEAT_SETUPREMOTEVIDEO = -604;

        /** 房间id为空值 */
        public static final int ERR_ROOMID_NULL = -701;
        /** userid为空值 */
        public static final int ERR_UID_NULL = -702;

        /** 重复调用removeRemoteVideo方法 */
        public static final int ERROR_REPEAT_REMOVEREMOTEVIDEO = -605;

        /**
         * -704 is not assigned between these, so the negative codes are not contiguous and cannot
         * be range-checked as a block.
         */
        public static final int ERR_SESSIONID_NULL = -703;
        public static final int ERR_REPEAT_LOADENGINE = -705;

        //use external render but not set
        public static final int ERR_NO_USE_EXTERNAL_RENDER = -101;
        public static final int ERR_NO_SET_EXTERNAL_RENDER_CALLBACK = -102;


        /*** start zego + local interact error code ***/
        /** 互动engine未初始化 */
        public static final int ERR_INTERACT_ENGINE_NULL = -700;
        /*** end zego error code ***/
        /*** start qmc error code ***/
        /** rtmp推流地址生成错误 */
        public static final int ERR_LOGIC_SERVER_NETWORK_ERROR = -205;
        /** 域名解析错误 */
        public static final int ERR_DNS_RESOLVE_ERROR = -206;
        /** 推流时错误，未登陆 */
        public static final int ERR_NOT_LONGIN_ERROR = -207;
        /**
         * 未知错误
         */
        public static final int ERR_UNKNOWN_ERROR = -208;

        /**
         * -205 to -210 form a run that continues the -200 to -204 codes below, while the mixing
         * codes -150 to -157 are declared out of numeric order, with -150 after -151 and -152.
         */
        public static final int ERR_PUBLISH_BAD_NAME_ERROR = -209;

        public static final int ERR_HTTP_DNS_RESOLVE_ERROR = -210;

        /*logic error*/
        /** 连麦项目：混流失败 */
        public final static int ERR_MIXSTREAM_FAILED = -151;
        /** 连麦项目：停止混流失败 */
        public final static int ERR_MIXSTREAM_STOP_FAILED = -152;
        /** 连麦项目：混流输入路数为0 */
        public final static int ERR_MIXSTREAM_INPUT_NOT_EXIST = -150;
        /** 连麦项目：输入混流参数错误 */
        public final static int ERR_MIXSTREAM_INPUT_PARAMETER_ERR = -153;
        /** 连麦项目：输出混流参数错误 */
        public final static int ERR_MIXSTREAM_OUTPUT_PARAMETER_ERR = -154;
        /** 连麦项目：输入混流屏幕参数错误 */
        public final static int ERR_MIXSTREAM_INPUT_RATIO_ERR = -155;
        /** 连麦项目：输出混流参数错误 */
        public final static int ERR_MIXSTREAM_OUTPUT_RATIO_ERR = -156;
        /** 连麦项目：在未开启连麦双流的情况下，使用了双流接口 */
        public final static int ERR_MIXSTREAM_NO_OPEN = -157;

        /** 失败的临时错误 */
        public static final int ERR_TEMP_BROKEN = -200;
        /** 致命致命错误，需要重试 */
        public static final int ERR_FATAL_ERR = -201;
        /** 创建stream错误，需要重试 */
        public static final int ERR_CREATESTREAM_ERROR = -202;
        /** fetch stream错误, 需要重试 */
        public static final int ERR_FETCH_STREAM_ERROR = -203;
        /** no stream错误, 需要重试 */
        public static final int ERR_NOSTREAM_ERROR = -204;

        /*** end qmc error code ***/

        /**
         *  一般错误码
         */

        public static final int ERR_OK = 0;
        /**
         * General results count up by one from ERR_OK = 0 to 20 with no gaps, so a switch or array
         * over these values stays dense across 0 to 20.
         */
        public static final int ERR_FAILED = 1;
        public static final int ERR_INVALID_ARGUMENT = 2;
        public static final int ERR_NOT_READY = 3;
        public static final int ERR_NOT_SUPPORTED = 4;
        public static final int ERR_REFUSED = 5;
        public static final int ERR_BUFFER_TOO_SMALL = 6;
        public static final int ERR_NOT_INITIALIZED = 7;
        public static final int ERR_INVALID_VIEW = 8;
        public static final int ERR_NO_PERMISSION = 9;
        public static final int ERR_TIMEDOUT = 10;
        public static final int ERR_CANCELED = 11;
        public static final int ERR_TOO_OFTEN = 12;
        public static final int ERR_BIND_SOCKET = 13;
        public static final int ERR_NET_DOWN = 14;
        public static final int ERR_NET_NOBUFS = 15;
        public static final int ERR_INIT_VIDEO = 16;
        public static final int ERR_JOIN_CHANNEL_REJECTED = 17;
        public static final int ERR_LEAVE_CHANNEL_REJECTED = 18;
        public static final int ERR_ALREADY_IN_USE = 19;
        public static final int ERR_SERVER_CONTENT_PARSE_FAILED = 20;
        /**
         * Channel codes from 101 to 120 leave gaps (103 to 108 and 117 to 119 are unassigned here)
         * and are declared out of order at 109 and 110.
         */
        public static final int ERR_INVALID_APP_ID = 101;
        public static final int ERR_INVALID_CHANNEL_NAME = 102;
        public static final int ERR_INVALID_CHANNEL_KEY = 110;
        public static final int ERR_CHANNEL_KEY_EXPIRED = 109;
        public static final int ERR_CONNECTION_INTERRUPTED = 111;
        public static final int ERR_CONNECTION_LOST = 112;
        public static final int ERR_NOT_IN_CHANNEL = 113;
        public static final int ERR_SIZE_TOO_LARGE = 114;
        public static final int ERR_BITRATE_LIMIT = 115;
        public static final int ERR_TOO_MANY_DATA_STREAMS = 116;
        public static final int ERR_DECRYPTION_FAILED = 120;

    /*
     * Error Codes for EngineEvent
     */
        /**
         * @brief load media engine failed.
         */
        public static final int ERR_LOAD_MEDIA_ENGINE = 1001;
        /**
         * @brief start call failed.
         */
        public static final int ERR_START_CALL = 1002;
        /**
         * @brief start camera failed.
         */
        public static final int ERR_START_CAMERA = 1003;
        /**
         * @brief start video render failed.
         */
        public static final int ERR_START_VIDEO_RENDER = 1004;
        /**
         * @brief adm error
         */
        public static final int ERR_ADM_GENERAL_ERROR= 1005;
        /**
         * Audio device errors run 1005 to 1013, then 1015, 1017, 1018, 1022 and 1023; the skipped
         * 1014, 1016 and 1019 to 1021 are the outer WARN_ADM constants, so both lists share one
         * numbering.
         */
        public static final int ERR_ADM_JAVA_RESOURCE = 1006;
        public static final int ERR_ADM_SAMPLE_RATE = 1007;
        public static final int ERR_ADM_INIT_PLAYOUT = 1008;
        public static final int ERR_ADM_START_PLAYOUT = 1009;
        public static final int ERR_ADM_STOP_PLAYOUT = 1010;
        public static final int ERR_ADM_INIT_RECORDING = 1011;
        public static final int ERR_ADM_START_RECORDING = 1012;
        public static final int ERR_ADM_STOP_RECORDING = 1013;
        public static final int ERR_ADM_RUNTIME_PLAYOUT_ERROR = 1015;
        public static final int ERR_ADM_RUNTIME_RECORDING_ERROR = 1017;
        public static final int ERR_ADM_RECORD_AUDIO_FAILED = 1018;
        public static final int ERR_ADM_INIT_LOOPBACK = 1022;
        public static final int ERR_ADM_START_LOOPBACK = 1023;
        /**
         * @brief no permission to use video device
         */
        public static final int ERR_VDM_CAMERA_NOT_AUTHORIZED = 1501;
        /**
         * @brief video engine unknow error
         */
        public static final int ERR_VCM_UNKNOWN_ERROR = 1600;
        public static final int ERR_VCM_ENCODER_INIT_ERROR = 1601;
        public static final int ERR_VCM_ENCODER_ENCODE_ERROR = 1602;
        public static final int ERR_VCM_ENCODER_SET_ERROR = 1603;
    }

    /**
     * 视频流类型
     *
     */
    public interface StreamType {
        /**
         * Stream types are lower-case text compared by content, so keep the exact spelling and
         * match with equals().
         */
        String STREAM_TYPE_VIDEO = "video";//推送视频流
        String STREAM_TYPE_AUDIO = "audio";//推送音频流
        String STREAM_TYPE_ALL = "all";//推送所有流
    }

    /**
     * 流地址文件类型，用于录制，抽帧，截图
     */
    public interface StreamFileType {
        String STREAM_FILE_TYPE_RTMP = "rtmp";
        String STREAM_FILE_TYPE_FLV = "flv";
        String STREAM_FILE_TYPE_M3U8 = "m3u8";
    }

    /**
     * 编码类型
     */
    public interface StreamEncodeType {
        String STREAM_ENCODE_TYPE_H264 = "h264";
        String STREAM_ENCODE_TYPE_H265 = "h265";
    }

    public interface VideoProfile {

        /**
         * Profile ids are grouped by tens per resolution class (2x for 240p, 3x for 360p, 4x for
         * 480p, 5x for 720p), but the trailing comments show the real size varies inside a class,
         * for example 22 is 240x135 while 23 is 240x320.
         */
        public static final int VIDEO_PROFILE_240P_3 = 22;//240x135 580kbs Max:1000kbs
        public static final int VIDEO_PROFILE_240P_4 = 23;//240x320 40fps 400kbs
        public static final int VIDEO_PROFILE_360P = 30;//360x640 16fps 800kbs Max:1200
        public static final int VIDEO_PROFILE_360P_3 = 32;//480x270 1200kbs Max:1500kbs
        public static final int VIDEO_PROFILE_360P_4 = 33;//640x360 20fps 800kbs
        public static final int VIDEO_PROFILE_360P_6 = 35;//360x360 20fps 600kbs Max:800kbs
        public static final int VIDEO_PROFILE_360P_9 = 38;//640x360 15fps 400kbs
        public static final int VIDEO_PROFILE_480P_3 = 42;//480x640 32fps 1000kbs
        public static final int VIDEO_PROFILE_480P_6 = 45;//480x480 20fps 800kbs Max:1000kbs
        public static final int VIDEO_PROFILE_480P_8 = 47;//848x480 20fps 1000kbs Max:1200kbs
        public static final int VIDEO_PROFILE_480P_9 = 48;//640x480 15fps 400kbs
        public static final int VIDEO_PROFILE_720P = 50;//1280x720 15fps 1750kbs
        public static final int VIDEO_PROFILE_720P_3 = 52;//1280x720 15fps 2000kbs
    }

    /**
     *预览缩放
     */
    public interface RenderMode{
        /**
         * Render modes start at 1; no mode here uses 0.
         */
        int RENDER_MODE_HIDDEN = 1;   ///< 等比缩放,超出窗口画面裁剪掉
        int RENDER_MODE_FIT = 2;         ///< 等比缩放,超出窗口画面会留黑边
        int RENDER_MODE_ADAPTIVE = 3;    ///< 非等比缩放,画面充满整个窗口,画面会拉伸

    }

    /**
     * Values are not grouped by kind: the NORMAL variants are 0, 2 and 5 and the LOW variants are
     * 1, 3 and 4, so classify a mode by its name, not by parity or range.
     */
    public interface LATENCY_MODE{
        int NORMAL = 0;
        int LOW = 1;
        int NORMAL2=2;
        int LOW2=3;
        int LOW3=4;
        int NORMAL3=5;
    }

    /**
     * 采样参数
     */
    public interface AudioProfile {

        /**
         * Per the trailing comments, profiles 1 to 5 rise in bitrate (18, 48, 56, 128, 192 Kbps);
         * 0 is the default and has no listed parameters.
         */
        final int AUDIO_PROFILE_DEFAULT = 0;
        final int AUDIO_PROFILE_SPEECH_STANDARD = 1;//音频编码，采样率为16000Hz，音频编码码率为18Kbps。这是一个语音音质，单声道
        final int AUDIO_PROFILE_MUSIC_STANDARD = 2;//音频编码，采样率为48000Hz，音频编码码率为48Kbps。这是一个音乐音质，单声道
        final int AUDIO_PROFILE_MUSIC_STANDARD_STEREO = 3;//音频编码，采样率为48000Hz，音频编码码率为56Kbps。这是一个音乐音质，立体声
        final int AUDIO_PROFILE_MUSIC_HIGH_QUALITY = 4;//音频编码，采样率为48000Hz，音频编码码率为128Kbps。这是一个音乐音质，单声道
        final int AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO = 5;//音频编码，采样率为48000Hz，音频编码码率为192Kbps。这是一个音乐音质，立体声


    }

    /**
     * 场景
     */
    public interface AudioScenario {

        final int AUDIO_SCENARIO_DEFAULT = 0;//默认配置
        final int AUDIO_SCENARIO_CHATROOM_ENTERTAINMENT = 1;//直播游戏
        final int AUDIO_SCENARIO_EDUCATION = 2;//在线课堂
        final int AUDIO_SCENARIO_GAME_STREAMING = 3;//多人交友房
        final int AUDIO_SCENARIO_SHOWROOM = 4;//秀场
        final int AUDIO_SCENARIO_CHATROOM_GAMING = 5;//游戏开黑
    }

    //用户离开原因
    public interface UserOfflineReason {
        int USER_OFFLINE_QUIT = 0x0000;
        int USER_OFFLINE_DROPPED = 0x0001;
    }

    /**
     * 引擎选项类型常量
     * SERVICE_NAME    获取连接对应云平台的信息，如360云平台连接生成参数
     * USE_VEND0R      针对360的配置，true使用360服务，生成连接参数；true时只配置SERVICE_NAME，其余生成连接参数会自动配置
     */
    public interface EngineOption {

        /**
         * These are option keys, not values, and several key strings differ from their constant
         * names (SERVICE_NAME is "app_name", AUDIO_BITRATE is "audio_encoder_bitrate"), so look
         * options up through the constants.
         */
        final String SERVICE_NAME = "app_name";
        final String MANAGE_ROOM = "manage_room";
        final String USE_VEND0R = "use_vendor";
        final String USE_INTERNATION = "use_internation";
        final String USE_ASR_CONFIG = "use_asr_config";
        final String LATENCY_MODE = "latency_mode";
        final String AUDIO_BITRATE = "audio_encoder_bitrate";        //音频码率
        final String HEARTBEAT_SERVER_DOMAIN = "heartbeat_server_domain";

        final String PUSH_ADDR = "push_addr";
        final String PULL_ADDR = "pull_addr";
        final String SERVER_DOMAIN = "server_domain";
        final String AUDIO_ENCODER_SAMPLERATE = "audio_encoder_samplerate";
    }

    public interface MessageKey {
        /**
         * Per the trailing comments, the caller and monitor keys carry booleans and the width and
         * height keys carry sizes, so each must be read back with its matching type.
         */
        public static final String SESSION_ID_KEY = "session_id_Key";
        public static final String MESSAGE_TYPE_KEY = "message_type_key";
        public static final String DEVICE_TYPE_KEY = "device_type_key";     //设备type，穿戴(watch)或者手机(phone)
        public static final String DEVICE_CALLER_KEY = "device_caller_key"; //设备是否调用(boolean)
        public static final String DEVICE_MONITOR_KEY = "device_monitor_key"; //设备是否监控(boolean)
        public static final String DEVICE_WIDTH_KEY = "device_width_key";     //宽度
        public static final String DEVICE_HEIGTH_KEY = "device_height_key";   //高度
    }

    public interface MessageType {
        public static final int SESSION_ID = 100;
        public static final int DEVICE_TYPE = 101;
    }

    public interface RtcNetwork {
        /**
         * Network Quality
         */
        public static final int Rtc_Quality_Unknown = 0; //未知
        public static final int Rtc_Quality_Excellent = 1;//Excellent
        public static final int Rtc_Quality_Good = 2;  //Good，视频chat没问题，但是体验不是最优
        public static final int Rtc_Quality_Poor = 3;  //Poor，视频chat能继续，但不通畅
        public static final int Rtc_Quality_Bad = 4;//Bad，视频chat可能难以继续
        public static final int Rtc_Quality_VBad = 5;//Very Bad，几乎不可能通信
        public static final int Rtc_Quality_Down = 6;//网络不可用
    }

    /**
     * Ordinals follow declaration order (BIND_USER is 0, BIND_ROOM is 1), so reordering or
     * inserting constants changes ordinal() and any stored ordinal values.
     */
    public enum StreamLifeCycle {
        BIND_USER,
        BIND_ROOM
    }

    /*用于av提供数据支持rgba*/
    public interface VideoFormat {
        /**
         * Format ids start at 1; no format here uses 0.
         */
        public static final int I420 = 1;
        public static final int ARGB = 2;
        public static final int NV21 = 3;   // actual format of onPreviewFrame
        public static final int RGBA = 4;
    }
}
