/*
 * Models setting rows as three data classes under one sealed base, each also implementing
 * ISettingDisplay so the shared display fields are read through that interface. The variants
 * differ in their optional styling: the common item adds a value color, a height and a right-side
 * flag, the device item adds value and hint colors, a switch flag and a height, and the other item
 * adds nothing and keeps name read-only.
 */
package com.jaldezo.model_base.bean.set

/**
 * Because the class is sealed, a when over SettingItem can cover every case without an else
 * branch.
 */
sealed class SettingItem{

    //基本设置项
     data class commonSettingItemItem(
         var id:String,//ID
         override var name: String,//名字
         override var value: String,//value值
         val valueColor:Int? = null,//value的值颜色

         val heightDp:Int? = null,//控件的高度

         val isShowRight:Boolean? = null,//是否显示右键

         override var editable: Boolean,//是否可编辑
         override var showDot: Boolean,//是否显示小红点
         override var showView: Boolean,//是否显示控件
         override var hint:String,
         ):SettingItem(),ISettingDisplay

    //设备高级设置项
    data class deviceSettingItemItem(
        var id:String,//ID
        override var name: String,//名字
        override var value: String,//value值
        val valueColor:Int? = null,//value的值颜色
        val hintColor:Int? = null,//hint的值颜色
        override var editable: Boolean,//是否可编辑
        override var showDot: Boolean,//是否显示小红点
        override var showView: Boolean,//是否显示控件
        override var hint:String,
        var showSwithButton:Boolean?,
        val heightDp: Int? = null, // 控件高度（单位：dp）
    ):SettingItem(),ISettingDisplay


    //其他设置项
    data class otherSettingItemItem(
        var id:String,//ID
        override val name: String,//名字
        override var value: String,//value
        override var editable: Boolean,//是否可编辑
        override var showDot: Boolean,//是否显示小红点
        override var showView: Boolean,//是否显示控件
        override var hint:String,
    ):SettingItem(),ISettingDisplay


}
