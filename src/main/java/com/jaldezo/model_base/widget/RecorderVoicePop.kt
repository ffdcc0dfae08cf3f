/*
 * Shows a bottom popup holding a voice recording view and forwards finger coordinates to it. Each
 * call to moveCheckCoordinate switches that view between its two states and fires the matching
 * callback.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.os.Build
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R

class RecorderVoicePop(context: Context?) : BottomPopupView(context!!) {

    interface OnSaveAudioCallBack {
        fun saveAudio()

        fun deleteAudio()
    }

    private var myRecordView: MyVoiceRecordView? = null

    private var onSaveAudioCallBack: OnSaveAudioCallBack? = null

    override fun getImplLayoutId(): Int {
        return R.layout.recorder_voice_layout
    }

    override fun onCreate() {
        super.onCreate()

        myRecordView = findViewById(R.id.my_record_view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Keeps the popup from taking focus. The int overload of setFocusable exists only from
            // API 26, hence the version check.
            setFocusable(View.NOT_FOCUSABLE)
        }
    }

    /**
     * Meant to be called on every finger move, so saveAudio or deleteAudio may fire many times per
     * gesture. Does nothing until onCreate has found the record view.
     */
    fun moveCheckCoordinate(x: Float, y: Float) {
        myRecordView ?: return
        myRecordView!!.run {
            if (isTouchingCancelArea(x, y)) {
                stopStatus()
                onSaveAudioCallBack?.deleteAudio()
            } else {
                startStatus()
                onSaveAudioCallBack?.saveAudio()
            }
        }
    }

    fun setOnSaveAudioCallBack(onCallBack: OnSaveAudioCallBack?) {
        onSaveAudioCallBack = onCallBack
    }
}
