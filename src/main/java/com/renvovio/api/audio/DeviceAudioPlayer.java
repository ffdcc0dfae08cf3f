/*
 * Plays PCM from the process-wide DevicePcmBuffer through a streaming AudioTrack. The constructor
 * creates the track and sizes a 10 ms chunk array for the given rate. startPlayout starts the
 * track and a high-priority thread. On each pass that thread zeroes the chunk, fills it from the
 * buffer, then either silences it or hands it to the callback, and writes it. When the buffer is
 * empty, silence is written. onPause and onPlay toggle a flag that the thread polls. stopPlayout
 * releases the buffer, signals the thread and releases the track. The mute flag and the ready
 * callback are static, so every instance in the process shares them.
 */
package com.renvovio.api.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Process;

import java.util.Arrays;

/**
 * 基于安卓本地的音频播放
 * */
public class DeviceAudioPlayer {
    /**
     * Duration of one write: at 16000 Hz, 16000 * 10 / 1000 gives a chunk of 160 samples.
     */
    public static final int kChunkSizeMs = 10;

    /**
     * Static and volatile because the playback thread reads it once per chunk, while
     * setSpeakerMute may be called from any thread.
     */
    public static volatile boolean speakerMute = false;

    /**
     * The array passed in is the player's single chunk buffer, so it is overwritten on the next
     * pass; a consumer that keeps samples must copy them.
     */
    public interface AudioPlayReadyCallback{
        void onAudioPlayReadyCallback(short[] sRawFormatData);
    }

    /** Receives each PCM chunk taken from the buffer before it is written to the AudioTrack. */
    private static AudioPlayReadyCallback audioPlayReadyCallback;
    private AudioTrack mAudioTrack;
    private AudioTrackThread mAudioThread;
    /**
     * stopPlayout sets this to null while the thread may still be looping, which is why the thread
     * reads it into a local first.
     */
    private DevicePcmBuffer mDevicePcmBuffer = null;
    /**
     * Allocated once in the constructor and reused for every chunk.
     */
    private short[] pcm = null;

    /**
     * Default audio usage. Used for creating AudioTracks.
     */
    private static final int DEFAULT_USAGE = getDefaultUsageAttribute();
    /**
     * Static, so a change affects only AudioTracks created afterwards.
     */
    private static int usageAttribute = DEFAULT_USAGE;

    /**
     * Audio thread which keeps calling AudioTrack.write() to stream audio. Data is periodically
     * taken from the DevicePcmBuffer.
     */
    private class AudioTrackThread extends Thread {
        /**
         * keepAlive and pause are written by the controlling thread and checked by run once per
         * pass, so a change takes effect after the current write or sleep.
         */
        private volatile boolean keepAlive = true;
        private volatile boolean pause = false;

        public AudioTrackThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
            // If no buffer is set when the thread starts, run returns at once without writing,
            // stopping or releasing anything.
            if(mDevicePcmBuffer != null){
                // Capacity is 48000 samples, three seconds at 16 kHz. If the buffer already
                // exists, it is only cleared and keeps its first size.
                mDevicePcmBuffer.init(48000);
                while (keepAlive) {
                    if(pause){
                        try{
                            // While paused nothing is written to the track, and resuming can take
                            // up to 500 ms to be noticed.
                            Thread.sleep(500);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        continue;
                    }

                    // Zeroing first means a partial read leaves silence in the tail, and an empty
                    // read leaves a whole chunk of silence.
                    Arrays.fill(pcm,(short)0);
                    DevicePcmBuffer pcmBuffer = mDevicePcmBuffer;
                    if(pcmBuffer != null && pcmBuffer.getBuffer16k(pcm)){
                        // When muted, the samples just read are still consumed but overwritten
                        // with zeros, and the callback is skipped.
                        if(speakerMute){
                            Arrays.fill(pcm,(short)0);
                        }else if(audioPlayReadyCallback != null){
                            audioPlayReadyCallback.onAudioPlayReadyCallback(pcm);
                        }
                    }
                    // Runs even when the buffer had no data, so the track keeps being fed silence.
                    // A blocking stream write paces the loop to playback speed.
                    writeBytes(mAudioTrack, pcm, pcm.length);
                }

                // Stop playback
                stopAudioTrack();

                // Usually null here after stopPlayout, which already released the buffer.
                if(mDevicePcmBuffer != null){
                    mDevicePcmBuffer.release();
                }
            }
        }

        /**
         * The third argument goes to the short[] overload of write, where it counts samples. The
         * track's result, or -1 when there is no track, is returned.
         */
        private int writeBytes(AudioTrack audioTrack, short[] byteBuffer, int sizeInBytes) {
            if (audioTrack != null) {
                return audioTrack.write(byteBuffer, 0, sizeInBytes);
            }else{
                return -1;
            }
        }

