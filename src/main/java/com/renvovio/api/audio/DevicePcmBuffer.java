/*
 * Process-wide FIFO of 16 kHz samples that sits between a producer writing 8 kHz little-endian PCM
 * bytes and a consumer taking fixed-size chunks. Between calls the ShortBuffer stays in write
 * mode, where position is the number of buffered samples. A reader flips it, takes samples, then
 * clears or compacts it back to write mode. When new data does not fit, the oldest samples are
 * dropped. Every method on an instance is synchronized, and release discards both the buffer and
 * the singleton, so a new instance must be initialised before writes succeed again.
 */
package com.renvovio.api.audio;

import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * 控制设备音频数据的缓冲
 * */
public class DevicePcmBuffer {
    private static volatile DevicePcmBuffer sInstance;

    private DevicePcmBuffer(){}

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully constructed
     * instance.
     */
    public static DevicePcmBuffer getInstance(){
        if(sInstance == null){
            synchronized (DevicePcmBuffer.class){
                if(sInstance == null){
                    sInstance = new DevicePcmBuffer();
                }
            }
        }

        return sInstance;
    }

    private ShortBuffer mShortBuffer = null;
    /**
     * The first call allocates the given capacity. Later calls only empty the buffer and ignore
     * size.
     */
    public synchronized void init(int size){
        if(mShortBuffer != null){
            mShortBuffer.clear();
        }else{
            mShortBuffer = ShortBuffer.allocate(size);
        }
    }

    /** 8khz音频写入 */
    public synchronized int put8kBytes(byte[] data){
        // Returns -1 before init, after release, or for null data, and 0 once the samples are
        // stored.
        if(null == mShortBuffer){
            return -1;
        }

        if(null == data){
            return -1;
        }

        short[] shorts16k;
        short[] shorts = AudioUtil.byteToShortsLittle(data);
        // Each pair of bytes becomes two 16 kHz samples: 320 bytes give 160 samples and then 320
        // samples.
        shorts16k = AudioUtil.pcmResampling8kTo16k(shorts);

        // limit() equals capacity in write mode.
        if(shorts16k.length > mShortBuffer.limit()){
            //超过缓存大小，只保留最后limit长度的数据
            shorts16k = Arrays.copyOfRange(shorts16k,shorts16k.length-mShortBuffer.limit(),shorts16k.length);
        }

        // Example with capacity 48000 and 47900 samples stored, adding 300: 100 slots are free.
        // flip sets limit to 47900. The 200 oldest samples are skipped by moving position to 200.
        // compact moves the other 47700 to the front. The put then fills the buffer to exactly
        // 48000.
        if(mShortBuffer.position()+shorts16k.length > mShortBuffer.limit()){
            //缓冲区剩余空间
            int limit = mShortBuffer.limit()-mShortBuffer.position();
            mShortBuffer.flip();
            //需要丢弃的旧数据量
            int remaining = shorts16k.length-limit;
            mShortBuffer.position(remaining<=0?mShortBuffer.limit():remaining);
            mShortBuffer.compact();
        }

        mShortBuffer.put(shorts16k);
        return 0;
    }

    /**
     * Returns false for a null array, before init, or when empty; otherwise true. If fewer samples
     * are stored than buf holds, they fill the front of buf and the rest is left as the caller set
     * it. If more are stored, the unread remainder is compacted back for the next call.
     */
    public synchronized boolean getBuffer16k(short[] buf){
        boolean ret = true;
        if(null == buf){
            return false;
        }
        if(null == mShortBuffer){
            return false;
        }

        mShortBuffer.flip();
        if(mShortBuffer.position() == mShortBuffer.limit()){
            mShortBuffer.clear();
            ret = false;
        }else{
            int remain = mShortBuffer.limit()-mShortBuffer.position();
            if(remain == buf.length){
                mShortBuffer.get(buf);
                mShortBuffer.clear();
            }else if(remain < buf.length){
                mShortBuffer.get(buf,0,mShortBuffer.limit()-mShortBuffer.position());
                mShortBuffer.clear();
            }else{
                mShortBuffer.get(buf);
                //将position设置为已读取的长度
                mShortBuffer.position(buf.length);
                //压缩复制
                mShortBuffer.compact();
            }
        }

        return ret;
    }

    public synchronized short[] array(){
        short[] shorts = null;
        if(null == mShortBuffer){
            return null;
        }

        short[] bufArr = mShortBuffer.array();
        // In write mode position counts the buffered samples, so this copies exactly those, oldest
        // first, without consuming them.
        shorts = Arrays.copyOfRange(bufArr,0,mShortBuffer.position());
        return shorts;
    }

    public synchronized void clear(){
        // Requires init first; mShortBuffer is null before init and after release.
        mShortBuffer.clear();
    }

    public synchronized void release(){
        if(mShortBuffer != null){
            mShortBuffer.clear();
        }
        mShortBuffer = null;
        // Anyone holding the old reference keeps an object whose put8kBytes and getBuffer16k
        // report failure.
        sInstance = null;
    }
}
