/*
 * Reports today's day of the week and holds one process-wide flag.
 */
package com.jaldezo.model_base.util;

import java.util.Calendar;

public class DataUtils {
    public static int getTodayWeek() {
        Calendar ca = Calendar.getInstance();
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, using the default time
        // zone.
        int weekDay = ca.get(Calendar.DAY_OF_WEEK);
        return weekDay;
    }

    /**
     * Starts false and is shared by every caller in the process.
     */
    public static boolean DownloadingPl = false;
}
