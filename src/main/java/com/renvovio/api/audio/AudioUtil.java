/*
 * Converts 16-bit PCM samples between little-endian byte arrays and short arrays, and changes the
 * sample rate by a factor of two. Upsampling puts the midpoint of each pair of neighbours between
 * them, and downsampling keeps every even-indexed sample with no filtering.
 */
package com.renvovio.api.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioUtil {

    /** 8khz转16khz */
    public static short[] pcmResampling8kTo16k(short[] shortCaptureData8k){
        // The output is exactly twice as long as the input. The last sample has no next neighbour,
        // so it is repeated: for example [0, 100] becomes [0, 50, 100, 100].
        short[] short16k = new short[shortCaptureData8k.length*2];
        for(int i=0; i<shortCaptureData8k.length; i++){
            short16k[2*i] = shortCaptureData8k[i];
            if(i == (shortCaptureData8k.length-1)){
                short16k[2*i+1] = shortCaptureData8k[i];
            } else {
                // The difference is computed in int, so it cannot overflow a short. It is then
                // scaled by 0.5 as a double, and the cast truncates toward zero: 3 and 4 give 3 +
                // 0.5 = 3.5, stored as 3.
                short16k[2*i+1] = (short) (shortCaptureData8k[i] + (shortCaptureData8k[i + 1] - shortCaptureData8k[i]) * 0.5);
            }
        }

        return short16k;
    }

    /** 16khz转8khz */
    public static short[] pcmResampling16kTo8k(short[] shortCaptureData16k){
        // For an odd input length the last sample is dropped: 5 samples give 2 outputs, taken from
        // indices 0 and 2.
        short[] short8k = new short[shortCaptureData16k.length/2];
        for(int i=0; i<short8k.length; i++){
            short8k[i] = shortCaptureData16k[2*i];
        }

        return short8k;
    }

    /** byte数组转short数组 */
    public static short[] byteToShortsLittle(byte[] bytes){
        // An odd byte count leaves the trailing byte unread, because only length/2 shorts are
        // decoded.
        short[] shorts = new short[bytes.length/2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
        return shorts;
    }

    /** short数组转byte数组 */
    public static byte[] shortToBytesLittle(short[] shorts){
        byte[] bytes = new byte[shorts.length*2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(shorts);
        return bytes;
    }
}
