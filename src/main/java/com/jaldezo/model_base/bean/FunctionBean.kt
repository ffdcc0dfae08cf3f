/*
 * Stores a name and a checked flag.
 */
package com.jaldezo.model_base.bean

//构造函数 名称、是否被选中
class FunctionBean(name: String, isCheck: Boolean) {
    var name: String = ""
    var isCheck: Boolean = false
    override fun toString(): String {
        return "FunctionBean(name='$name', isCheck=$isCheck)"
    }

    /**
     * This runs after the property initializers, so the constructor arguments replace the default
     * values.
     */
    init {
        this.name=name
        this.isCheck=isCheck
    }
}
