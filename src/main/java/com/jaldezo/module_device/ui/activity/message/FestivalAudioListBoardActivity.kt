/*
 * Shows a device's list of voice messages, plays one of them at a time, and lets the user add,
 * edit, delete or switch each one. The list is loaded through the view model at start-up, on
 * pull-to-refresh, when the add page returns result 1002, four seconds after a delete succeeds,
 * and 1.5 seconds after a cmd 295 message arrives through PageLockManager. selectPosition is the
 * shared state that ties the row click handler, the player listener and stopAudioPlay together: it
 * indexes the row whose playAudio flag follows the player.
 */
package com.jaldezo.module_device.ui.activity.message

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.VoiceMsgListBean
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.TopSpacingItemDecoration
import com.jaldezo.module_device.adapter.msg.VoiceMsgAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceFestivalMessageBoardBinding
import com.jaldezo.module_device.model.DeviceFestivalAudioBoardViewModel
import com.jaldezo.module_device.util.play.AudioPlayerManager
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

import me.hgj.jetpackmvvm.ext.util.dp2px

import org.json.JSONObject

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks

class FestivalAudioListBoardActivity : BaseActivity<DeviceFestivalAudioBoardViewModel, ActivityDeviceFestivalMessageBoardBinding>() {
    /**
     * Set from the "DeviceId" intent extra by the ARouter injector; it stays empty when the extra
     * is absent, and every list request, delete refresh and lock binding uses it.
     */
    @JvmField
    var mDevId: String = ""
    @JvmField
    var mDevType: String = ""
    @JvmField
    var supportMessageBoard: String = ""
    /**
     * Not read here except to pass it on to the add-message page.
     */
    @JvmField
    var messageFileType: String = ""
    private var adapter: VoiceMsgAdapter? = null

    /**
     * Its contents are replaced in place by the list observer and are never reassigned.
     */
    private val mVoiceMsgList: MutableList<VoiceMsgListBean> = mutableListOf()
    private var audioPlayerManager: AudioPlayerManager? = null
    /**
     * -1 means no row is selected. Only a tap on a different row sets it; COMPLETED, ERROR and
     * each list reload reset it.
     */
    private var selectPosition = -1


    override fun layoutId(): Int {
        return R.layout.activity_device_festival_message_board
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.getMessageBoardList(mDevId)
        initAdapter()
        initPlayer()
        mDatabind.toolbar.rightIv.setOnClickListener {
            //添加音频
            requestRecordAudioPermission(null)
        }
        mDatabind.swipeRefreshLayout.setOnRefreshListener {
            mViewModel.getMessageBoardList(mDevId)
        }
    }

