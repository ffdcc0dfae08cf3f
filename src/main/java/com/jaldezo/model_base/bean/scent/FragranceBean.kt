/*
 * Describes one component with mutable display and status fields; it is Serializable, and equality
 * and hashing depend only on its number and channel.
 */
package com.jaldezo.model_base.bean.scent

import java.io.Serializable

data class FragranceBean(
    //序号（临时赋值）
    var no: Int = 0,
    //香薰组件名
    var name: String? = null,
    //页面展示图片
    var img: String? = null,
    //颜色
    var color: String? = null,
    //区间
    var period: Int = 0,
    //描述
    var desc: String? = null,
    //通道号
    var channel: String? = null,
    //是否空组件
    var isEmpty: Boolean = false,
    //剩余寿命小时
    var life: String? = null,
    //工作状态(0-休息 1-正常 2/3-故障)
    var status: Int = 0,
    //加载中
    var isLoading: Boolean = false,
    //剩余电量
    var lifePct: String? = null,
    //是否为选中状态（主要用于绑定状态处）
    var isSelect: Boolean = false
) : Serializable {
    /**
     * Beans with equal no and channel are equal whatever their other fields, so no=1, channel A,
     * status 0 equals no=1, channel A, status 2.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (javaClass != other?.javaClass) false
        else no == (other as FragranceBean).no && channel == other.channel
    }

    /**
     * Hashes channel alone, which stays consistent with equals because equal beans share a
     * channel; a null channel hashes to 0.
     */
    override fun hashCode(): Int {
        return channel?.hashCode() ?: 0
    }

    // isSelect is left out of the text form
    override fun toString(): String {
        return "FragranceBean(no=$no, name=$name, img=$img, color=$color, period=$period, desc=$desc, channel=$channel, isEmpty=$isEmpty, life=$life, status=$status, isLoading=$isLoading, lifePct=$lifePct)"
    }
}
