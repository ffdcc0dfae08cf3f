/*
 * Reads audio durations in whole seconds, either from file metadata capped at 60 seconds or
 * computed from raw PCM file size, and formats seconds as a right-aligned number followed by a
 * double-quote mark.
 */
package com.jaldezo.module_device.util

import android.media.MediaMetadataRetriever
import java.io.File

class AudioDurationUtil {
    companion object {
        fun getAudioDurationInSeconds(audioFilePath: String?): Int {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            var durationInSeconds = 0

            try {
                mediaMetadataRetriever.setDataSource(audioFilePath)

                val durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Milliseconds are divided by 1000 with integer division and then capped: 61500 ms
                // gives 61, reported as 60, and 999 ms gives 0. A missing value or any exception
                // also yields 0.
                durationInSeconds = durationStr?.toLong()?.div(1000)?.let {
                    if (it > 60){
                        60
                    } else it
                }?.toInt() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mediaMetadataRetriever.release()
            }

            return durationInSeconds
        }

        // 计算PCM音频文件的时长
        fun getPcmDuration(pcmFile: File, sampleRate: Int, bitDepth: Int, channels: Int): Long {
            // Bytes per second are sampleRate × channels × bitDepth/8. For 44100 Hz 16-bit stereo
            // that is 176400, so a 1,764,000-byte file gives 10 seconds, truncated to whole
            // seconds.
            return pcmFile.length() / (sampleRate * channels * (bitDepth / 8)).toLong()
        }
        fun formatDuration(durationInSeconds: Int): String {
            // Pads to width two, so 5 becomes " 5"" and 60 becomes "60"".
            return String.format("%2d\"", durationInSeconds)
        }
    }
}
