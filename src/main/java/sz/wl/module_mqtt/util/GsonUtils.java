package sz.wl.module_mqtt.util;

import com.google.gson.Gson;

/**
 * 模块内的 Gson 工具：把 MQTT 的 JSON 载荷转成实体类。
 * 字段上的 @JsonAdapter / @SerializedName 注解由 Gson 自己处理。
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    /**
     * JSON 字符串转实体，格式不对时抛出 JsonSyntaxException（由调用方捕获）。
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }
}
