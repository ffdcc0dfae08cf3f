/*
 * Pairs a detail type with an ordered list of steps, each holding step, text and image strings
 * that default to empty.
 */
package com.jaldezo.model_base.bean

class GuideStepsBean {
    var detailType: String = ""
    var guideSteps: List<StepsText> = emptyList()

    class StepsText {
        var guideSteps: String = ""
        var text: String = ""
        var img: String = ""
    }
}
