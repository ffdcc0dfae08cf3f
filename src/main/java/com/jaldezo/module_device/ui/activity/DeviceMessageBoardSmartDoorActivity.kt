/*
 * Lets the user read and edit a device's message-board text, capped at 54 characters. initView
 * wires up three things: the toolbar send button, a load of the existing message through the
 * ViewModel, and a watcher that keeps a character counter and trims overflow. createObserver
 * handles each messageBoardBean emission by putting it into the edit box and the update-time label
 * and hiding the loading spinner. devId and detailType are filled by the matching ARouter injector
 * and are passed unchanged to both ViewModel calls.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceMainSmartDoorMessageBoardBinding
import com.jaldezo.module_device.model.DeviceMessageBoardSmartDoorViewModel
import java.lang.ref.WeakReference

/**
 * describe：
 * 设备留言板
 */
class DeviceMessageBoardSmartDoorActivity :
    BaseActivity<DeviceMessageBoardSmartDoorViewModel, ActivityDeviceMainSmartDoorMessageBoardBinding>() {

    /**
     * Device id sent with both the load and the send request; stays empty when the launching
     * intent has no "devId" extra.
     */
    @JvmField
    var devId: String = ""

    /**
     * Passed next to devId to the ViewModel; filled from the "detailType" extra, otherwise empty.
     */
    @JvmField
    var detailType: String = ""

    /**
     * Null unless assigned elsewhere; onDestroy clears its pending messages through a safe call,
     * so a null handler is simply skipped.
     */
    var handler: MyHandler? = null
    /**
     * Shared by the send check, the counter text and the overflow trimming; the send-check toast
     * has 54 written out separately from this value.
     */
    var maxLength = 54 //最大输入字符


    override fun layoutId(): Int {
        return R.layout.activity_device_main_smart_door_message_board
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.toolbar.rightTv.setOnClickListener {
            val content = mDatabind.messageEt.text.toString()
            // Empty text is rejected before any request is made; the length check below is a
            // second guard next to the watcher's trimming.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("请输入留言内容")
                return@setOnClickListener
            }
            if (content.length > maxLength) {
                ToastUtils.showLong("留言内容不能超过54个字")
                return@setOnClickListener
            }
            // In the shown code, dismissLoading is called only from the messageBoardBean observer,
            // so the spinner started here ends when that LiveData emits.
            showLoading()
            devId?.run {
                mViewModel.sendMessageBoard(devId, detailType, content)
            }
        }
        KLog.e("devId" + devId + "detailType " + detailType)
        // Fetches the stored message at start, so the edit box is filled once messageBoardBean
        // emits.
        devId?.run {
            mViewModel.getMessageBoard(devId, detailType)

        }
        editMaxLengthToast()
    }

    override fun createObserver() {
        mViewModel.messageBoardBean.observe(this) {
            dismissLoading()
            // Both the bean and its message are asserted non-null; the cursor is then placed after
            // the last character so typing appends.
            mDatabind.messageEt.setText(it!!.message)
            mDatabind.messageEt.setSelection(it.message!!.length)
            // The update-time line is shown only for a non-empty updateTime and hidden otherwise.
            if (!TextUtils.isEmpty(it.updateTime)) {
                mDatabind.updateTv.text =
                    String.format("更新时间：%s", it.updateTime)
                mDatabind.updateTv.visibility = View.VISIBLE
            } else {
                mDatabind.updateTv.visibility = View.GONE
            }
        }
    }

    inner class ViewClick {
        fun cancelClick() {
            finish()
        }
    }

    private fun editMaxLengthToast() {
        mDatabind.messageEt.addTextChangedListener(object : TextWatcher {
            private var selectionStart = 0
            private var selectionEnd = 0
            // Despite the comment, this holds maxLength minus the current length, so maxLength -
            // enteredWords below is just the current length.
            private var enteredWords = 0 //剩余可输入字数
            private var enterWords: CharSequence? = null
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                enterWords = s
            }

            override fun afterTextChanged(editable: Editable) {
                // With 10 characters, enteredWords is 44 and the counter reads "10/54".
                enteredWords = (maxLength - editable.length)
                //显示已输入字数/最大字数
                mDatabind.messageCountTv.text = "${maxLength - enteredWords}/$maxLength"
                selectionStart = mDatabind.messageEt.selectionStart
                selectionEnd = mDatabind.messageEt.selectionEnd
                // enterWords is the full text captured in onTextChanged, so this fires once the
                // text passes maxLength, for example when a 55th character is typed.
                if (enterWords!!.length > maxLength) {
                    ToastUtils.showLong("字数超出最大限制")
                    // Removes from the character just before the selection start through the
                    // selection end; for 55 characters with the cursor at 55, this deletes index
                    // 54 and leaves 54.
                    editable.delete(selectionStart - 1, selectionEnd)
                    val tempSelection = selectionEnd
                    // setText replaces the content with the trimmed editable, which calls the text
                    // watchers again on the shorter text.
                    mDatabind.messageEt.setText(editable)
                    mDatabind.messageEt.setSelection(tempSelection)
                }
            }

        })
    }

    private fun saveCaptureView(filePath: String) {
        baseRequestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            "使用设备的存储数据，以进行保存、读取文件，操作数据等场景。",
            Permissions.build(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            object : OnPermissionResult {
                override fun OnPermissionDenied() {
                    ToastUtils.showShort("请先允许操作权限")
                }

                override fun OnPermissionGranted() {
                }

            })
    }

    /**
     * Holds the activity only through a WeakReference, so a queued message does not keep the
     * activity reachable; any message it handles finishes the activity if it still exists.
     */
    class MyHandler(activity: DeviceMessageBoardSmartDoorActivity) : Handler() {
        private val mActivity: WeakReference<DeviceMessageBoardSmartDoorActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only messages whose what is 0 are removed.
        handler?.removeMessages(0)
    }
}