    private fun initPlayer() {
        if (audioPlayerManager == null) {
            audioPlayerManager = AudioPlayerManager()
        }
        audioPlayerManager?.setUnifiedPlayListener(object : AudioPlayerManager.UnifiedPlayListener {
            override fun onPlayStateChanged(state: AudioPlayerManager.UnifiedPlayerState) {
                // Locks the activity itself, the same monitor the row click handler takes, so
                // state changes and taps do not interleave on selectPosition.
                synchronized(this@FestivalAudioListBoardActivity) {
                    Log.e("UNIFIED_PLAYER", "state===$state")
                    when (state) {
                        AudioPlayerManager.UnifiedPlayerState.PLAYING -> {
                            if (!isDestroyed && !isFinishing) {
                                adapter?.let { adapter ->
                                    val list: List<VoiceMsgListBean> = adapter.data
                                    // The list may have been reloaded and shortened since this row
                                    // was chosen, so the index is bounds-checked before it is
                                    // flagged.
                                    if (selectPosition != -1 && list.size > selectPosition) {
                                        list[selectPosition].playAudio = true
                                        adapter.notifyItemChanged(selectPosition)
                                    }
                                }
                            }
                        }

                        AudioPlayerManager.UnifiedPlayerState.PAUSED,
                        AudioPlayerManager.UnifiedPlayerState.IDLE,
                        AudioPlayerManager.UnifiedPlayerState.COMPLETED -> {
                            if (!isDestroyed && !isFinishing) {
                                adapter?.let { adapter ->
                                    val list: List<VoiceMsgListBean> = adapter.data
                                    if (selectPosition != -1 && list.size > selectPosition) {
                                        list[selectPosition].playAudio = false
                                        adapter.notifyItemChanged(selectPosition)
                                    }
                                }

                                // Only COMPLETED clears the selection. After PAUSED or IDLE it is
                                // kept, so tapping that row again takes the same-row branch and
                                // replays it.
                                if (state == AudioPlayerManager.UnifiedPlayerState.COMPLETED) {
                                    selectPosition = -1
                                }
                            }
                        }

                        AudioPlayerManager.UnifiedPlayerState.ERROR -> {
                            if (!isDestroyed && !isFinishing) {
                                adapter?.let { adapter ->
                                    val list: List<VoiceMsgListBean> = adapter.data
                                    if (selectPosition != -1 && list.size > selectPosition) {
                                        list[selectPosition].playAudio = false
                                        adapter.notifyItemChanged(selectPosition)
                                        // The reset happens only inside the bounds check, so an
                                        // out-of-range index is left as it is.
                                        selectPosition = -1
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // This clears the playing row's flag but keeps selectPosition.
        stopAudioPlay()
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        adapter = VoiceMsgAdapter(mVoiceMsgList, { audio, position ->
            synchronized(this) {
                Log.d("Adapter", "Progress clicked at position $position, item: $audio")
                try {
                    if (!TextUtils.isEmpty(audio.voiceUrl)) {
                        // On a repeated tap of the selected row, playback toggles: a playing clip
                        // is stopped and unflagged at once; otherwise the clip plays again and is
                        // flagged before the player reports back.
                        if (selectPosition == position) {
                            //当前点击的和上次的是同一条
                            if (audioPlayerManager?.isPlaying() == true) {
                                audioPlayerManager?.stopCurrentPlayback()
                                audio.playAudio = false
                            } else {
                                //重新播放当前音频
                                audioPlayerManager?.playAudio(audio.voiceUrl, this, false)

                                audio.playAudio = true
                            }
                        } else {
                            //当前点击的是不同条的条目
                            if (audioPlayerManager?.isPlaying() == true) {
                                //播放上一条
                                //但是如果点击两次很快会出现这里上一次播放有值但是没有播放，所以相等的情况不能再走step1，其实走完了。
                                if (selectPosition != -1) {
                                    //step1,关闭上次播放的条目状态
                                    audioPlayerManager?.stopCurrentPlayback()
                                    // Example: row 2 is playing and row 5 is tapped. Row 2 is
                                    // unflagged and redrawn, row 5's URL starts, selectPosition
                                    // becomes 5, and the PLAYING report then flags row 5.
                                    adapter?.data?.getOrNull(selectPosition)?.playAudio = false
                                    adapter?.notifyItemChanged(selectPosition)
                                } else {
                                    // With nothing selected there is no old row to clear, so
                                    // playback simply moves on to the new clip.
                                    Log.d("FestivalAudioTAG", "ignore selectPosition == -1")
                                }
                            }
                            //step2,重新播放当前音频
                            audioPlayerManager?.playAudio(audio.voiceUrl, this, false)
                            // This is set after playAudio is called. A PLAYING report from another
                            // thread waits for the monitor and then sees this new index.
                            selectPosition = position
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is logged and swallowed. selectPosition keeps whatever value
                    // it had reached.
                    Log.d("FestivalAudioTAG", "exception = $e")
                }
            }
        }, { audio, position ->
            Log.d("Adapter", "Switch clicked at position $position, item: $audio")
            // The row is redrawn later, when switchStatusPosition emits its index.
            mViewModel.switchAudioStatus(audio, position)
        })

        mDatabind.swipeRecyclerview.layoutManager = LinearLayoutManager(this)
        //设置菜单
        mDatabind.swipeRecyclerview.setSwipeMenuCreator(mSwipeMenuCreator)

        val topMargin = resources.getDimensionPixelSize(R.dimen.margin_top_16dp)
        mDatabind.swipeRecyclerview.addItemDecoration(TopSpacingItemDecoration(topMargin))
        // Playback is stopped before the delete request so no row stays flagged. The list itself
        // is refreshed only by the deleteStatus observer.
        mDatabind.swipeRecyclerview.setOnItemMenuClickListener { menuBridge, position ->
            stopAudioPlay()
            val dataList = adapter?.data
            val currentData = dataList?.getOrNull(position)
            if (currentData != null) {
                val id = currentData.id
                mViewModel.deleteMessageBoard(id)
            } else {
                Log.e("TAG", "Invalid position or adapter.data is null!")
            }
        }


        mDatabind.swipeRecyclerview.adapter = adapter

        // Opens the add/edit page with the tapped item, so it is edited instead of created.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as VoiceMsgListBean
            requestRecordAudioPermission(data)
        }

        //添加音频
        mDatabind.butnAudioMsgAdd.setOnClickListener { requestRecordAudioPermission(null) }
    }

    /**
     * Open the audio message page, editing the given item or adding a new one
     * 打开音频留言页面
     */
    private fun requestRecordAudioPermission(voiceMsgListBean: VoiceMsgListBean?) {

        // Request code 1001 pairs with the check in onActivityResult. The item is passed as a
        // Serializable and may be null, which means a new message.
        ARouter.getInstance().build("/device/ADD_AUDIO_MESSAGE")
            .withSerializable("voiceMsgListBean", voiceMsgListBean)
            .withString("DeviceId", mDevId)
            .withString("messageFileType", messageFileType)
            .withString("device_type", mDevType)
            .navigation(this, 1001)

    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as the user backing out, leaves the list as it is.
        if (requestCode == 1001 && resultCode == 1002) {
            mViewModel.getMessageBoardList(mDevId)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun stopAudioPlay() {
        // 检查selectPosition是否有效
        if (selectPosition == -1) {
            // With nothing selected there is nothing to stop, and an index of -1 must not reach
            // the adapter.
            return
        }

        audioPlayerManager?.stopCurrentPlayback()

        // 确保adapter和data都不为null
        adapter?.data?.takeIf { it.isNotEmpty() }?.let { dataList ->
            dataList.getOrNull(selectPosition)?.also { currentData ->
                currentData.playAudio = false
                // Only the one affected row is redrawn.
                adapter?.notifyItemChanged(selectPosition)
            }
        }
    }

    override fun createObserver() {
        mViewModel.voiceMsgListBean.observe(this) {
            // The list contents are replaced in place and every row is redrawn.
            // Playback stops and the selection is cleared, as old indexes no longer apply.
            stopAudioPlay()
            // The reset must come after stopAudioPlay, because that method returns early when
            // selectPosition is -1 and would otherwise leave the old clip playing and flagged.
            selectPosition = -1
            mVoiceMsgList.clear()
            mVoiceMsgList.addAll(it)
            adapter?.notifyDataSetChanged()
            //停止刷新动画
            mDatabind.swipeRefreshLayout.isRefreshing = false

            // An empty result hides the list and shows the placeholder with its own add button. A
            // non-empty result does the reverse.
            if (it.isEmpty()) {
                mDatabind.liEmptyData.visibility = View.VISIBLE
                mDatabind.butnAudioMsgAdd.visibility = View.VISIBLE
                mDatabind.swipeRecyclerview.visibility = View.GONE
            } else {
                mDatabind.liEmptyData.visibility = View.GONE
                mDatabind.butnAudioMsgAdd.visibility = View.GONE
                mDatabind.swipeRecyclerview.visibility = View.VISIBLE
            }
        }

        // Stops the refresh spinner whenever a status arrives, whatever its value.
        mViewModel.dataStatus.observe(this) {
            //停止刷新动画
            mDatabind.swipeRefreshLayout.isRefreshing = false
        }

        mViewModel.deleteStatus.observe(this) {
            mDatabind.swipeRecyclerview.smoothCloseMenu()
            if (it) {
                // The Handler is bound to the main looper this observer runs on. The toast and the
                // reload fire 4000 ms later, and only for a successful delete.
                Handler().postDelayed({
                    ToastUtils.showShort("删除成功")
                    //删除后刷新列表
                    mViewModel.getMessageBoardList(mDevId)
                }, 4000)
            }
        }
        mViewModel.switchStatusPosition.observe(this) {
            adapter?.notifyItemChanged(it)
        }

        // Bound to this page's lifecycle and keyed by the device id. Only messages registered
        // under 295 reach the callback.
        PageLockManager.getInstance().bind(mDevId, lifecycle, LockCallbacks().also {
            it.on(295) {
                val jsonMsg = JSONObject()
                try {
                    // The raw message is parsed again and its cmd checked again. Malformed JSON is
                    // printed and ignored, and the reload is delayed by 1500 ms.
                    val jsonObject = JSONObject(it.originalMsg)
                    val cmdValue = jsonObject.optInt("cmd")
                    if (cmdValue == 295) {
                        Handler().postDelayed({
                            //刷新列表
                            mViewModel.getMessageBoardList(mDevId)
                        }, 1500)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    /**
     * Swipe menu
     * 侧滑菜单按钮
     */
    var mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val width = dp2px(80)
        // A blank 16 dp item is added after the delete button to leave a gap at the right edge.
        val space = dp2px(16)
        // Both items share this 132 dp height.
        val height = dp2px(132)
        val deleteItem = SwipeMenuItem(this@FestivalAudioListBoardActivity)
            .setWidth(width)
            .setHeight(height)
            .setText(R.string.delete)
            .setTextColor(Color.WHITE)
            .setTextSize(16)
            .setBackground(R.drawable.selector_purple_radius)

        val sizeItem = SwipeMenuItem(this@FestivalAudioListBoardActivity)
            .setWidth(space)
            .setHeight(height)

        // Items are laid out in the order they are added, so the delete button sits to the left of
        // the blank spacer.
        rightMenu.addMenuItem(deleteItem) // 在Item右侧添加一个菜单。
        rightMenu.addMenuItem(sizeItem)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
