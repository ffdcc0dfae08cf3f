/*
 * Maps each alarm kind to a display name and a lowercase type key. WARMING and COERCE share the
 * same display name.
 */
package com.jaldezo.model_base.enums

enum class Alarm1Type( val alarmName: String, val alarmType: String) {

    FORCED_BREAK("强拆报警", "forced_break"),
    NOATMPT("非法操作","noatmpt"),
    FAKE_LOCK("门虚掩报警","fakelock"),
    NO_LOCK("门未关报警","nolock"),
    INFRARED("人体侦测报警","infra"),
    LOW_BATTERY("低电量报警","batt"),
    WARMING("胁迫报警","warming"),
    COERCE("胁迫报警","coerce");


}
