/*
 * A function object that turns a SwitchBean into its keyName as text, or into an empty string when
 * keyName is null.
 */
package com.jaldezo.module_security.adapter

import com.jaldezo.model_base.bean.SwitchBean

internal object KeyNameSelector : (SwitchBean) -> CharSequence {
    override fun invoke(it: SwitchBean): CharSequence {
        return if (it.keyName == null) {
            ""
        } else {
            "${it.keyName}"
        }
    }
}
