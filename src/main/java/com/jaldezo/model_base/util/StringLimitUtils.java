/*
 * Static text helpers for forms and time strings: length checks on EditText input with toast
 * feedback, slicing text around marker strings, splitting an "H:M-H:M" range into zero-padded
 * start and end times, and mapping position codes to Chinese labels.
 */
package com.jaldezo.model_base.util;

import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;

public class StringLimitUtils {
    /**
     * True only when the trimmed text has 1 to 10 characters. Null or empty input shows the
     * empty-content toast. Whitespace-only input such as "   " passes the first check but trims to
     * 0 and gets the length toast.
     */
    public static boolean judgeString(EditText editText) {
        //此方法用来判断字符串长度
        if (editText != null && editText.getText().toString().length() != 0) {
            //当editText存在  并且 editText的内容不为空的时候
            if (editText.getText().toString().trim().length() > 0 && editText.getText().toString().trim().length() < 11) {
                return true;
            } else {
                ToastUtils.showShort("请输入1-10个字符");
                return false;
            }
        } else {
            ToastUtils.showShort("内容不能为空");
            return false;
        }
    }

    /**
     * Same check, with str as the toast for null or empty input; the length toast is unchanged.
     */
    public static boolean judgeString(EditText editText, String str) {
        //此方法用来判断字符串长度
        if (editText != null && editText.getText().toString().length() != 0) {
            //当editText存在  并且 editText的内容不为空的时候
            if (editText.getText().toString().trim().length() > 0 && editText.getText().toString().trim().length() < 11) {
                return true;
            } else {
                ToastUtils.showShort("请输入1-10个字符");
                return false;
            }
        } else {
            ToastUtils.showShort(str);
            return false;
        }
    }

    /**
     * Returns the text before the first str, so ("9:30", ":") gives "9"; if str is absent, indexOf
     * is -1 and substring throws StringIndexOutOfBoundsException.
     */
    public static String timeHour(String startTime,String str){
        return startTime.substring(0,startTime.indexOf(str));
    }

    /**
     * Returns the text between the first occurrences of the two markers in either order, or data
     * unchanged when either is missing. For data "a[x]b" with "]" and "[", it finds 3 and 1, swaps
     * them, cuts "[x" and strips "[" to give "x".
     */
    public static String subString(String data, String firstStr, String secondStr) {
        String str = "";
        int firstindex = data.indexOf(firstStr);
        int secondindex = data.indexOf(secondStr);
        if (firstindex < 0) {
            return data;
        }
        if (secondindex < 0) {
            return data;
        }
        // Swapping both markers and indices keeps substring's start before its end and strips the
        // length of whichever marker comes first.
        if (firstindex > secondindex) {
            //判断首尾顺序，获取之间内容
            String change = firstStr;
            firstStr = secondStr;
            secondStr = change;

            int temp = firstindex;
            firstindex = secondindex;
            secondindex = temp;
        }
        str = data.substring(firstindex, secondindex);
        str = str.substring(firstStr.length());
        return str;
    }

    public static String lineData(String result,String str){
        // The prefix length equals indexOf(str), and the +1 skips one character, so ("12:30", ":")
        // yields "30".
        return result.substring(result.substring(0,result.indexOf(str)).length()+1,result.length());
    }

    public static String startStr(String startTime) {
        // The start half is the text before the first "-", split at its first ":", so "9:5-18:30"
        // gives "9" and "5".
        String startTime1 = startTime.substring(0,startTime.indexOf("-"));
        String time1 = startTime1.substring(0,startTime.indexOf(":"));
        String time2 = startTime1.substring(time1.length()+1,startTime1.length());


        // Each one-digit part gets a leading zero, so "9:5" becomes "09:05" and "9:30" becomes
        // "09:30"; two-digit parts such as "10:30" are returned as they are.
        if (time1.length()==1&&time2.length()==1 ){
            time1 = "0"+time1;
            time2 = "0"+time2;
            startTime1 = time1+":"+time2;
        }else if (time2.length()==1 ){
            time2 = "0"+time2;
            startTime1 = time1+":"+time2;
        }else if (time1.length()==1 ){
            time1 = "0"+time1;
            startTime1 = time1+":"+time2;
        }
        return startTime1;
    }

    public static String endStr(String startTime) {
        // The end half is everything after the first "-", padded as in startStr, so "9:5-8:30"
        // gives "08:30".
        String startTime1 = startTime.substring(0,startTime.indexOf("-"));
        String endTime = startTime.substring(startTime1.length()+1,startTime.length());
        String time1 = endTime.substring(0,endTime.indexOf(":"));
        String time2 = endTime.substring(time1.length()+1,endTime.length());


        if (time1.length()==1&&time2.length()==1 ){
            time1 = "0"+time1;
            time2 = "0"+time2;
            endTime = time1+":"+time2;
        }else if (time2.length()==1 ){
            time2 = "0"+time2;
            endTime = time1+":"+time2;
        }else if (time1.length()==1 ){
            time1 = "0"+time1;
            endTime = time1+":"+time2;
        }
        return endTime;
    }

    /**
     * 轮播所在位置
     */
    public static String siMaRhythm(String http) {
        // Null, "moren" and any unlisted code all end as "无"; comparing from the literal side
        // means null input matches nothing instead of throwing.
        String payName = "无";
        if ("SURROUND".equals(http)) {
            payName = "外围画面";
        } else if ("FOCUS".equals(http)) {
            payName = "中间画面";
        } else if ("moren".equals(http)) {
            payName = "无";
        } else if ("UPPER_LEFT".equals(http)) {
            payName = "左上";
        } else if ("ABOVE".equals(http)) {
            payName = "上";
        } else if ("UPPER_RIGHT".equals(http)) {
            payName = "右上";
        } else if ("LEFT".equals(http)) {
            payName = "左";
        } else if ("MIDDLE".equals(http)) {
            payName = "中";
        } else if ("RIGHT".equals(http)) {
            payName = "右";
        } else if ("LOWER_LEFT".equals(http)) {
            payName = "左下";
        } else if ("BELOW".equals(http)) {
            payName = "下";
        } else if ("LOWER_RIGHT".equals(http)) {
            payName = "右下";
        }
        return payName;
    }
}