        // Stops the inner thread loop.
        // Does not block the calling thread.
        public void stopThread() {
            // Clearing this only ends the loop on its next check; it does not stop or release the
            // track.
            keepAlive = false;
        }

        public void pauseThread(){
            pause = true;
        }

        public void resumeThread(){
            pause = false;
        }
    }

    public static void setSpeakerMute(boolean mute){
        speakerMute = mute;
    }

    public static void setOnAudioReady(AudioPlayReadyCallback callback){
        audioPlayReadyCallback = callback;
    }

    /**
     * Any channel count other than 1 selects stereo. The track buffer is the platform minimum for
     * 16-bit PCM at this rate and layout.
     */
    public DeviceAudioPlayer(int sampleRate, int channels, int sessionId){
        int channelConfig = channelCountToConfiguration(channels);
        mAudioTrack = createAudioTrackOnLollipopOrHigher(sampleRate, channelConfig,
                AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT),sessionId);
        // This is the same singleton that producers fill, so audio written there reaches this
        // player.
        mDevicePcmBuffer = DevicePcmBuffer.getInstance();
        pcm = new short[sampleRate* kChunkSizeMs /1000];
    }

    /**
     * Speech content type with the static usage attribute, 16-bit PCM in streaming mode, bound to
     * the caller's audio session id.
     */
    private static AudioTrack createAudioTrackOnLollipopOrHigher(
            int sampleRateInHz, int channelConfig, int bufferSizeInBytes,int sessionId) {

        // Create an audio track with the configured usage where the content type is speech.
        return new AudioTrack(
                new AudioAttributes.Builder()
                        .setUsage(usageAttribute)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build(),
                new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(sampleRateInHz)
                        .setChannelMask(channelConfig)
                        .build(),
                bufferSizeInBytes,
                AudioTrack.MODE_STREAM,
                sessionId);
    }

    /**
     * Returns false when the track is gone or a playback thread already exists. If the track
     * already reports playing, it returns true without creating a thread.
     */
    public synchronized boolean startPlayout(){
        if(mAudioTrack == null){
            return false;
        }
        if(mAudioThread != null){
            return false;
        }

        if(mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING){
            return true;
        }
        // Start playout and verify that it starts as intended.
        try{
            // If play throws or the state is not PLAYING afterwards, the track is released. Every
            // later startPlayout on this instance then returns false.
            mAudioTrack.play();
        }catch(IllegalStateException e){
            releaseAudioResources();
            e.printStackTrace();
            return false;
        }
        if (mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            releaseAudioResources();
            return false;
        }

        // Create and start new high-priority thread which calls AudioTrack.write().
        mAudioThread = new AudioTrackThread("AudioTrackJavaThread");
        mAudioThread.start();

        return true;
    }

    /**
     * Keeps the thread and track alive and only stops the loop from reading and writing. It always
     * returns true, even when playback never started.
     */
    public boolean onPause(){
        if(mAudioThread != null){
            mAudioThread.pauseThread();
        }
        return true;
    }

    //pause之后需要调用onPlay方法才能恢复播放
    public boolean onPlay(){
        if(mAudioThread != null){
            mAudioThread.resumeThread();
        }
        return true;
    }

    public synchronized boolean stopPlayout(){
        // Releasing first nulls the shared singleton, so the next getInstance call creates a
        // fresh, uninitialised buffer.
        if(mDevicePcmBuffer != null){
            mDevicePcmBuffer.release();
        }
        mDevicePcmBuffer = null;
        if(mAudioThread != null){
            mAudioThread.stopThread();
            // Interrupting wakes the thread from its pause sleep, so it can see keepAlive is false
            // without waiting 500 ms.
            mAudioThread.interrupt();
            mAudioThread = null;

            // The track is released without waiting for the thread to exit. The return value only
            // says whether a thread was running. The instance cannot be restarted afterwards
            // because the track is null.
            releaseAudioResources();
            return true;
        }else{
            releaseAudioResources();
            return false;
        }
    }

    private synchronized void stopAudioTrack() {
        // Stop playout.
        if (mAudioTrack != null) {
            try {
                // An IllegalStateException from stop is swallowed, so shutdown continues when the
                // track is already unusable.
                mAudioTrack.stop();
            } catch (IllegalStateException e) {
            }
        }
    }

    private synchronized void releaseAudioResources() {
        // Nulling the field makes startPlayout return false and makes writes return -1 from then
        // on.
        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    private int channelCountToConfiguration(int channels) {
        return (channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO);
    }

    private static int getDefaultUsageAttribute() {
        return AudioAttributes.USAGE_MEDIA;
    }
}
