/*
 * Records microphone PCM through an AudioRecord with the voice-communication source. When the
 * platform offers one, an acoustic echo canceler is attached. A high-priority thread delivers
 * fixed 160-sample chunks to a static callback. If the constructor cannot create the record, it
 * leaves it null, and startRecording then returns false. stopRecording only signals the thread,
 * which stops the record itself and calls AudioProcessing.processPcmOutStop as it exits; the next
 * startRecording waits for that thread first. onPause and onResume toggle a flag the thread polls,
 * and the mute flag and callback are static, so all instances share them.
 */
package com.renvovio.api.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Process;
import android.util.Log;

import com.renvovio.api.AudioProcessing;

import java.util.Arrays;

/** 基于安卓本地的音频录制 */
public class PhoneAudioRecorder {
    /**
     * The array passed in is the thread's single read buffer and is overwritten by the next read,
     * so a consumer must copy anything it keeps.
     */
    public interface AudioRecordSamplesReadyCallback{
        void onAudioRecordSamplesReady(short[] recordBytes);
    }

    private static final int DEFAULT_AUDIO_SOURCE = getDefaultAudioSource();
    private static int audioSource = DEFAULT_AUDIO_SOURCE;
    private static volatile boolean microphoneMute = false;
    private AudioRecord mAudioRecord;
    private AudioRecordThread mAudioThread;
    /**
     * Holds a thread that has been told to stop but may still be running, so that startRecording
     * can join it before starting another.
     */
    private AudioRecordThread mStoppingThread;
    private static AudioRecordSamplesReadyCallback audioSamplesReadyCallback;
    private AcousticEchoCanceler acousticEchoCanceler;

    public PhoneAudioRecorder(int sampleRate, int channels){
        int channelConfig = channelCountToConfiguration(channels);

        // The platform minimum buffer size is used as the AudioRecord buffer size.
        int minBufferSize = android.media.AudioRecord.getMinBufferSize(sampleRate,
                channelConfig, AudioFormat.ENCODING_PCM_16BIT);

        // Release and give up if the AudioRecord can't be created or initialized.
        try{
            mAudioRecord = new AudioRecord(audioSource,sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,minBufferSize);
            // An AudioRecord that is built but not initialised is released at once, leaving
            // mAudioRecord null.
            if(mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED){
                releaseAudioResources();
                return;
            }
        }catch(IllegalArgumentException e){
            releaseAudioResources();
            return;
        }

        // The echo canceler is bound to this record's session, so it processes this capture
        // stream.
        initAEC(mAudioRecord.getAudioSessionId());
    }

    private void initAEC(int session){
        // Only one canceler is created per instance, and only when the platform reports support.
        // create can return null, and then capture goes on without one.
        if(android.media.audiofx.AcousticEchoCanceler.isAvailable() && acousticEchoCanceler == null){
            acousticEchoCanceler = AcousticEchoCanceler.create(session);
            Log.d("TAG","initAEC: ---->ok");
            if(acousticEchoCanceler == null){
                Log.e("TAG","initAEC: ----->AcousticEchoCanceler create fail.");
            }else{
                acousticEchoCanceler.setEnabled(true);
            }
        }
    }

    /** 监听录音结果的回调 */
    public static void setOnAudioSamplesReady(AudioRecordSamplesReadyCallback audioSamplesReadyCallback) {
        // Static, so it replaces the callback for every recorder in the process.
        PhoneAudioRecorder.audioSamplesReadyCallback = audioSamplesReadyCallback;
    }

    /** Replaces the recorded samples with silence while muted. */
    public static void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    /**
     * Audio thread which keeps calling AudioRecord.read() waiting for audio
     * to be recorded and passes the recorded samples to the callback.
     * This thread uses a Process.THREAD_PRIORITY_URGENT_AUDIO priority.
     */
    private class AudioRecordThread extends Thread {
        /**
         * Written by the controlling thread and checked once per loop pass.
         */
        private volatile boolean keepAlive = true;
        private volatile boolean pause = false;

        public AudioRecordThread(String name) {
            super(name);
        }

        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

            // Fixed at 160 samples whatever the rate or channel count; at 16 kHz mono that is 10
            // ms.
            short[] shorts = new short[160];

