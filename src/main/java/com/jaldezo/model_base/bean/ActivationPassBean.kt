/*
 * Carries a single activation code, which defaults to null.
 */
package com.jaldezo.model_base.bean

class ActivationPassBean(var activeCode: String? = null)
