/*
 * Turns a seven-character day mask into a weekday label. A mask of all '1' gives 每日; any other
 * seven-character mask lists its selected days joined by spaces; a mask of any other length gives
 * an empty string.
 */
package com.jaldezo.module_device.util

/**
 * 门锁循环规则工具类（仅负责文本拼接）
 */
object LockCycleUtils {// 根据7位掩码生成循环时间文本

    fun buildCycleTime(period: String): String {
        // 全为1 => 每日
        if (period.length == 7 && period.all { it == '1' }) {
            return "每日"
        }

        val cycle = if (period.length == 7) period else null

        val days =
                arrayOf(
                        "周日",
                        "周一",
                        "周二",
                        "周三",
                        "周四",
                        "周五",
                        "周六",
                )
        return if (cycle != null) {
            // Index 0 is Sunday, so the mask "0100010" yields "周一 周五"; any character other than
            // '1' is skipped.
            cycle.mapIndexed { idx, c -> if (c == '1') days[idx] else null }
                    .filterNotNull()
                    .joinToString(" ")
        } else {
            ""
        }
    }

}
