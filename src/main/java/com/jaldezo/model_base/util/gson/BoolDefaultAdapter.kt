/*
 * Serializes Boolean values as plain JSON booleans and reads them leniently from booleans, numbers
 * or text.
 */
package com.jaldezo.model_base.util.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// Boolean/boolean 容错
class BoolDefaultAdapter : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {
    override fun serialize(src: Boolean, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Boolean {
        if (json.isJsonNull) return false
        if (json.isJsonPrimitive && json.asJsonPrimitive.isBoolean) return json.asBoolean
        // A number is cut to an Int first, so 1 gives true while 0.5 becomes 0 and gives false.
        if (json.isJsonPrimitive && json.asJsonPrimitive.isNumber) return json.asInt != 0
        if (json.isJsonPrimitive && json.asJsonPrimitive.isString) {
            // Text is trimmed and lowercased, so " Yes " gives true; any unrecognized text gives
            // false.
            return when (json.asString.trim().lowercase()) {
                "1", "true", "y", "yes" -> true
                "0", "false", "n", "no" -> false
                else -> false
            }
        }
        // Arrays and objects fall through to false.
        return false
    }
}
