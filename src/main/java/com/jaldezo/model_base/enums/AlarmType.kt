/*
 * Pairs each of six alarm kinds with a display name and a type key, and every key here also
 * appears in Alarm1Type.
 */
package com.jaldezo.model_base.enums

enum class AlarmType( val alarmName: String, val alarmType: String) {

    FORCED_BREAK("防撬报警", "forced_break"),
    WARMING("胁迫报警","warming"),
    FAKE_LOCK("假锁报警","fakelock"),
    INFRARED("遮挡报警","infra"),
    NOATMPT("非法操作报警","noatmpt"),
    LOW_BATTERY("低电量报警","batt");

}
