/*
 * Stores a speed code, display text and numeric mode, all mutable.
 */
package com.jaldezo.model_base.bean

/**
 *  速度 档位
 */
//构造函数 编码code、显示文字text、模式mode
class FreshSpeedBean(code: String, text: String, mode: Int) {
    var code: String = ""
    var text: String = ""
    var mode: Int = 0

    init {
        this.code=code
        this.text=text
        this.mode=mode
    }
}
