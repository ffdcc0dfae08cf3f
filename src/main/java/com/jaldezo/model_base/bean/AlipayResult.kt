/*
 * Copies the three known Alipay result entries from a string map into properties that are
 * read-only from outside.
 */
package com.jaldezo.model_base.bean

import android.text.TextUtils

class AlipayResult(map: Map<String, String>) {

    /**
     * 处理状态码
     */
    var resultStatus: String=""
        private set

    /**
     * 成功提示内容
     */
    var result: String =""
        private set

    /**
     * 失败提示内容
     **/
    var memo: String=""
        private set

    /**
     * Other keys are ignored and missing ones leave the property as an empty string, while a key
     * mapped to null becomes the text "null".
     */
    init {
        for (key in map.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = map[key].toString()
            } else if (TextUtils.equals(key, "result")) {
                result = map[key].toString()
            } else if (TextUtils.equals(key, "memo")) {
                memo = map[key].toString()
            }
        }
    }
}
