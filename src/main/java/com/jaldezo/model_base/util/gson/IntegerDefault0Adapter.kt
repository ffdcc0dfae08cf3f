/*
 * Serializes Int values as JSON numbers and reads them leniently. Null, non-numeric text, arrays
 * and objects all give 0.
 */
package com.jaldezo.model_base.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// Int/int 空串/无效字符串=0
class IntegerDefault0Adapter : JsonSerializer<Int>, JsonDeserializer<Int> {
    override fun serialize(src: Int, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int {
        if (json.isJsonNull) return 0
        // A fractional number is truncated, so 2.9 reads as 2.
        if (json.isJsonPrimitive && json.asJsonPrimitive.isNumber) return json.asInt
        if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
            val s = json.asString
            // Text is neither trimmed nor read as a decimal, so " 5", "5.0" and values beyond the
            // Int range all give 0.
            return s.toIntOrNull() ?: 0
        }
        return 0
    }
}
