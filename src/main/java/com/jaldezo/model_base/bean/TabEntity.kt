/*
 * Adapts a title and two icon ints to the tab library's CustomTabEntity; each getter reads the
 * mutable field, so a later change shows on the next read.
 */
package com.jaldezo.model_base.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 底部/顶部标签：标题和选中、未选中图标
 */
class TabEntity(var title: String?, var selectedIcon: Int, var unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String? = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
