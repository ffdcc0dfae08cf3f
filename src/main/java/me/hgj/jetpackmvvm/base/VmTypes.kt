/*
 * Walks up the superclass chain to the first generic superclass whose first type argument is a
 * concrete class, and returns that class.
 */
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/**
 * 从类的父类链上找到第一个带类型参数的父类，取其第一个类型参数（即 VM 的 Class）
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM> getVmClazz(obj: Any): Class<VM> {
    var type = obj.javaClass.genericSuperclass
    var clazz: Class<*>? = obj.javaClass.superclass
    // If no such superclass exists, clazz reaches null past Object and the !! throws.
    while (type !is ParameterizedType || type.actualTypeArguments[0] !is Class<*>) {
        type = clazz!!.genericSuperclass
        clazz = clazz.superclass
    }
    return type.actualTypeArguments[0] as Class<VM>
}
