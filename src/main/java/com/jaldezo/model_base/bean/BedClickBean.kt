package com.jaldezo.model_base.bean

/**
 * There is no no-argument constructor; every instance comes through one of the two constructors
 * below.
 */
class BedClickBean {
    var code:String=""
    var value:String=""
    var text = ""

    var imageCheck:Int? = null
    var imageUnCheck:Int? = null

    var isChoice:Boolean = false
    /**
     * The image arguments come unchecked first, then checked, which is the reverse of the property
     * order.
     */
    constructor(code: String, value: String, text: String, imageUnCheck: Int?,imageCheck:Int?,isChoice:Boolean) {
        this.text = text
        this.code = code
        this.value = value
        this.imageCheck = imageCheck
        this.imageUnCheck = imageUnCheck
        this.isChoice = isChoice
    }
    /**
     * This form leaves code as the empty string. Image arguments follow the same
     * unchecked-then-checked order.
     */
    constructor(value: String, text: String, imageUnCheck: Int?,imageCheck:Int?, isChoice: Boolean) {
        this.value = value
        this.text = text
        this.imageCheck = imageCheck
        this.imageUnCheck = imageUnCheck
        this.isChoice = isChoice
    }
}
