/*
 * Shows a centre popup whose read-only field is filled with a key number read from Bluetooth LE
 * advertisements. The scan is filtered by device name, and matching scan records are sliced, XORed
 * with the name bytes and hex-encoded into the field. A handler checks the field 3 seconds after
 * creation and then every 2 seconds while it is still empty, starting a new scan whenever the
 * previous one has gone idle. Confirm passes the field text to the listener. Both confirm and
 * dismiss remove the pending checks, and dismiss also cancels the scan.
 */
package com.jaldezo.module_device.widget

import android.app.Application
import android.content.Context
import android.os.DeadSystemException
import android.os.Handler
import android.os.Message
import android.widget.EditText
import android.widget.TextView
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.scan.BleScanRuleConfig
import com.lxj.xpopup.core.CenterPopupView
import com.jaldezo.model_base.util.Utils
import com.jaldezo.module_device.R
import com.jaldezo.module_device.util.BleUtils
import java.lang.ref.WeakReference

// 遥感钥匙号输入弹窗，号码通过蓝牙扫描获取
class DialogSensingKeyPop(
    context: Context,
    val listener: OnQrListener,
    var qrStr: String,
    var appliction: Application
) : CenterPopupView(context) {

    /**
     * The slice from 14 up to 20, exclusive, is 6 bytes long, the same length as "BLESIM", so the
     * XOR lengths match.
     */
    private val BEFORE = 14
    private val AFTER = 20

    /**
     * Runs the delayed checks of the scanned number; made in onCreate.
     */
    private lateinit var handler: Handler

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sensing_key_pop
    }

    interface OnQrListener {
        fun onQrListener(qrStr:String)
    }

    override fun onCreate() {
        super.onCreate()

        handler = MyHandler(context)
        findViewById<EditText>(R.id.ed_name).setText(qrStr)
        // 取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        initBlueDevice()

        val message = handler.obtainMessage()
        message.obj = this
        // The message's what field defaults to 0, so removeMessages(0) cancels it. obj carries
        // this popup so the nested handler can read its field.
        handler.sendMessageDelayed(message, 3000)

        // 确定
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (findViewById<EditText>(R.id.ed_name).text.toString().isEmpty()){
                Utils.showLong("请输入遥感钥匙号")
                return@setOnClickListener
            }
            listener.onQrListener(findViewById<EditText>(R.id.ed_name).text.toString())
            handler.removeMessages(0)
            dismiss()
        }

        // 设置输入框不可编辑
        findViewById<EditText>(R.id.ed_name).isEnabled = false
    }


    fun initBlueDevice() {
        // This runs again on a retry after a scan has stopped, so init and settings can be applied more than once.
        BleManager.getInstance().init(appliction)
        BleManager.getInstance().enableLog(true).setReConnectCount(1, 5000)
            .setOperateTimeout(5000)
        initSacnAndCon()
    }

    /**
     * The scan rule is set before connect starts scanning, so that only devices matching the name
     * are reported.
     */
    private fun initSacnAndCon() {
        val scanRuleConfig =
            BleScanRuleConfig.Builder().setDeviceName(true, "BLESIM").setAutoConnect(false)
                .setScanTimeOut(-10)
                .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        connect()
    }

    private fun connect() {
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(b: Boolean) {
            }

            override fun onScanning(bleDevice: BleDevice) {
                val scanRecord = bleDevice.scanRecord
                val scanRecordString = scanRecord.toString()
                val data = BleUtils.Lock_BLUE_NAME.toString()
                // Only records containing the byte pattern are decoded. The return leaves this
                // callback invocation only, so later matches overwrite the field again.
                if (BleUtils.isIncludeByteArray(bleDevice.scanRecord, BleUtils.Lock_BLUE_NAME)) {
                    val bb = scanRecord.copyOfRange(BEFORE, AFTER)
                    try {
                        val code = BleUtils.byte2Hex(ByteXOR(bb, "BLESIM".toByteArray()))
                        findViewById<EditText>(R.id.ed_name).setText(code)
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }

            override fun onScanFinished(list: List<out BleDevice>) {}
            override fun onLeScan(bleDevice: BleDevice) {}
        })
    }


    fun disBluetooth() {
        try {
            BleManager.getInstance().cancelScan()
        } catch (e: DeadSystemException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * XORs the arrays position by position. It returns null and prints a message when the lengths
     * differ.
     */
    private fun ByteXOR(first: ByteArray, second: ByteArray): ByteArray? {
        var bytes: ByteArray? = null
        if (first.size === second.size) {
            bytes = ByteArray(first.size)
            var loop = 0
            val loopCount = first.size
            while (loop < loopCount) {
                bytes[loop] = (first[loop].toInt() xor second[loop].toInt()).toByte()
                loop++
            }
        } else {
            println("不能进行模二加！")
        }
        return bytes
    }

    /**
     * Cancelling the scan and the queued checks here stops a retry from restarting the scan after
     * the popup is closed.
     */
    override fun onDismiss() {
        disBluetooth()
        handler.removeMessages(0)
        super.onDismiss()
    }

    /**
     * Holds the context weakly. The no-argument Handler binds to the looper of the thread that
     * creates it, which is the thread running onCreate.
     */
    private class MyHandler(context: Context) : Handler() {
        private val mCntext: WeakReference<Context>

        init {
            mCntext = WeakReference(context)
        }

        override fun handleMessage(msg: Message) {
            if (mCntext.get() == null) {
                return
            }
            val sensingKeyPop = msg.obj as DialogSensingKeyPop
            val code = sensingKeyPop.findViewById<EditText>(R.id.ed_name).text.toString()
            // 还没有扫描到号码时，重新扫描并稍后再检查
            if (code.isEmpty()){
                val message = obtainMessage()
                message.obj = sensingKeyPop
                // Re-posts itself, so the check keeps repeating every 2 seconds until the field is
                // non-empty or the messages are removed.
                sendMessageDelayed(message,2000)
                // Starts a fresh scan only when the previous one is no longer running.
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_IDLE) {
                    sensingKeyPop.disBluetooth()
                    sensingKeyPop.initBlueDevice()
                }
            }
        }
    }
}
