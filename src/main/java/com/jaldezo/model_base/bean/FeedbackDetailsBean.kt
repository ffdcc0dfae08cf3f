/*
 * Holds one feedback entry with its answer, description and picture strings.
 */
package com.jaldezo.model_base.bean

class FeedbackDetailsBean {
    var answer            = ""

    var answerPic         = ""

    var description       = ""

    var descriptionPic    = ""

    var isRead            = ""

    var time      = ""

    var type      = ""
    var loc_divide_line_hide     = false

    /**
     * Returns an empty list for empty input. Otherwise it splits on commas, so "a,b" gives [a, b]
     * and "a,,b" keeps an empty middle entry.
     */
    fun getPicPathList(picString:String):List<String>{
        return if(picString.isEmpty()){
            ArrayList()
        }else{
            val array = picString.split(",")
            val list = ArrayList<String>()
            array.forEach{ path ->
                list.add(path)
            }
            list
        }

    }
}
