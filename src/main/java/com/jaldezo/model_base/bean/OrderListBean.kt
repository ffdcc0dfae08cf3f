/*
 * Serializable page of orders: total count, mutable order list and page-navigation bounds.
 */
package com.jaldezo.model_base.bean

import java.io.Serializable

class OrderListBean(
    val total: Int,
    val list: MutableList<OrderBean>,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val lastPage: Int,
    val firstPage: Int,
) : Serializable
