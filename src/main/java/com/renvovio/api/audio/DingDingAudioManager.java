/*
 * Controls phone-side intercom audio: recording starts and stops through a recorder, playback
 * pauses, resumes and mutes through a device player, and outgoing samples can be pitch-shifted by
 * a SoundTouch instance. Speaker mute state and the audio-ready callbacks are static on the player
 * and recorder classes, so every manager instance shares them. The voice-changer methods
 * synchronize on the manager, so SoundTouch cannot be released while samples pass through it.
 */
package com.renvovio.api.audio;

import com.renvovio.api.AudioProcessing;
import com.renvovio.api.AvClient;
import com.renvovio.api.SoundTouch;

public class DingDingAudioManager {

    private AvClient client;
    // recorder
    private PhoneAudioRecorder mPhoneAudioRecorder;
    private PhonePcmBuffer mPhonePcmBuffer = null;

    // player
    private DeviceAudioPlayer mDeviceAudioPlayer;
    private final int sampleRateDevice = 16000;
    private final int channelsDevice = 1;
    private final int sampleRatePhone = 16000;
    private final int channelsPhone = 1;
    private byte[] audioSend;
    private SoundTouch soundTouch;

    public DingDingAudioManager() {

    }

    /**
     * Mute is static and shared, and it changes only when this manager has a player; open=true
     * unmutes.
     */
    public DingDingAudioManager closeSpeaker(boolean open) {

        if (mDeviceAudioPlayer != null) {

            DeviceAudioPlayer.setSpeakerMute(!open);

        }

        return this;
    }

    public boolean hasOpenSpeaker() {
        return !DeviceAudioPlayer.speakerMute;
    }


    public void pause() {
        if (mDeviceAudioPlayer != null) {
            mDeviceAudioPlayer.onPause();
        }
    }

    public void rePlay() {
        if (mDeviceAudioPlayer != null) {
            mDeviceAudioPlayer.onPlay();
        }
    }


    /**
     * Recording is stopped and the buffer cleared before the callbacks are detached and resources
     * freed, so no new samples arrive while the buffer, player and recorder are released.
     */
    public void release() {
        stopIntercom();
        DeviceAudioPlayer.setOnAudioReady(null);
        PhoneAudioRecorder.setOnAudioSamplesReady(null);
        closeVoiceChange();

        if (mPhonePcmBuffer != null) {
            mPhonePcmBuffer.release();
        }
        mPhonePcmBuffer = null;

        if (mDeviceAudioPlayer != null) {
            mDeviceAudioPlayer.stopPlayout();
        }

        if (mPhoneAudioRecorder != null) {
            mPhoneAudioRecorder.releaseAudioResources();

        }

        AudioProcessing.unInit();

        client = null;
    }

    /**
     * 启动对讲
     */
    public int startIntercom() {

        // Returns -1 when there is no recorder or it fails to start, and 0 once recording is
        // running.
        if (mPhoneAudioRecorder == null) {
            return -1;
        }

        if (!mPhoneAudioRecorder.startRecording()) {
            return -1;
        }

        return 0;
    }

    /**
     * 停止对讲
     */
    public void stopIntercom() {
        if (mPhoneAudioRecorder != null) {
            mPhoneAudioRecorder.stopRecording();
        }

        if (mPhonePcmBuffer != null) {
            mPhonePcmBuffer.clear();
        }
    }




    /**
     * Returns null while SoundTouch has produced no output yet, so callers must skip that chunk;
     * with no voice changer the samples are converted to little-endian bytes unchanged.
     */
    private synchronized byte[] voiceChanger(short[] data) {

        if (soundTouch != null) {
            soundTouch.putSamples(data, data.length);//得到处理之后的数据
            short[] samples = soundTouch.receiveShortSamples();
            if (samples.length > 0) {
                return AudioUtil.shortToBytesLittle(samples);
            }

            return null;
        } else {

            return AudioUtil.shortToBytesLittle(data);
        }

    }

    /**
     * 开启萝莉变声
     */
    public synchronized void openVoiceChanger_Lolita() {

        if (soundTouch == null) {
            soundTouch = new SoundTouch();
        }

        // An existing instance is reused, so switching voices only changes the pitch: +8 semitones
        // here and -6 for the uncle voice.
        soundTouch.setPitchSemiTones(8);
    }

    /**
     * 开启大叔变声
     */
    public synchronized void openVoiceChanger_Uncle() {

        if (soundTouch == null) {
            soundTouch = new SoundTouch();
        }

        soundTouch.setPitchSemiTones(-6);
    }


    public synchronized void closeVoiceChange() {

        if (soundTouch != null) {
            soundTouch.releaseSoundTouch();
        }

        soundTouch = null;
    }

    public synchronized boolean hasOpenVoiceChange() {
        return soundTouch != null;
    }


}
