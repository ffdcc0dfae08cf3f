/*
 * Serializes Long values as JSON numbers and reads them back. Empty text, the text null and
 * unparsable text give 0.
 */
package com.jaldezo.model_base.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// Long/long 空串/"null"/无效字符串=0
class LongDefault0Adapter : JsonSerializer<Long>, JsonDeserializer<Long> {
    override fun serialize(src: Long, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Long {
        try {
            if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
                val s = json.asString
                // Only an exact empty string or the exact text null short-cuts here; other text is
                // parsed below.
                if (s.isEmpty() || "null" == s) return 0L
            }
        } catch (ignored: Exception) {}
        try {
            // Text is parsed as a whole number, so "12" gives 12, while "1.5" or "abc" throws
            // NumberFormatException and gives 0.
            return json.asLong
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return 0L
        }
    }
}
