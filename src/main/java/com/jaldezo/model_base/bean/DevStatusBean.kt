/*
 * Holds one message from the server about a device: its command and acknowledgement, type and id,
 * operation type and value, battery, and timing fields.
 */
package com.jaldezo.model_base.bean

/**
 * describe: 主要接收服务器返回的信息需要弹窗显示添加结果和设备展示操作设备结果和NB网关的倒计时时间
 */
class DevStatusBean {
    var cmd = 0
    var ack = 0
    var devType: String? = null //设备类型
    var devId: String? = null //设备id并显示,设备添加、删除、改名成功需要
    var vendor: String? = null
    var seqId: Long = 0
    var opType: String? = null //设备状态刷新,添加、删除、改名、上报设备、接收服务器状态等无效病需要
    var note: String? = null
    var deviceuid = 0
    /**
     * online and time are nullable Longs, so they stay null until set, while the other numeric
     * fields start at 0.
     */
    var online: Long? = null //设备添加用于标识卡片
    var battery //0充电 1无电 设备状态刷新
            = 0
    var time: Long? = null //设备添加用于排序
    var opValue //设备状态值 设备状态刷新 默认相当于正在操作给用户显示loading状态
    //设备状态为2或是3才显示值
            : String? = null
    var clock_id: Long = 0
    var bindid: String? = null //暂未定义，看后台需要


    /**
     * Prints every field except bindid, with string fields in single quotes. A null string prints
     * as the word null, so an unset devType shows as devType='null'.
     */
    override fun toString(): String {
        return "DevStatusBean{" +
                "cmd=" + cmd +
                ", ack=" + ack +
                ", devType='" + devType + '\'' +
                ", devId='" + devId + '\'' +
                ", vendor='" + vendor + '\'' +
                ", seqId=" + seqId +
                ", opType='" + opType + '\'' +
                ", note='" + note + '\'' +
                ", deviceuid=" + deviceuid +
                ", online=" + online +
                ", battery=" + battery +
                ", time=" + time +
                ", opValue='" + opValue + '\'' +
                ", clock_id=" + clock_id +
                '}'
    }
}
