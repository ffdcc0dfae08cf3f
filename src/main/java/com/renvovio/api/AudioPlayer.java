/*
 * Runs a two-way 8 kHz mono voice path. The thread itself plays PCM frames taken from the static
 * queue behind addOrGetPcm, while the recordThread Runnable reads the microphone, encodes the
 * frames with JNIInterface.encodeG711Audio and sends them through the client. The constructor puts
 * AudioManager into communication mode with the speaker on, builds the recorder and player on one
 * audio session with echo cancelling, noise suppression and gain control where available, and
 * starts the playback loop. pause and rePlay suspend and resume playback without ending the
 * thread; stopPlay ends the loop, after which run calls release. recordLock keeps release from
 * freeing the recorder while a read is in progress.
 */
package com.renvovio.api;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Process;
import android.util.Log;

import com.renvovio.Lancensapp.JNIInterface;
import com.jaldezo.model_base.util.ThreadUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.LinkedList;

public class AudioPlayer extends Thread {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_GET = 2;
    public static final int TYPE_CLEAR = 3;
    /**
     * Queue cap: when an add pushes the size past 50, the oldest frame is removed and returned, so
     * at most 50 frames stay queued.
     */
    private static int max = 50;
    /**
     * Static, so it is shared by every instance; the first constructor creates it, and until then
     * addOrGetPcm returns null for every type.
     */
    private static LinkedList<byte[]> pcms;
    private final int sampleRateInHz = 8000;
    private AudioTrack mAudioTarack;
    private volatile boolean isPlay;
    private volatile boolean isRecord;
    private volatile boolean isPause;
    /**
     * Guards audioRecord between the record loop's read and stop calls and release, which sets it
     * to null.
     */
    private final Object recordLock = new Object();
    private AudioManager audioManager;
    private AudioRecord audioRecord;
    private AcousticEchoCanceler canceler;
    private NoiseSuppressor noiseSuppressor;
    private AutomaticGainControl agc;

    private String TAG = "AudioPlayer>>";
    private AvClient client;
    private boolean enable = true;

    private boolean closeSoundTouch = true;


    public AudioPlayer(Activity mainActivity, AvClient client) {
        if (pcms == null) pcms = new LinkedList<>();
        this.client = client;
        audioManager = (AudioManager) mainActivity.getSystemService(mainActivity.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(true);
        } else {
            Log.e(TAG, "audioManager:null ");
        }

        createAudioRecordAndAudioTarack();
        isPlay = true;
        start();
    }

    /**
     * Every queue change holds the class monitor, so producers adding frames and the playback
     * thread taking them never interleave; any type other than the three constants returns null.
     */
    public static byte[] addOrGetPcm(int type, byte[] data) {
        synchronized (AudioPlayer.class) {
            if (pcms == null) return null;
            switch (type) {
                case TYPE_ADD:
                    pcms.add(data);
                    if (pcms.size() > max) {
                        return pcms.removeFirst();
                    }
                    return null;
                case TYPE_GET:
                    if (pcms.size() > 0) return pcms.removeFirst();
                    return null;
                case TYPE_CLEAR:
                    pcms.clear();
                    return null;
            }
            return null;
        }
    }

    public static int getPcmSizes() {
        if (pcms != null) return pcms.size();
        return 0;
    }

