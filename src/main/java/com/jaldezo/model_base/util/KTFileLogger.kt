/*
 * Provides a log call whose body ignores the text it receives.
 */
package com.jaldezo.model_base.util

object KTFileLogger {
    fun log(value: String) {
    }

}
