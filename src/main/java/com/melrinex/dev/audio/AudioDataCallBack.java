/*
 * Receives each recorded little-endian 16-bit PCM packet with its byte length.
 */
package com.melrinex.dev.audio;

public interface AudioDataCallBack {
    /**
     * 返回录制的音频数据的回调接口
     */
    void OnGetAudioData(byte[] audioData,int length);

}
