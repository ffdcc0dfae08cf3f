/*
 * Supplies SafeListAdapter for parameterized List types, pairing it with Gson's own adapter for
 * the element type.
 */
package com.jaldezo.model_base.util.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

class SafeListAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val raw: Class<*> = type.rawType
        // MutableList::class.java is java.util.List, so only types whose raw class is exactly List
        // match; ArrayList and other concrete types return null.
        if (raw != MutableList::class.java) return null
        // A raw List is not parameterized, so it is left to the other adapters.
        val parameterized = type.type as? ParameterizedType ?: return null
        // The element type is taken from the first type argument, so List<Foo> yields Foo.
        val elemType = parameterized.actualTypeArguments[0]
        // The element adapter is requested from the same Gson instance, so any adapters registered
        // for the element type, such as the lenient number adapters, apply inside lists.
        val elementAdapter = gson.getAdapter(TypeToken.get(elemType)) as TypeAdapter<Any?>
        return SafeListAdapter(elementAdapter) as TypeAdapter<T>
    }
}
