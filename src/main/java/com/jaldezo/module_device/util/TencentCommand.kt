/*
 * Builds channel query strings: one for a standard-quality FLV live stream and one holding only
 * the channel parameter. Also formats durations, speeds and sizes as Locale.US text, using decimal
 * units of 1000.
 */
package com.jaldezo.module_device.util

import java.util.Locale

object TencentCommand {

    fun getVideoStandardQualityUrlSuffix(channel: Int): String {
        return "ipc.flv?action=live&channel=$channel&quality=standard"
    }

    fun getTwoWayRadio(channel: Int): String {
        return "channel=$channel"
    }

    fun formatedDurationMilli(duration: Long): String {
        return if (duration >= 1000) {
            String.format(Locale.US, "%.2f sec", duration / 1000f)
        } else {
            String.format(Locale.US, "%d msec", duration)
        }
    }

    fun formatedSpeed(bytes: Long, elapsed_milli: Long): String {
        if (elapsed_milli <= 0) {
            return "0 B/s"
        }

        if (bytes <= 0) {
            return "0 B/s"
        }

        // Speed is bytes scaled to a per-second rate. For example, 2,500,000 bytes over 2000 ms
        // gives 1,250,000 B/s, which prints as 1.25 MB/s. Zero or negative inputs have already
        // returned 0 B/s above.
        val bytes_per_sec = (bytes * 1000.0f / elapsed_milli).toFloat()
        return if (bytes_per_sec >= 1000 * 1000) {
            String.format(Locale.US, "%.2f MB/s", bytes_per_sec / 1000 / 1000)
        } else if (bytes_per_sec >= 1000) {
            String.format(Locale.US, "%.1f KB/s", bytes_per_sec / 1000)
        } else {
            String.format(Locale.US, "%d B/s", bytes_per_sec.toLong())
        }
    }

    fun formatedSize(bytes: Long): String {
        // The thresholds differ from the unit sizes: 500 bytes prints as 0.5 KB and 100000 bytes
        // as 0.10 MB.
        return if (bytes >= 100000) {
            String.format(Locale.US, "%.2f MB", bytes / 1000f / 1000f)
        } else if (bytes >= 100) {
            String.format(Locale.US, "%.1f KB", bytes / 1000f)
        } else {
            String.format(Locale.US, "%d B", bytes)
        }
    }
}
