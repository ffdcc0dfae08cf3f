/*
 * Lists a device's recorded video files in a three-column grid and plays a chosen file in an
 * embedded player, leaving search, playback and seeking to the view model. A pull-to-refresh
 * starts a search, and the result replaces the adapter's list. Tapping a file hides the list,
 * shows the preview panel and starts playback; the close button reverses this and stops playback.
 * Play state and seek progress come back through observed view-model values that update the button
 * icons and the seek bar.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lib.sdk.struct.H264_DVR_FILE_DATA
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceXmRecordAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceXmRecordListBinding
import com.jaldezo.module_device.model.DeviceXmRecordListViewModel

class DeviceXmRecordListActivity : BaseActivity<DeviceXmRecordListViewModel, ActivityDeviceXmRecordListBinding>() {

    /**
     * Read from the "deviceInfo" intent extra; if it is still null when initView runs, no record
     * player is set up.
     */
    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null

    /**
     * Stays empty when the intent has no "devId" string extra.
     */
    @JvmField
    var devId: String = ""

    @JvmField
    var cameraSn: String = ""

    override fun layoutId(): Int = R.layout.activity_device_xm_record_list

    private val mRecordAdapter: DeviceXmRecordAdapter by lazy {
        DeviceXmRecordAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        initListener()

        val view = findViewById<RecyclerView>(R.id.recycler_view)
        initRv(view)

        deviceInfo?.let {
            // The player draws into the layoutPlayWnd frame, which sits inside the preview panel.
            mViewModel.initRecordPlayer(findViewById<FrameLayout>(R.id.layoutPlayWnd), it)
        }
    }

    override fun createObserver() {
        mViewModel.searchRecordResult.observeInActivity(this) {
            // The spinner is only cleared if it is showing, which the refresh listener sets before
            // searching.
            if (findViewById<SwipeRefreshLayout>(R.id.refresh_view).isRefreshing){
                findViewById<SwipeRefreshLayout>(R.id.refresh_view).isRefreshing=false
            }
            // Replaces the whole list with the search result instead of appending to it.
            mRecordAdapter.setNewInstance(it)
        }
        mViewModel.seekBarProgress.observeInActivity(this) {
            findViewById<SeekBar>(R.id.seek_bar).progress=it
        }
        // Play state: 0 = playing, 1 = paused, 16 = finished
        mViewModel.recordPlayState.observeInActivity(this) {
            when(it) {
                0 -> {
                    findViewById<View>(R.id.play_view).setBackgroundResource(R.drawable.device_white_video_stop_icon)
                    findViewById<View>(R.id.switch_view).setBackgroundResource(R.drawable.device_white_video_stop_icon)
                    // switch_view is hidden while playing and shown when paused or finished; any
                    // other state value leaves every view unchanged.
                    findViewById<View>(R.id.switch_view).visibility=View.GONE
                }

                1 -> {
                    findViewById<View>(R.id.play_view).setBackgroundResource(R.drawable.device_white_video_play_icon)
                    findViewById<View>(R.id.switch_view).setBackgroundResource(R.drawable.device_white_video_play_icon)
                    findViewById<View>(R.id.switch_view).visibility=View.VISIBLE
                }

                16 -> {
                    findViewById<View>(R.id.play_view).setBackgroundResource(R.drawable.device_white_video_repay_icon)
                    findViewById<View>(R.id.switch_view).setBackgroundResource(R.drawable.device_white_video_repay_icon)
                    findViewById<View>(R.id.switch_view).visibility=View.VISIBLE
                }

            }
        }

    }

    override fun onDestroy() {
        // The record player is released before super.onDestroy so the view model is still usable
        // during cleanup.
        mViewModel.onDestroyRecord()
        super.onDestroy()
    }
    private fun initRv(recyclerView: RecyclerView) {
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = mRecordAdapter
        // Clicks are registered on the adapter once, so they keep working after each refresh
        // replaces the data.
        mRecordAdapter.setOnItemClickListener { adapter, view, position ->
            findViewById<SwipeRefreshLayout>(R.id.refresh_view).visibility=View.GONE
            findViewById<RelativeLayout>(R.id.preview_rl).visibility=View.VISIBLE
            // This assumes every adapter item is an H264_DVR_FILE_DATA; any other item type would
            // throw a ClassCastException here.
            val recordFileData = mRecordAdapter.data[position] as H264_DVR_FILE_DATA
            mViewModel.startPlayRecord(recordFileData)

        }

    }
    private fun initListener(){
        findViewById<SwipeRefreshLayout>(R.id.refresh_view).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.refresh_view).isRefreshing=true
            // The spinner stays on until searchRecordResult delivers a result.
            mViewModel.searchRecordByFile()
        }
        findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek. When the observer sets progress from code, fromUser is
                // false, so playback does not seek back onto itself.
                if (fromUser) {
                    mViewModel.dragSeekBar(progress)
                }
            }
        })
        findViewById<View>(R.id.play_view).setOnClickListener {
            // Reads playState straight from the view model. 0 pauses, 1 resumes, 16 replays, and
            // any other value does nothing.
            if (mViewModel.playState == 0) {
                mViewModel.pausePlay()
            } else if (mViewModel.playState == 1) {
                mViewModel.resumePlay()
            } else if (mViewModel.playState == 16) {
                mViewModel.rePlayRecord()
            }
        }
        // Acts the same as play_view, so both buttons stay consistent with the shared icon state.
        findViewById<View>(R.id.switch_view).setOnClickListener {
            if (mViewModel.playState == 0) {
                mViewModel.pausePlay()
            } else if (mViewModel.playState == 1) {
                mViewModel.resumePlay()
            } else if (mViewModel.playState == 16) {
                mViewModel.rePlayRecord()
            }

        }
        findViewById<ImageView>(R.id.close_view).setOnClickListener {
            findViewById<SwipeRefreshLayout>(R.id.refresh_view).visibility=View.VISIBLE
            findViewById<RelativeLayout>(R.id.preview_rl).visibility=View.GONE
            // The list is restored before playback stops, so the grid shows again even if stopping
            // takes time.
            mViewModel.stopPlayRecord()


        }
    }


}
