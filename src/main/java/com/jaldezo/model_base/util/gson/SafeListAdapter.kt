/*
 * Wraps an element adapter to read and write whole lists leniently. Writing delegates each item to
 * the element adapter inside a JSON array. Reading looks at the next token first. An array is read
 * element by element, keeping the ones the element adapter accepts. JSON null and any other kind
 * of value both become an empty list, so read never returns null.
 */
package com.jaldezo.model_base.util.gson

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// 统一“数组/列表”容错：类型不对时返回空列表；坏元素跳过；仅对 List<T> 生效
class SafeListAdapter<T> constructor(private val elementAdapter: TypeAdapter<T>) : TypeAdapter<List<T>>() {
    /**
     * A null list is written as JSON null, not as an empty array, so writing and reading are not
     * symmetric.
     */
    override fun write(out: JsonWriter, value: List<T>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.beginArray()
        for (item: T in value) {
            elementAdapter.write(out, item)
        }
        out.endArray()
    }

    override fun read(reader: JsonReader): List<T> {
        // Peeking does not consume anything, so each branch must consume exactly one value to
        // leave the reader where the caller expects.
        val t = reader.peek()
        when (t) {
            JsonToken.BEGIN_ARRAY -> {
                val result: MutableList<T> = ArrayList<T>()
                reader.beginArray()
                while (reader.hasNext()) {
                    // Each element is read whole first; when the element adapter throws, that
                    // element is dropped, so the loop can reach the rest of the array.
                    val element = JsonParser.parseReader(reader)
                    try {
                        // The element is converted from the parsed tree, so a failure here cannot
                        // leave the stream part-way through an element.
                        val item: T = elementAdapter.fromJsonTree(element)
                        result.add(item)
                    } catch (e: Exception) {
                    }
                }
                // The closing bracket is consumed only after every element has been read, which
                // keeps the reader aligned for the next field.
                reader.endArray()
                return result
            }
            JsonToken.NULL -> {
                reader.nextNull()
                return emptyList()
            }
            else -> {
                // A mismatched value such as an object or a string is skipped whole, so {"a":1} in
                // place of a list gives [] and parsing goes on.
                reader.skipValue()
                return emptyList()
            }
        }
    }
}
