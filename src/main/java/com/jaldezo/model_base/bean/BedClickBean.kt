/*
 * Describes one selectable list button with its code, value, label, image ids and selection flag.
 * isChoice is the only stored flag, and the other accessors forward to it.
 */
package com.jaldezo.model_base.bean

class BedClickBean {
    var code:String=""
    var value:String=""
    var text = ""

    var imageCheck:Int? = null
    var imageUnCheck:Int? = null

    var isChoice:Boolean = false

    /** 在列表里的位置（智能床场景里区分最左、最右等按钮） */
    var position: Int = -1

    // 场景页按属性 choice 读写，与 isChoice 同值
    var choice: Boolean
        /**
         * These JVM names are needed because the default setChoice would clash with the setter
         * generated for isChoice.
         */
        @JvmName("choiceProp") get() = isChoice
        @JvmName("setChoiceProp") set(value) { isChoice = value }

    // unnamed 下的适配器按 get/set 方法调用，与上面的属性同值
    @JvmName("textFun") fun getText() = text
    /**
     * The JvmName renames keep these functions from clashing with the JVM accessors generated for
     * text, isChoice, imageCheck and imageUnCheck.
     */
    @JvmName("isChoiceFun") fun isChoice() = isChoice
    @JvmName("setChoiceFun") fun setChoice(choice: Boolean) { isChoice = choice }
    @JvmName("imageCheckFun") fun getImageCheck() = imageCheck
    @JvmName("imageUnCheckFun") fun getImageUnCheck() = imageUnCheck
    constructor(code: String, value: String, text: String, imageUnCheck: Int?,imageCheck:Int?,isChoice:Boolean) {
        this.text = text
        this.code = code
        this.value = value
        this.imageCheck = imageCheck
        this.imageUnCheck = imageUnCheck
        this.isChoice = isChoice
    }
    /**
     * Leaves code as an empty string, and neither constructor sets position, so it stays -1.
     */
    constructor(value: String, text: String, imageUnCheck: Int?,imageCheck:Int?, isChoice: Boolean) {
        this.value = value
        this.text = text
        this.imageCheck = imageCheck
        this.imageUnCheck = imageUnCheck
        this.isChoice = isChoice
    }
}
