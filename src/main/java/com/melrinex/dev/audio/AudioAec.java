/*
 * Captures mono 16-bit 8000 Hz microphone audio on a worker thread and hands each packet either to
 * a callback or to a SxysPlayer. startRecorderAndPlayer builds a Recorder, creates a capture file
 * in the external cache directory, starts the thread and returns the AudioRecord session id.
 * stopRecorderAndPlayer clears the recorder's volatile run flag. The loop then ends, stops and
 * releases the recorder, and restores the music stream volume saved at construction. The public
 * isChange flag picks each packet's destination.
 */
package com.melrinex.dev.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.util.Log;

import com.melrinex.dev.SxysPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AudioAec {
    private final String TAG = "AudioAec";
    private final AudioManager mAudioManager;
    private Context mContext;
    private AcousticEchoCanceler mCanceler = null;

    /**
     * Read at construction and only logged.
     */
    private int mMaxAMVolume;
    /**
     * Music stream volume read at construction; readMic restores it after recording ends.
     */
    private int mCurAMVolume;

    private Recorder mRecorder = null;
    private SxysPlayer mPlayer = null;

    private String mAudioNamePCM = "";
    private String mUserId = "";
    /**
     * Read on every packet in putStream: true sends the packet to audioDataCallBack, false sends
     * it to mPlayer.
     */
    public boolean isChange = false;
    public AudioDataCallBack audioDataCallBack;


    public AudioAec(Context _Context,SxysPlayer _Player) {
        Log.d(TAG, "AudioAec：AudioAec");
        mContext = _Context;
        mPlayer = _Player;

        mAudioManager = (AudioManager) _Context.getSystemService(Context.AUDIO_SERVICE);
        mMaxAMVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        Log.d(TAG, "AudioAec：max stream volume:" + mMaxAMVolume);
        mCurAMVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }


    /**
     * Returns the AudioRecord session id on success, or -1 when initAudioRecord fails with either
     * -1 or -2.
     */
    public int startRecorderAndPlayer(boolean _UsePlayerAec) {
        Log.d(TAG, "AudioAec：startRecorderAndPlayer(" + _UsePlayerAec + ")");

        // Each call creates a new Recorder, whose run flag starts true.
        mRecorder = new Recorder();
        if(mRecorder.initAudioRecord() < 0) {
            return -1;
        }

        mRecorder.startAudioRecord();

        return mRecorder.getSessionId();
    }


    /**
     * Only signals the worker; the thread finishes its current read, then stops and releases the
     * AudioRecord itself.
     */
    public int stopRecorderAndPlayer() {
        Log.d(TAG, "AudioAec：stopRecorderAndPlayer");

        if(mRecorder != null) {
            mRecorder.stopAudioRecord();
        }
        return 0;
    }

    /**
     **********************************************************************************************
     **********************************************************************************************
     * innerClass for Recorder
     **********************************************************************************************
     **********************************************************************************************
     */
    public class Recorder {
        // 音频录制
        private AudioRecord mAudioRecord = null;

        private short[] audioData = null;
        private short[] audioDataCal = null;

        private short[] audioDataWrap = null;

        public Thread mAudioWorker = null;// 音频录制线程
        private int mCount = 0;

        /**
         * Shared between the worker loop and stopMe on the caller's thread; volatile makes the
         * false write visible to the loop.
         */
        private volatile boolean mIsRun = true;

        private boolean mAecmOn = true;

        public Recorder() {

        }

        /**
         * Valid only after initAudioRecord has returned 0.
         */
        public int getSessionId() {
            Log.d(TAG, "Recorder：getSessionId");
            return mAudioRecord.getAudioSessionId();
        }

        public int initAudioRecord() {
            Log.d(TAG, "Recorder：initAudioRecord");
            // 获得pcm数据包的大小（8000Hz，单声道，16位PCM）
            int packSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);

            // The record buffer is ten times the minimum size, giving room beyond the single
            // packet read each time.
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, packSize*10);
            Log.d(TAG, "pcm packSize:"+packSize);

            // The arrays are sized in samples, so a packSize of 640 gives 640 shorts per read and
            // 1280 bytes after toByteArray.
            audioData = new short[packSize];
            audioDataCal = new short[packSize];

            audioDataWrap= new short[packSize*100];

            // The capture directory sits under the app's external cache; if it cannot be created,
            // the recorder is released and -1 is returned.
            String tempDirectoryPath = mContext.getExternalCacheDir().getPath() + "/SxysApi/Record";
            File fDir = new File(tempDirectoryPath);
            if (!fDir.exists() && !fDir.mkdirs()) {
                Log.e(TAG, "Record:mkdirs failed");
                mAudioRecord.release();
                return -1;
            }
            // The file name stamps month, day, hour, minute and second, so two inits in the same
            // second find the file already present and do not create it again.
            SimpleDateFormat formater = new SimpleDateFormat("MM_dd_HH_mm_ss");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String timeStr = formater.format(curDate);
            String AudiPCMName = "voice_"+timeStr+".pcm";
            String AudiAACName = "voice_"+timeStr;
            File myCaptureFile = new File(tempDirectoryPath, AudiPCMName);
            if (!myCaptureFile.exists()) {
                try {
                    if (!myCaptureFile.createNewFile()) {
                        Log.e(TAG, "Record:createNewFile failed");
                        mAudioRecord.release();
                        return -2;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mAudioRecord.release();
                    return -2;
                }
            }
            mAudioNamePCM=tempDirectoryPath+AudiAACName+".pcm";
            return 0;
        }

        /**
         * Runs on the worker thread; a null buffer only logs, and after stopMe packets meant for
         * the player are dropped while packets for the callback still go out.
         */
        public void putStream(byte[] buffer) {
            if (buffer != null){
                Log.d(TAG, "Recorder：putStream, buffer length = " + buffer.length);
                if(isChange)
                {
                    //将音频传出去
                    if (audioDataCallBack!=null)
                    {
                        audioDataCallBack.OnGetAudioData(buffer,buffer.length);
                    }
                }
                else
                {
                    if(mIsRun) {
                        mPlayer.sendData(buffer,buffer.length);
                    }
                    else {
                        Log.w(TAG,"putStream: mIsRun=false not mPlayer.sendData");
                    }
                }
            } else {
                Log.d(TAG, "Recorder：putStream, buffer is null");
            }
        }

        /**
         * Worker loop: it reads one packet, forwards it, and every third packet logs a level
         * estimate. The loop ends when mIsRun turns false or a read returns zero or a negative
         * error code.
         */
        public void readMic() {
            Log.d(TAG, "Recorder：readMic");
            if (mAudioRecord == null){
                return;
            }

            // A recorder that failed construction is released without starting, and on this path
            // the volume is not restored.
            if (mAudioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "Recorder：AudioRecord not initialized");
                mAudioRecord.release();
                return;
            }
            this.mAudioRecord.startRecording();
            while (mIsRun) {
                int bufferReadResult = mAudioRecord.read(audioData, 0, audioData.length);
                if (bufferReadResult <= 0) {
                    break;
                }

                putStream(toByteArray(audioData));
                mCount++;
                // 每3包计算一次音量（分贝）
                if (mCount % 3 == 0) {
                    long v = 0;
                    for (int i = 0; i < audioData.length; i++) {
                        // Each product of two shorts is at most 2^30, which fits an int, and the
                        // sum is kept in a long.
                        v += audioData[i] * audioData[i];
                    }

                    // Mean power in decibels: with 640 samples all of value 100, v is 6,400,000,
                    // dividing by 640 gives 10,000, and 10·log10 gives 40; a silent buffer gives
                    // log10 of 0, which is negative infinity.
                    double volume = 10*Math.log10(v / (double)bufferReadResult);
                    Log.d(TAG, "volume:" + volume);
                    mCount=0;
                }
            }
            // The null packet only produces a log line in putStream.
            putStream(null);
            mAudioRecord.stop();
            mAudioRecord.release();

            //录音后音量还原
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurAMVolume, AudioManager.FLAG_PLAY_SOUND);
        }

        public int startAudioRecord(){
            Log.d(TAG, "Recorder：startAudioRecord");
            // readMic starts on a new thread and this method returns 0 at once; from here on, the
            // thread owns the AudioRecord, including stopping and releasing it.
            mAudioWorker = new Thread(new Runnable() {
                public void run() {
                    readMic();
                }
            });
            mAudioWorker.start();
            return 0;
        }

        public int stopAudioRecord() {
            Log.d(TAG, "Recorder：stopAudioRecord");
            // Signals through the outer class's current Recorder rather than through this
            // instance.
            mRecorder.stopMe();
            return 0;
        }

        public void stopMe() {
            Log.d(TAG, "Recorder：stopMe");
            mIsRun = false;
        }

        public byte[] toByteArray(short[] input) {
            Log.d(TAG, "Recorder：toByteArray");
            int index;
            int iterations = input.length;

            ByteBuffer pcmByteBuffer = ByteBuffer.allocate(iterations * 2);

            for (index = 0; index < iterations; index++) {
                // Each sample is packed as two bytes, low byte first, so 0x1234 becomes 0x34 then
                // 0x12; the result is twice the input length.
                pcmByteBuffer.order(ByteOrder.LITTLE_ENDIAN).putShort(input[index]);
            }

            return pcmByteBuffer.array();
        }
    }

}
