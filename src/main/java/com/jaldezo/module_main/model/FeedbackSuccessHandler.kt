/*
 * Success callback for feedback requests; it accepts any result and does nothing.
 */
package com.jaldezo.module_main.model

internal val FeedbackSuccessHandler: (Any) -> Unit = {

}