            // The loop also ends when releaseAudioResources has nulled the record on another
            // thread.
            while (keepAlive && mAudioRecord != null) {
                if(pause){
                    try {
                        // The AudioRecord keeps recording while paused; the thread only stops
                        // reading it, and resuming may take up to a second to be noticed.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                // A local copy, so a concurrent release between the null check and the read cannot
                // leave a null reference.
                AudioRecord record = mAudioRecord;
                if (record == null) {
                    break;
                }
                // Returns the number of shorts read, or a negative error code.
                int bytesRead = record.read(shorts, 0, 160);
                if (bytesRead > 0) {
                    // Muting zeros the chunk after the read, so the callback still fires on
                    // schedule but with silence.
                    if(microphoneMute){
                        Arrays.fill(shorts, (short) 0);
                    }
                    if(audioSamplesReadyCallback != null){
                        audioSamplesReadyCallback.onAudioRecordSamplesReady(shorts);
                    }
                } else if(bytesRead == -3){
                    // AudioRecord.ERROR_DEAD_OBJECT
                    keepAlive = false;
                }
            }

            // The thread stops the record itself after its loop, so a later startRecording can
            // start it again. If stop throws, the record and canceler are released instead.
            try {
                AudioRecord record = mAudioRecord;
                if (record != null) {
                    record.stop();
                }
            } catch (IllegalStateException e) {
                releaseAudioResources();
            }
            // Called every time the thread exits, whether it was stopped, hit a dead object or
            // lost its record.
            AudioProcessing.processPcmOutStop();
        }

        public void stopThread() {
            keepAlive = false;
        }

        public void pauseThread(){
            pause = true;
        }

        public void resumeThread(){
            pause = false;
        }
    }

    /**
     * Returns false when there is no record or a thread is already running. If the record already
     * reports recording, it returns true without starting a thread.
     */
    public synchronized boolean startRecording(){
        if(mAudioRecord == null){
            return false;
        }
        if(mAudioThread != null){
            return false;
        }
        if(mStoppingThread != null){
            try {
                // Joining while holding the lock makes sure the old thread has stopped the record
                // before it is started again. If interrupted, the interrupt flag is restored and
                // false is returned.
                mStoppingThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            mStoppingThread = null;
        }
        if(mAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING){
            return true;
        }

        try {
            // If startRecording throws or the state is not RECORDING, false is returned but the
            // record is kept, so a later call can try again.
            mAudioRecord.startRecording();
        } catch (IllegalStateException e) {
            return false;
        }
        if(mAudioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
            return false;
        }

        // Create and start new high-priority thread which calls AudioRecord.read().
        mAudioThread = new AudioRecordThread("AudioRecordJavaThread");
        mAudioThread.start();
        return true;
    }

    public synchronized boolean stopRecording(){
        // Does not wait for the thread or stop the record; the thread does that when it leaves its
        // loop. Always returns true.
        if(mAudioThread != null){
            mAudioThread.stopThread();
            mStoppingThread = mAudioThread;
            mAudioThread = null;
        }
        return true;
    }

    /**
     * Leaves the AudioRecord recording and only stops the thread reading from it. Always returns
     * true, even before startRecording.
     */
    public boolean onPause(){
        if(mAudioThread != null){
            mAudioThread.pauseThread();
        }
        return true;
    }

    //pause之后需要调用onResume方法才能恢复录音
    public boolean onResume(){
        if(mAudioThread != null){
            mAudioThread.resumeThread();
        }
        return true;
    }

    public int getSessionId(){
        // Returns 0 when the record could not be created or has been released.
        if(mAudioRecord != null){
            return mAudioRecord.getAudioSessionId();
        }
        return 0;
    }

    private int channelCountToConfiguration(int channels) {
        // Any channel count other than 1 selects stereo input.
        return (channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
    }

    // Releases the AudioRecord and echo canceler resources.
    public synchronized void releaseAudioResources() {
        // After this, startRecording returns false and the recording thread's loop ends on its
        // next check.
        if (mAudioRecord != null) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
        if(acousticEchoCanceler != null){
            acousticEchoCanceler.release();
        }
        acousticEchoCanceler = null;
    }

    private static int getDefaultAudioSource() {
        // Voice-communication source, the one the platform tunes for two-way calls.
        return MediaRecorder.AudioSource.VOICE_COMMUNICATION;
    }

}
