// Stand-in for the galsania "jclink" P2P camera SDK (vendor classes not in the tree, not served): a plain stand-in with the members the tree calls; no native engine behind it.
package com.galsania.avlib.utils;

import android.content.Context;

import com.galsania.avlib.bean.AgreementType;

/**
 * Talk-back microphone capture. The SDK fed the captured audio to its native encoder; there is no
 * engine here, so the runnable only waits until capture is stopped or its thread is interrupted.
 */
public class AudioAcquisition implements Runnable {
    public enum AudioSamplingFrequencyType {
        Intercom_8,
        Intercom_16
    }

    public interface AudioErrorCallBack {
        void onError(int code);
    }

    private final AudioSamplingFrequencyType frequencyType;
    private final AgreementType agreementType;
    private AudioErrorCallBack audioErrorCallBack;
    private volatile boolean running;

    public AudioAcquisition(Context context, AudioSamplingFrequencyType frequencyType, AgreementType agreementType) {
        this.frequencyType = frequencyType;
        this.agreementType = agreementType;
    }

    public void setAudioErrorCallBack(AudioErrorCallBack audioErrorCallBack) {
        this.audioErrorCallBack = audioErrorCallBack;
    }

    @Override
    public void run() {
        running = true;
        synchronized (this) {
            while (running) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    running = false;
                }
            }
        }
    }

    public void stopAcquisition() {
        synchronized (this) {
            running = false;
            notifyAll();
        }
    }
}
