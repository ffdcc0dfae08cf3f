package com.jaldezo.module_device.bean;

/**
 * 回放日历上有录像的一天：年、月（从 1 起）、日，和日历上标记这一天的颜色
 */
public class TyIpcDayCalendarBean {
    private int year;
    private int month;
    private int day;
    private int colorRes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }
}
