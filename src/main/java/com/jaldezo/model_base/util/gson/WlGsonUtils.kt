/*
 * Converts between JSON and Kotlin objects through one shared Gson instance that tolerates
 * irregular server data. The instance is built lazily on first use, and the public methods use it
 * unless a Gson is passed in. Conversions between shapes, such as a map to a bean, work as a round
 * trip: serialize with toJson, then parse that string into the target class.
 */
package com.jaldezo.model_base.util.gson

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.ToNumberPolicy
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.lang.reflect.Type

/**
 * Gson工具封装 -- 自定义处理object数据成double类型问题，兼容服务器返回数据不规范问题。
 */
object WlGsonUtils {

    /**
     * Created once on first access and then reused. Both the primitive and the boxed classes are
     * registered because Gson looks adapters up by exact class. With LONG_OR_DOUBLE, an untyped 3
     * becomes Long 3 and 3.5 becomes Double 3.5.
     */
    private val safeGson: Gson by lazy {
        GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE) // object 数据没在bean类中，使用double存储问题
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerDefault0Adapter()) // 规范服务器接口 null or 空字符串时解析默认为0的问题。
            .registerTypeAdapter(Int::class.java, IntegerDefault0Adapter())
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleDefault0Adapter())
            .registerTypeAdapter(Double::class.java, DoubleDefault0Adapter())
            .registerTypeAdapter(Long::class.javaPrimitiveType, LongDefault0Adapter())
            .registerTypeAdapter(Long::class.java, LongDefault0Adapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BoolDefaultAdapter())
            .registerTypeAdapter(Boolean::class.java, BoolDefaultAdapter())
            .registerTypeAdapterFactory(SafeListAdapterFactory()) // 强转List问题，如果服务器数据类型错误，则强转报错问题
            .create()
    }
    val gson: Gson
        get() = safeGson

    /**
     * Any exception thrown while parsing becomes null. T::class.java drops generic arguments, so
     * only non-generic targets keep their full type.
     */
    private inline fun <reified T> fromJson(json: String): T? {
        return try {
            safeGson.fromJson(json, T::class.java)
        } catch (e: Exception) {
            null
        }
    }


    /**
     * A null map yields an empty string rather than the text null.
     */
    fun mapToJson(map: Map<String?, *>?): String {
        return if (map != null) gson.toJson(map) else ""
    }

    fun mutableMapToJson(map: MutableMap<String?, Any?>?): String {
        return if (map != null) gson.toJson(map) else ""
    }


    /**
     * A null obj serializes to the text null.
     */
    fun GsonString(obj: Any?): String {
        return gson.toJson(obj)
    }

    fun <T> GsonToBean(gsonString: String?, cls: Class<T>?): T? {
        return gson.fromJson(gsonString, cls)
    }

    /**
     * Converts by round trip. For example, a LinkedTreeMap from untyped parsing becomes an
     * instance of cls.
     */
    fun <T> objectToBean(obj: Any?, cls: Class<T>?): T? {
        return GsonToBean(GsonString(obj), cls)
    }


    fun <T> linkedTreeMapToBean(linkedTreeMap: LinkedTreeMap<*, *>?, cls: Class<T>?): T? {
        return GsonToBean(gson.toJson(linkedTreeMap), cls)
    }


    fun <T> linkedTreeMapToBean(linkedTreeMap: Any?, cls: Class<T>?): T? {
        return GsonToBean(gson.toJson(linkedTreeMap), cls)
    }

    fun <T> linkedTreeMapToBeanList(linkedTreeMap: Any?, cls: Class<T>?): MutableList<T> {
        return getList(gson.toJson(linkedTreeMap), cls)
    }


    fun <T> getList(gsonString: String?, cls: Class<T>?): MutableList<T> {
        // Parses the string as an array of cls, then copies it into an ArrayList so the caller
        // gets a mutable list.
        val array: Array<T> = gson.fromJson(gsonString, TypeToken.getArray(cls).type)
        return ArrayList(listOf(*array))
    }


    fun <T> jsonToList(json: String, cls: Class<T>?): MutableList<T> {
        val list: MutableList<T> = ArrayList()
        // An empty string or the literal null gives an empty list. Otherwise each array element is
        // parsed into cls on its own.
        if (!TextUtils.isEmpty(json) && "null" != json) {
            for (element: JsonElement in JsonParser().parse(json).asJsonArray) {
                list.add(gson.fromJson(element, cls))
            }
        }
        return list
    }

    /**
     * T is erased at runtime, so values are read as Any: numbers follow LONG_OR_DOUBLE and nested
     * objects become LinkedTreeMap.
     */
    fun <T> GsonToListMaps(gsonString: String?): List<MutableMap<String?, T>>? {
        return gson.fromJson(gsonString,
            object : TypeToken<List<MutableMap<String, T>>?>() {}.type)
    }

    fun <T> GsonToMaps(gsonString: String?): Map<String?, T>? {
        return gson.fromJson(gsonString,
            object : TypeToken<MutableMap<String, T>?>() {}.type)
    }

    fun <T> GsonToMutableMaps(gsonString: String?): MutableMap<String?, T>? {
        return gson.fromJson(gsonString,
            object : TypeToken<MutableMap<String, T>?>() {}.type)
    }

    /**
     * Round-trips the object through JSON to read it as a map, with the same value handling as
     * GsonToListMaps.
     */
    fun <T> GsonToMaps(gsonObject: Any?): Map<String?, T> {
        val gsonString = gson.toJson(gsonObject)
        return gson.fromJson(gsonString,
            object : TypeToken<MutableMap<String, T>?>() {}.type)
    }

    /**
     * The overloads that take a Gson let callers supply a differently configured instance.
     */
    fun toJson(obj: Any?): String {
        return toJson(gson, obj)
    }

    fun toJson(src: Any?, typeOfSrc: Type): String {
        return toJson(gson, src, typeOfSrc)
    }

    fun toJson(gson: Gson, obj: Any?): String {
        return gson.toJson(obj)
    }

    fun toJson(gson: Gson, src: Any?, typeOfSrc: Type): String {
        return gson.toJson(src, typeOfSrc)
    }

    fun <T> fromJson(json: String?, type: Class<T>): T? {
        return fromJson(gson, json, type)
    }

    /**
     * The Type overloads can carry generic arguments, such as a TypeToken type for a list of
     * beans, which a Class cannot express.
     */
    fun <T> fromJson(json: String?, type: Type): T? {
        return fromJson(gson, json, type)
    }

    fun <T> fromJson(reader: Reader, type: Class<T>): T? {
        return fromJson(gson, reader, type)
    }

    fun <T> fromJson(reader: Reader, type: Type): T? {
        return fromJson(gson, reader, type)
    }

    fun <T> fromJson(gson: Gson, json: String?, type: Class<T>): T? {
        return gson.fromJson(json, type)
    }

    fun <T> fromJson(gson: Gson, json: String?, type: Type): T? {
        return gson.fromJson(json, type)
    }

    fun <T> fromJson(gson: Gson, reader: Reader?, type: Class<T>): T? {
        return gson.fromJson(reader, type)
    }

    fun <T> fromJson(gson: Gson, reader: Reader?, type: Type): T? {
        return gson.fromJson(reader, type)
    }
}
