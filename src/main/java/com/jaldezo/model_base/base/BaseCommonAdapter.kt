/*
 * BaseQuickAdapter with load-more support that hands each item's binding to a supplied
 * BaseConvert, so callers pass a list, a layout and a converter instead of subclassing.
 */
package com.jaldezo.model_base.base

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseCommonAdapter<T>(
	list: MutableList<T>,
	layoutId: Int,
	private val baseConvert: BaseConvert<T>
) :  BaseQuickAdapter<T,BaseViewHolder>(layoutId,list),
	LoadMoreModule {

	override fun convert(holder: BaseViewHolder, item: T) {
		baseConvert.convert(holder, item)
	}

	interface BaseConvert<T> {
		fun convert(holder: BaseViewHolder?, item: T)
	}
}
