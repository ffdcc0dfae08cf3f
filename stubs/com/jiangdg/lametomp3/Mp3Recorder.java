// Stand-in for Mp3Recorder (com.jiangdg.lametomp3, a vendor Lame MP3 recorder module; not served): records the microphone with Android's AudioRecord and writes the raw PCM samples to the file (there is no MP3 encoder here, in either mode).
package com.jiangdg.lametomp3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/** One recorder for the app: start(path, listener) records until stop(); each buffer read is also handed to the listener. */
public class Mp3Recorder {

    /** Receives each block of recorded samples. */
    public interface OnAACStreamResultListener {
        void onEncodeResult(byte[] data, int offset, int length, long timestamp);
    }

    private static Mp3Recorder instance;

    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int sampleRate = 8000;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int mode = 0;
    private volatile boolean recording = false;
    private Thread thread;

    public static synchronized Mp3Recorder getInstance() {
        if (instance == null) instance = new Mp3Recorder();
        return instance;
    }

    public void setAudioSource(int audioSource) {
        this.audioSource = audioSource;
    }

    public void setAudioSampleRare(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setAudioChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }

    public void setAduioFormat(int audioFormat) {
        this.audioFormat = audioFormat;
    }

    /** 3 = raw PCM; any other mode would be MP3, which this stand-in also writes as raw PCM. */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isRecording() {
        return recording;
    }

    public synchronized void start(final String path, final OnAACStreamResultListener listener) {
        if (recording) return;
        int minBuffer = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        final int bufferSize = minBuffer > 0 ? minBuffer : sampleRate * 2 / 10;
        final AudioRecord record = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
        recording = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                try (FileOutputStream out = new FileOutputStream(path)) {
                    record.startRecording();
                    while (recording) {
                        int n = record.read(buffer, 0, buffer.length);
                        if (n <= 0) continue;
                        out.write(buffer, 0, n);
                        if (listener != null) listener.onEncodeResult(buffer, 0, n, System.currentTimeMillis());
                    }
                } catch (IOException | IllegalStateException e) {
                    recording = false;
                } finally {
                    try {
                        record.stop();
                    } catch (IllegalStateException ignored) {
                    }
                    record.release();
                }
            }
        }, "Mp3Recorder");
        thread.start();
    }

    public synchronized void stop() {
        recording = false;
        Thread t = thread;
        thread = null;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(1000);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
