package com.jaldezo.model_base.bean

class OrderBean {
    var orderId = "" // string false 订单id
    var orderTitle = "" // string false 订单名称
    var amount = "0.00" // string false 支付金额
    var payType = 0 // integer(int32) false 支付渠道 1微信 2支付宝 3云闪付
    var payTime = "" // string false 订单支付时间
    var startTime = "" // string false 订单下单时间
    var endTime = "" // string false 订单失效时间 未支付取消时间
    var tsNo = "" // string false 云流水id
    var phone = "" // string false 支付人手机号
    var deviceId = "" // string false 设备id
    /**
     * Defaults to -1, which matches neither 0 nor 1.
     */
    var takeEffectStatus = -1 // integer(int32) 0 生效 1失效
    var mealFree: Map<String, String> = emptyMap() // 租赁套餐累计扣费金额记录
    var mealTime: Map<String, String> = emptyMap() // 租赁套餐累计时长记录秒

    /**
     * Gives an empty string for any payType other than 1 to 3, including the default 0.
     */
    val payWay: String
        get() = when (payType) {
            1 -> "微信"
            2 -> "支付宝"
            3 -> "云闪付"
            else -> ""
            // 其他情况返回默认消息
        }
}
