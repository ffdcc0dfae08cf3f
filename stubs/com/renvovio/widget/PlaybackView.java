// Stand-in for the IVIEWS/Lancens P2P AV SDK (vendor classes and JNI libraries not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.renvovio.widget;

import java.io.Serializable;
import java.util.Calendar;

/** The SDK's playback timeline; the tree uses only its recording and day-bounds types. */
public class PlaybackView {
    /** One recording on the device: start and end (ms), size and its type byte. */
    public static class PlaybackVo implements Serializable {
        private final long startTime;
        private final long endTime;
        private final long size;
        private final byte type;

        public PlaybackVo(long startTime, long endTime, long size, byte type) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.size = size;
            this.type = type;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public long getSize() {
            return size;
        }

        public byte getType() {
            return type;
        }
    }

    /** A point in time (ms) and the bounds of its day in local time. */
    public static class TimeAlgorithm {
        private final long timeInMillis;

        public TimeAlgorithm(long timeInMillis) {
            this.timeInMillis = timeInMillis;
        }

        public long getTimeInMillis() {
            return timeInMillis;
        }

        /** 00:00:00.000 of the day. */
        public long getCurrentMinTimeInMillis() {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeInMillis);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        }

        /** 23:59:59.999 of the day. */
        public long getCurrentMaxTimeInMillis() {
            return getCurrentMinTimeInMillis() + 24L * 60 * 60 * 1000 - 1;
        }
    }
}
