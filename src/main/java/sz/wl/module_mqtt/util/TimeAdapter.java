/*
 * Gson deserializer that passes time values through untyped: JSON null gives null, a number gives
 * Long, and a string is returned unchanged without date parsing. Other primitives, such as
 * booleans, give null.
 */
package sz.wl.module_mqtt.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeAdapter implements JsonDeserializer<Object> {
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public Object deserialize(
            JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context
    ) throws JsonParseException {
        // 1. 处理 null 值
        if (json == null || json.isJsonNull()) {
            return null;
        }

        // 2. 处理基本数据类型（String/Number）
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        // 处理 Number 类型（包括 Double/Float/Int/Long）
        if (primitive.isNumber()) {
            // A number such as 1234567890123 is kept as Long, which an Integer could not hold.
            return primitive.getAsLong();
        }
        // 处理 String 类型
        if (primitive.isString()) {
            // Strings are not checked against any format, so any text is accepted.
            return primitive.getAsString();
        }
        return null;
    }
}
