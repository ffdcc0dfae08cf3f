/*
 * Carries one page of messages with the total and page-navigation numbers, all fixed at
 * construction, though list itself stays mutable.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class MessageListBean constructor(
    val total: Int,
    val list: MutableList<MessageDetailsBean>,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val lastPage: Int,
    val firstPage: Int
): Serializable
