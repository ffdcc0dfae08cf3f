/*
 * Holds three read-only integers: num for a given msgCategory and msgType.
 */
package com.jaldezo.model_base.bean

class MessageReadBean constructor(val msgCategory: Int, val msgType: Int, val num: Int)
