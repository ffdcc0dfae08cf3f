/*
 * Stores a mode code and its display text, both mutable.
 */
package com.jaldezo.model_base.bean

/**
 *  保鲜 档位
 */
//构造函数 档位mode、显示文字text
class FreshModeBean(mode: String, text: String) {
    var mode: String = ""
    var text: String = ""

    init {
        this.mode=mode
        this.text=text
    }
}
