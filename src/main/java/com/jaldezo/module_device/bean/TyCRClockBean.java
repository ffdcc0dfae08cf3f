/*
 * The timer list is three nested levels, category, groups and each group's timers, and every timer
 * carries code/value function pairs; all classes are Serializable so the whole tree serializes
 * together. The only logic is getClockWeek, which turns a timer's loops and date into its repeat
 * text. Lists are stored as given and may be null.
 */
package com.jaldezo.module_device.bean;

import android.text.TextUtils;

import com.jaldezo.model_base.util.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 涂鸦定时列表（按群组）：category 为定时分类，groups 为各定时组，每组的 timers 为定时项。
 */
public class TyCRClockBean implements Serializable {

    private CategoryBean category;
    private List<GroupsBean> groups;

    public CategoryBean getCategory() {
        return category;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupsBean> groups) {
        this.groups = groups;
    }

    public static class CategoryBean implements Serializable {
        private String category;

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }

    /**
     * One timer group: its id and the timers it holds, both stored as received.
     */
    public static class GroupsBean implements Serializable {
        private String id;
        private List<TimersBean> timers;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<TimersBean> getTimers() {
            return timers;
        }

        public void setTimers(List<TimersBean> timers) {
            this.timers = timers;
        }
    }

    public static class TimersBean implements Serializable {
        // 执行时间 HH:mm
        private String time;
        // 按位对应周日到周六，'1' 表示当天重复
        private String loops;
        // 单次执行的日期 yyyyMMdd
        private String date;
        // 1 开启，0 关闭
        private int status;
        private List<FunctionsBean> functions;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLoops() {
            return loops;
        }

        public void setLoops(String loops) {
            this.loops = loops;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<FunctionsBean> getFunctions() {
            return functions;
        }

        public void setFunctions(List<FunctionsBean> functions) {
            this.functions = functions;
        }

        /**
         * 重复周期的显示文字，规则同床类定时：无 '1' 为执行一次（有日期时带上日期），无 '0' 为每天，否则列出各天。
         */
        public String getClockWeek() {
            // A null or empty loops gives an empty string even when date is set, so such a timer
            // shows no repeat text at all.
            if (loops == null || loops.isEmpty()) {
                return "";
            }
            // Without any '1', a non-empty date is reformatted from yyyyMMdd to yyyy-MM-dd through
            // DateUtils.strChangeFormat and put before 执行一次.
            if (!loops.contains("1")) {
                return !TextUtils.isEmpty(date)
                        ? DateUtils.strChangeFormat(date, "yyyyMMdd", "yyyy-MM-dd") + " 执行一次"
                        : "执行一次";
            }
            // This runs only once a '1' is known to exist, so any loops with no '0' counts as
            // every day, whatever its length; a loops of just 1 also gives 每天.
            if (!loops.contains("0")) {
                return "每天";
            }
            // Index 7 is the empty entry picked for each non-'1' day, so those days add nothing;
            // each real name ends in two spaces as a separator.
            String[] day = {"周日  ", "周一  ", "周二  ", "周三  ", "周四  ", "周五  ", "周六  ", ""};
            StringBuilder week = new StringBuilder();
            // Only the first seven characters are read, Sunday first; a shorter loops covers fewer
            // days.
            for (int i = 0; i < loops.length() && i < 7; i++) {
                week.append(day[loops.charAt(i) == '1' ? i : 7]);
            }
            // Trims the two spaces after the last name: 0100010 builds 周一  周五   and returns 周一
            // 周五. Each name is four characters, so the check holds whenever a day was added; if
            // the only '1' lies past the seventh character, the builder is empty and "" is
            // returned.
            return week.length() >= 4 ? week.delete(week.length() - 2, week.length()).toString() : week.toString();
        }
    }

    /**
     * One function entry of a timer; code and value are kept as strings with no parsing here.
     */
    public static class FunctionsBean implements Serializable {
        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
