/*
 * Carries a message with optional data; the one-argument constructor leaves data null.
 */
package com.jaldezo.model_base.bean

class PopDeviceMainBean {
    constructor(message: String){
        this.message = message
    }
    constructor(message: String,data:Any?){
        this.message = message
        this.data = data
    }

    var message: String = ""
    var data: Any? = null
}