    /**
     * Each short becomes two bytes, low byte first; for example 0x1234 becomes 0x34 followed by
     * 0x12. order returns the same buffer, so array holds the little-endian bytes.
     */
    public static byte[] shortToBytesLittle(short[] shortArray) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(shortArray.length * 2);
        ByteBuffer littleEndianBuffer = byteBuffer.order(ByteOrder.LITTLE_ENDIAN); // 设置字节序为小端字节序
        ShortBuffer shortBuffer = littleEndianBuffer.asShortBuffer();
        shortBuffer.put(shortArray);
        return byteBuffer.array();
    }

    @Override
    public void run() {
        super.run();
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        // 8000 Hz times 2 bytes times 10 ms, divided by 1000, gives 160; doubled, that is 320
        // bytes, or 20 ms of 16-bit mono audio.
        int bufferSize = sampleRateInHz * 2 * 10 / 1000 * 2;
        // An all-zero buffer written when the queue is empty or playback is disabled, so the track
        // keeps receiving silence and the blocking write paces the loop.
        byte[] temp = new byte[bufferSize];
        while (isPlay) {
            if (isPause) {
                try {
                    // While paused, the loop only sleeps and checks isPause every 2 s, so resuming
                    // can take up to that long.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                if(enable){

                    byte[] bytes = addOrGetPcm(2, null);
                    if (bytes != null) {

                        // pause stops the track; the next queued frame restarts it here.
                        if (mAudioTarack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED) {
                            mAudioTarack.play();
                        }
                        mAudioTarack.play();
                        mAudioTarack.write(bytes, 0, bytes.length);

                    } else {
                        mAudioTarack.write(temp, 0, temp.length);
                    }

                }
                else{
                    mAudioTarack.write(temp, 0, temp.length);
                }

            }
        }
        // Runs on this thread once isPlay is false, so the track and effects are never released
        // while the loop is still writing.
        release();
        Log.e(TAG, "audioPlayer: over");


    }

    public boolean isEnable() {
        return enable;
    }

    public AudioPlayer setEnable(boolean enable) {

        // Enabling empties the queue first, so playback starts from new frames rather than ones
        // left from before.
        if (enable) {
            addOrGetPcm(TYPE_CLEAR, null);
        }
        this.enable = enable;
        return this;
    }

    public void stopPlay() {
        isPause = true;
        // Clearing isPlay ends the playback loop at its next check, and clearing isRecord ends the
        // record loop after its current read.
        isPlay = false;
        isRecord = false;
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }


    public void pause(){
      isPause = true;
        try {
            // stop halts output at once; after rePlay, run restarts the track through the
            // PLAYSTATE_STOPPED check when a frame arrives.
            mAudioTarack.stop();
        }catch (Exception e){
            Log.e(TAG, "pause: mAudioTarack.stop() ERROR");
        }

        if (audioManager != null) audioManager.setMode(AudioManager.MODE_NORMAL);

        // Drops frames queued before the pause so they are not played later.
        addOrGetPcm(TYPE_CLEAR, null);
    }
    public void rePlay(){
        isPause = false;
        if (audioManager != null) audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        // Clears frames that arrived while paused, so playback resumes with current audio.
        addOrGetPcm(TYPE_CLEAR, null);
    }


    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        // Setting false ends the loop and triggers release, like stopPlay, but leaves the audio
        // mode, the speaker and recording unchanged.
        isPlay = play;
    }

    /**
     * True while no record loop is running; recordThread clears it on entry and sets it again
     * after the recorder stops.
     */
    private  boolean isSpeakOver = true;
    public void createAudioRecordAndAudioTarack() {
        // The platform's minimum buffer for 8 kHz mono 16-bit capture is also used as the
        // recorder's buffer size.
        int uplinkBufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRateInHz, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, uplinkBufferSize);
        initAEC();
        initNS();
        initAGC();

        if (audioRecord != null) {
            // The track uses the recorder's session id, the same session the effects below are
            // created on, with a fixed 4096-byte stream buffer.
            mAudioTarack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM, audioRecord.getAudioSessionId());
        } else {
            mAudioTarack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        }

    }

    public boolean initAEC() {
        if (AcousticEchoCanceler.isAvailable()) {
            if (audioRecord != null) {
                canceler = AcousticEchoCanceler.create(audioRecord.getAudioSessionId());
                if (canceler != null) {
                    canceler.setEnabled(true);
                }
            }
        }

        // false when the effect is unavailable, when there is no recorder, or when create returned
        // null.
        return canceler == null ? false : canceler.getEnabled();
    }

    public void initAGC() {
        if (AutomaticGainControl.isAvailable()) {
            if (audioRecord != null) {
                agc = AutomaticGainControl.create(audioRecord.getAudioSessionId());
                if (agc != null) {
                    agc.setEnabled(true);
                }
            }
        }
    }

    public boolean initNS() {
        if (NoiseSuppressor.isAvailable()) {
            if (audioRecord != null) {
                noiseSuppressor = NoiseSuppressor.create(audioRecord.getAudioSessionId());
                if (noiseSuppressor != null) {
                    noiseSuppressor.setEnabled(true);
                }
            }
        }
        return noiseSuppressor == null ? false : noiseSuppressor.getEnabled();
    }

    public boolean setAECEnabled(boolean open) {
        // Only toggles a canceler created by initAEC; with none it returns false and changes
        // nothing.
        if (canceler == null) return false;
        canceler.setEnabled(open);
        return canceler.getEnabled();
    }


    private int pitchSemiTones = 0;

    /**
     * Effects and the track are released first, then the recorder under recordLock so a record
     * loop waiting for the lock reads null and breaks; client is cleared so no later frame is
     * sent.
     */
    public void release() {

        if (canceler != null) {
            try {
                canceler.setEnabled(false);
                canceler.release();
            } catch (Exception e) {
                Log.e(TAG, "release: canceler error ");
            }
        }

        if (noiseSuppressor != null) {
            try {
                noiseSuppressor.setEnabled(false);
                noiseSuppressor.release();
            } catch (Exception e) {
                Log.e(TAG, "release: noiseSuppressor error ");
            }
        }
        if (agc != null) {
            try {
                agc.setEnabled(false);
                agc.release();
            } catch (Exception e) {
                Log.e(TAG, "release: automaticGainControl error ");
            }
        }

        if (mAudioTarack != null) {
            try {
                mAudioTarack.stop();
                mAudioTarack.release();
            } catch (Exception e) {
                Log.e(TAG, "release: mAudioTarack error");
            }
        }
        addOrGetPcm(AudioPlayer.TYPE_CLEAR, null);
        synchronized (recordLock) {
            if (audioRecord != null) {
                audioRecord.release();
            }
            audioRecord = null;
        }
        client = null;
    }

    /**
     * 开始语音上行，返回-1表示上一次语音未结束
     */
    public int startSpeak() {
        if (isSpeakOver) {
            isRecord = true;
            // Returns 1 as soon as recordThread is handed over; the Runnable checks isSpeakOver
            // again, so a second start made before the first loop clears it only logs.
            ThreadUtils.doOnThreadRunnable(recordThread);
            return 1;
        }

        return -1;
    }

    private Runnable recordThread = new Runnable() {
        @Override
        public void run() {

            // Runs the loop only when no other loop is active and release has not freed the
            // recorder; otherwise it just logs.
            if (isSpeakOver&&audioRecord!=null) {
                isSpeakOver = false;
                try {
                      audioRecord.startRecording();
                }catch (Exception e){
                    Log.e(TAG, "run: audioRecord.startRecording() " );
                    // A failed startRecording clears isRecord, so the loop below runs no reads and
                    // goes straight to stop.
                    isRecord = false;
                }

                // 160 samples are 20 ms at 8 kHz; num * 2 gives the PCM byte count passed to the
                // encoder, for example 160 samples give 320 bytes.
                short[] shortBuffer = new short[160];
                byte[] buffer = new byte[1024];

                while (isRecord) {
                    int num;
                    // Reading under the lock keeps release from freeing the recorder during a
                    // read; a null recorder ends the loop.
                    synchronized (recordLock) {
                        if (audioRecord == null) break;
                        num = audioRecord.read(shortBuffer, 0, shortBuffer.length);
                    }
                    Arrays.fill(buffer, (byte) 0);
                    if (num > 0) {
                        int encodeG711AudioLength = JNIInterface.encodeG711Audio(buffer, shortToBytesLittle(shortBuffer), num * 2);
                        // Frames are sent only while client is set and the encoder reported a
                        // positive length, and only that many bytes of buffer are sent.
                        if (client != null && encodeG711AudioLength > 0) {
                            client.send(JavaToC.APP_CTRL_SEND_TYPE_AUDIO, buffer, encodeG711AudioLength);
                        }
                    }
                }

                try {
                    synchronized (recordLock) {
                        if (audioRecord != null) audioRecord.stop();
                    }
                }catch (Exception e){
                    Log.e(TAG, "recordThread: audioRecord stop" );
                }

                // Set only after stop, so startSpeak can begin a new loop only once this one has
                // fully finished.
                isSpeakOver = true;
            }else{
                Log.d(TAG, "run: "+isSpeakOver+">>"+(audioRecord==null?false:true));
            }
        }


    };

    public void stopSpeak() {
        // The record loop checks this between reads, so recording ends after the current read
        // returns.
        isRecord = false;
    }


}
