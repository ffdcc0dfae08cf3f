/*
 * Maps objects to and from JSON text and Gson's generic maps with one private default Gson. Each
 * method either parses text straight into a class, array or map type, or first serializes its
 * input and reparses that JSON. None carries @JvmStatic, so Java callers reach them through
 * INSTANCE.
 */
package com.jaldezo.model_base.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken

object WlGsonUtils {
    private var gson = Gson()


    /**
     * Returns an empty string for a null map rather than serializing it.
     */
    fun mapToJson(map: Map<String, Any>?): String = map?.let { gson.toJson(it) } ?: ""

    fun mutableMapToJson(map: MutableMap<String, Any>?): String = map?.let { gson.toJson(it) } ?: ""

    /**
     * 将对象转为GsonString
     *
     * @param `object`
     * @return
     */
    fun GsonString(`object`: Any?): String {
        return gson.toJson(`object`)
    }

    /**
     * 将gsonString转成泛型bean
     *
     * @param gsonString
     * @return
     */
    fun <T> GsonToBean(gsonString: String?, cls: Class<T>?): T {
        // Gives null for null or empty text and throws JsonSyntaxException on a shape mismatch
        // with cls.
        return gson.fromJson(gsonString, cls)
    }

    fun <T> objectToBean(obj: Any?, cls: Class<T>?): T {
        // Serializing first lets any object, such as a LinkedTreeMap from an untyped parse, be
        // rebound to cls by field name.
        val gsonString = GsonString(obj)
        return GsonToBean(gsonString, cls)
    }

    /**
     * 将linkedTreeMap转为bean
     *
     * @param linkedTreeMap
     * @param cls
     * @return
     */
    fun <T> linkedTreeMapToBean(linkedTreeMap: LinkedTreeMap<*, *>?, cls: Class<T>?): T {
        return GsonToBean(gson.toJson(linkedTreeMap), cls)
    }

    fun <T> linkedTreeMapToBean(linkedTreeMap: Any?, cls: Class<T>?): T {
        return GsonToBean(gson.toJson(linkedTreeMap), cls)
    }

    /**
     * 将linkedTreeMap转为List< bean>
     *
     * @param linkedTreeMap
     * @param cls
     * @return
     */
    fun <T> linkedTreeMapToBeanList(linkedTreeMap: Any?, cls: Class<T>?): List<T> {
        val json = gson.toJson(linkedTreeMap)
        // The serialized input must be a JSON array for getList to read it.
        return getList(json, cls)
    }


    /**
     * 将指定类型的gson转成泛型List
     *
     * @param gsonString
     * @return
     */
    fun <T> getList(gsonString: String?, cls: Class<T>?): List<T> {
        // The array type built from cls carries the element class at runtime; its contents are
        // copied into a fresh ArrayList.
        val array: Array<T> = gson.fromJson(gsonString, TypeToken.getArray(cls).type)
        return ArrayList(listOf(*array))
    }


    /**
     * 将Json串转换为任意的Bean对象列表T
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    fun <T> jsonToList(json: String, cls: Class<T>?): List<T> {
        val list = mutableListOf<T>()
        // Empty text and the literal null short-circuit to an empty list; elements are then parsed
        // one by one.
        if (TextUtils.isEmpty(json) || "null" == json) return list
        for (elem in  JsonParser().parse(json).asJsonArray) {
            val t: T = gson.fromJson(elem, cls)
            list.add(t)
        }
        return list
    }


    /**
     * 将gsonString转成泛型list<map>,不支持Map中的泛型嵌套
     *
     * @param gsonString
     * @return
     */
    fun <T> GsonToListMaps(gsonString: String?): List<Map<String, T>>? {
        return gson.fromJson(
            gsonString,
            object : TypeToken<List<Map<String?, T>?>?>() {}.type
        )
    }

    /**
     * 将gsonString转成泛型map,不支持Map中的泛型嵌套
     *
     * @param gsonString
     * @return
     */
    fun <T> GsonToMaps(gsonString: String?): Map<String, T>? {
        // With T erased, numbers come back as Double and nested objects as LinkedTreeMap, so
        // {"n":2} gives n → 2.0.
        return gson.fromJson(gsonString, object : TypeToken<Map<String?, T>?>() {}.type)
    }


    fun <T> GsonToMutableMaps(gsonString: String?): MutableMap<String, T>? {
        return gson.fromJson(
            gsonString,
            object : TypeToken<MutableMap<String?, T>?>() {}.type
        )
    }

    /**
     * 将gsonObject转成泛型map<String,T>
     *
     * @param gsonObject
     * @param <T>
     * @return
     */
    fun <T> GsonToMaps(gsonObject: Any?): Map<String, T> {
        val jsonString = gson.toJson(gsonObject)
        return gson.fromJson(jsonString, object : TypeToken<Map<String?, T>?>() {}.type)
    }

}
