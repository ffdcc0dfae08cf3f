/*
 * Mutable holder pairing an Int bed value with the isBackCheck flag.
 */
package com.jaldezo.model_base.bean

class SwithBackBean(var bed: Int, var isBackCheck: Boolean)
