/*
 * Serializes Double values as JSON numbers and reads them back, turning empty text, the text null
 * or unparsable text into 0.0.
 */
package com.jaldezo.model_base.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// Double/double 空串/"null"/无效字符串=0
class DoubleDefault0Adapter : JsonSerializer<Double>, JsonDeserializer<Double> {
    override fun serialize(src: Double, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Double {
        try {
            if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
                val s = json.asString
                // Only an exact empty string or the exact text null short-cuts here; other text
                // goes on to parsing.
                if (s.isEmpty() || "null" == s) return 0.0
            }
        } catch (ignored: Exception) {}
        try {
            // Numeric text such as "3.5" parses to 3.5, while "abc" throws NumberFormatException,
            // which is caught and gives 0.0.
            return json.asDouble
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return 0.0
        }
    }
}
