/*
 * Downloads an APK from a URL into the app's external downloads directory, shows its progress and
 * then offers to install it. onCreate starts DownloadUtil.download at once and passes it lambdas
 * that forward to downloadStart, downloading, downloadComplete and downloadError. Those methods
 * set the isDownloading and isDownloadComplete flags and update the seek bar, the percentage text
 * and the action button. The one action button reads those flags at click time. During a download
 * it calls cancelDownload on the job, and after completion it passes the file to installApk.
 * onDestroy calls the stored cancelJob, and an error deletes the file and dismisses the popup.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.DownloadUtil
import extension.deleteFile
import extension.log
import java.io.File

class UpdateIngAPKPopup(context: Context, info: AlertInfo) : CenterPopupView(context) {

    /**
     * Assigned in onCreate before the download lambdas are created, so every callback that reads
     * it sees it set.
     */
    private lateinit var apkLocalPath: String

    /**
     * Set true by downloadStart and by every progress callback, and set false on completion or
     * error; the button click picks its action from this flag and isDownloadComplete.
     */
    var isDownloading = false
    var isDownloadComplete = false

    private var mInfo = info

    /**
     * Keeps a way to reach the job, which is local to onCreate, so that onDestroy can stop it; it
     * is cleared after use so a second destroy does not call it again.
     */
    private var cancelJob: (() -> Unit)? = null

    /**
     * forceUpgrade hides the action button while the download runs; apkUrl defaults to an empty
     * string.
     */
    class AlertInfo {
        var apkUrl = ""
        var forceUpgrade = false
    }

    class AlertBuilder(context: Context) {
        private val info = AlertInfo()
        private var context: Context = context
        private var isDismissOnTouchOutside: Boolean = false
        private var dismissOnBackPressed: Boolean = false
        var simpleCallback: SimpleCallback? = null
        var xPopup: BasePopupView? = null

        fun setApkUrl(apkUrl: String) = apply { info.apkUrl = apkUrl }
        fun isForceUpgrade(forceUpgrade: Boolean) = apply { info.forceUpgrade = forceUpgrade }
        fun setDismissOnTouchOutside(isDismiss: Boolean) =
            apply { isDismissOnTouchOutside = isDismiss }

        fun setDismissOnBackPressed(isDismiss: Boolean) = apply { dismissOnBackPressed = isDismiss }

        fun setOnDismissListener(simpleCallback: SimpleCallback) =
            apply { this.simpleCallback = simpleCallback }

        /**
         * Because of isDestroyOnDismiss(true), dismissing the popup leads to onDestroy, which
         * calls cancelDownload on any running job.
         */
        fun showPopup() {
            xPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(isDismissOnTouchOutside)
                .dismissOnBackPressed(dismissOnBackPressed)
                .isDestroyOnDismiss(true)
                .setPopupCallback(simpleCallback)
                .asCustom(UpdateIngAPKPopup(context, info))
                .show()
            xPopup?.show()
        }

        fun dismiss() {
            xPopup?.dismiss()
        }

    }

    interface OnAffirmClickListener {
        fun onSubmit()
    }

    interface OnNegativeClickListener {
        fun onNegative()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.updateing_layout
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()

        // An app-specific external directory, so the APK is kept in this app's own storage.
        val downloadDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()
        // Must use the same directory and file name that are passed to download below, or
        // installApk and deleteFile would point at a different file.
        apkLocalPath = downloadDir + "/wlanfang.apk"

        // The download starts as soon as the popup is created; the user never has to press
        // anything to begin it.
        val job = DownloadUtil.download(
            mInfo.apkUrl,
            downloadDir,
            "wlanfang.apk",
            { downloadStart() },
            { soFarBytes, totalBytes ->
                downloading(
                    soFarBytes,
                    totalBytes
                )
            },
            { downloadComplete() },
            { downloadError(it) }
        )

        cancelJob = { job.cancelDownload() }

        // With forceUpgrade the button stays hidden until downloadComplete makes it visible, so
        // the user can install but never cancel.
        if (mInfo.forceUpgrade) {
            findViewById<TextView>(R.id.btn_update_sure).visibility = View.GONE
        }

        // The same button cancels a running download or installs a finished one
        findViewById<TextView>(R.id.btn_update_sure).setOnClickListener {

            // If both flags are false, as before the first callback or after an error, the click
            // does nothing.
            if (isDownloading) {
                job.cancelDownload()
            } else if (isDownloadComplete) {
                installApk(apkLocalPath)
            }
        }


    }

    /**
     * Stops the job when the popup is torn down, for example on dismiss, so it does not keep
     * writing after the views are gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelJob?.invoke()
        cancelJob = null
    }

    /**
     * The button is relabelled to update_install and recoloured before it is made visible, so a
     * force-upgrade user first sees it already in its install state.
     */
    private fun downloadComplete() {
        isDownloadComplete = true
        findViewById<TextView>(R.id.btn_update_sure).text =
            resources.getString(R.string.update_install)
        findViewById<TextView>(R.id.btn_update_sure).setTextColor(
            resources.getColor(
                R.color.color_23b7d2
            )
        )
        isDownloading = false
        findViewById<TextView>(R.id.btn_update_sure).visibility = View.VISIBLE
    }

    /**
     * The file at apkLocalPath is deleted before dismiss, so a later install attempt cannot pick
     * up a partial APK.
     */
    private fun downloadError(e: Throwable) {
        isDownloading = false
        log("error:" + e.message)
        deleteFile(apkLocalPath)
        dismiss()
    }

    private fun downloadStart() {
        isDownloading = true
    }

    private fun downloading(soFarBytes: Long, totalBytes: Long) {
        isDownloading = true
        // Example: 512 of 2048 bytes gives 100*512.0/2048 = 25, shown as "25%"; a negative ratio,
        // such as one from a negative totalBytes, is raised to 0.
        var progress = (100 * soFarBytes.toDouble() / totalBytes).toInt()
        if (progress < 0)
            progress = 0
        log("progress:${progress}")
        findViewById<SeekBar>(R.id.progress_download).progress = progress
        findViewById<TextView>(R.id.tv_progress).text = "${progress}%"
    }

    /**
     * Returns silently when the path is null or empty.
     */
    private fun installApk(apkPath: String?) {
        if (apkPath.isNullOrEmpty())
            return
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(apkPath)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            //流的模式为可读
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) //添加这一句表示对目标应用临时授权该Uri所代表的文件
            // The authority packageName + ".fileprovider" must match a FileProvider declared in
            // the manifest whose paths include the external downloads directory, or getUriForFile
            // throws.
            val uri =
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(
                Uri.fromFile(file),
                "application/vnd.android.package-archive"
            )
        }
        // Lets startActivity work even when context is not an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}
