package com.jaldezo.model_base.bean

//构造函数   指纹id、两个状态标记、名称
class FingerDiscernmentBean(var id: Int, var fingerType: Boolean, var fFingerType:Boolean,var disName: String) {
}
