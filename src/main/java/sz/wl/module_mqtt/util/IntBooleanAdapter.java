/*
 * Gson adapter that reads an Integer leniently from booleans, numbers, strings or null, and writes
 * it back as a plain JSON number. Any value it cannot read becomes 0 and is consumed, so parsing
 * of the surrounding object continues.
 */
package sz.wl.module_mqtt.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntBooleanAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        // A null Integer is written as JSON null by JsonWriter.value(Number).
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        try {
            switch (token) {
                case BOOLEAN:
                    boolean b = in.nextBoolean();
                    return b ? 1 : 0;
                case NUMBER:
                    // A number nextInt cannot represent exactly, such as 1.5, throws and falls to
                    // the catch below, giving 0.
                    return in.nextInt();
                case STRING:
                    String s = in.nextString();
                    if (s == null || s.length() == 0) {
                        return 0;
                    }
                    // Examples: "TRUE" gives 1, "false" gives 0, "12" gives 12, "abc" gives 0.
                    if ("true".equalsIgnoreCase(s)) {
                        return 1;
                    }
                    if ("false".equalsIgnoreCase(s)) {
                        return 0;
                    }
                    try {
                        return Integer.parseInt(s);
                    } catch (NumberFormatException nfe) {
                        return 0;
                    }
                case NULL:
                    in.nextNull();
                    return 0;
                default:
                    // 其他类型（数组、对象或未知值）丢弃并返回默认值 0
                    in.skipValue();
                    return 0;
            }
        } catch (Exception e) {
            // 发生任何解析异常，对当前值进行跳过并返回默认值
            in.skipValue();
            return 0;
        }
    }
}
