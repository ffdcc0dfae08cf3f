/*
 * Holds one feedback thread with its title, status and read flag, plus a nullable list of
 * FeedbackDetailsBean entries.
 */
package com.jaldezo.model_base.bean

class FeedbackRecordBean {
    var count                               = 0

    var id                                  = 0

    /**
     * This stays null until it is set, so readers must handle a missing list as well as an empty
     * one.
     */
    var wlFeedbackDetailVOS :MutableList<FeedbackDetailsBean>? = null

    var createTime                          = ""

    var isRead                              = ""

    var latestAnswer                        = ""

    var phone                               = ""

    var status                              = ""

    var title                               = ""

}
