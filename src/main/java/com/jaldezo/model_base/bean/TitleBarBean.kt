/*
 * Title bar settings, compared by identity because it is not a data class.
 */
package com.jaldezo.model_base.bean

class TitleBarBean(val needShowBg:Boolean,var scrollY:Float)
