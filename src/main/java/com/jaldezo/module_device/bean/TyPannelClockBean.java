/*
 * One entry of the panel's timer list: an id plus timer settings, each with its time, loops
 * string, one-time date, status and function code/value pairs. getClockWeek turns a setting's
 * loops and date into display text by the same steps as the grouped timer beans.
 */
package com.jaldezo.module_device.bean;

import android.text.TextUtils;

import com.jaldezo.model_base.util.DateUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 温控面板的一个定时(getTimer 列表的一项): 定时 id 和它的定时时间, 列表只显示第一个。
 */
public class TyPannelClockBean implements Serializable {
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

    public static class TimersBean implements Serializable {
        private String time;
        private String loops;
        private String date;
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

        /** loops 的七位从周日起, 1 为该天执行; 全 0 只执行一次(有日期时带上日期), 全 1 为每天。 */
        public String getClockWeek() {
            // Null or empty loops returns an empty string before the date is looked at.
            if (loops == null || loops.isEmpty()) {
                return "";
            }
            // With no '1', a non-empty date goes from yyyyMMdd to yyyy-MM-dd via
            // DateUtils.strChangeFormat and is put before 执行一次.
            if (!loops.contains("1")) {
                return !TextUtils.isEmpty(date)
                        ? DateUtils.strChangeFormat(date, "yyyyMMdd", "yyyy-MM-dd") + " 执行一次"
                        : "执行一次";
            }
            // Reached only when a '1' exists, so a short loops such as 1 or 11 with no '0' also
            // yields 每天.
            if (!loops.contains("0")) {
                return "每天";
            }
            // Index 7 is an empty placeholder chosen for every day not marked '1', so those days
            // append nothing.
            String[] day = {"周日  ", "周一  ", "周二  ", "周三  ", "周四  ", "周五  ", "周六  ", ""};
            StringBuilder week = new StringBuilder();
            // Characters after the seventh are ignored.
            for (int i = 0; i < loops.length() && i < 7; i++) {
                week.append(day[loops.charAt(i) == '1' ? i : 7]);
            }
            // Removes the two-space separator after the last day: 1000001 builds 周日  周六   and
            // returns 周日  周六. If the only '1' lies past the seventh character nothing is appended
            // and "" comes back.
            return week.length() >= 4 ? week.delete(week.length() - 2, week.length()).toString() : week.toString();
        }
    }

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
