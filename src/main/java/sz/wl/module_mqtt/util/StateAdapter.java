/*
 * Gson deserializer that turns a JSON value of any shape into a Java value: null stays null,
 * numbers become Integer, strings stay String. Anything else, including booleans, arrays and
 * objects, is returned as its JSON text.
 */
package sz.wl.module_mqtt.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class StateAdapter implements JsonDeserializer<Object> {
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
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitive = json.getAsJsonPrimitive();
            // 处理 Number 类型（包括 Double/Float/Int/Long）
            if (primitive.isNumber()) {
                // A number such as 7 becomes Integer 7 whatever the declared field type.
                return primitive.getAsInt();
            }
            // 处理 String 类型
            if (primitive.isString()) {
                return primitive.getAsString();
            }
        }

        // Example: true becomes "true" and {"a":1} becomes the string {"a":1}.
        return json.toString();
    }
}
