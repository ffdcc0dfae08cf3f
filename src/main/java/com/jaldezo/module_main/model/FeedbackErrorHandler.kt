/*
 * Error callback for feedback requests; it ignores the exception and shows nothing.
 */
package com.jaldezo.module_main.model

import me.hgj.jetpackmvvm.network.AppException

internal val FeedbackErrorHandler: (AppException) -> Unit = {

}
