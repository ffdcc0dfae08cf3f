/*
 * Shows a centered popup with a shared temporary door-lock password. It builds a notice from the
 * password type and validity dates, then lets the user copy that notice or save the card as an
 * image. onCreate fills the views and wires three buttons. Copy passes the shown text to copy.
 * Save first asks for storage write permission, then renders con1 through loadBitmapFromView,
 * writes a JPEG into a file from createImageFile, registers it with MediaStore and broadcasts a
 * media scan. Each success is confirmed by a DialogToastPop shown on top of this popup.
 */
package com.jaldezo.module_device.widget

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.EnvironmentCompat

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.widget.DialogToastPop
import com.jaldezo.module_device.R

import java.io.File
import java.io.FileOutputStream

class DialogPasswordDownPop(context: Context, var pwd: String, var name: String, var type: Int,
                            var startDate: String, var endDate: String, val cycleTime: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_password_down_pop
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_password).text = pwd
        // Type 1 gives single-use wording tied only to endDate. Type 3 puts cycleTime into the
        // range wording when it is non-empty. Every other value, including 2, uses the plain
        // start~end wording.
        findViewById<TextView>(R.id.tv_toast).text = when(type){
            1 -> "密码将于${endDate}使用一次后自动失效。"
            3 -> if (TextUtils.isEmpty(cycleTime))"密码将于 $startDate~$endDate 有效期内任意使用，有效期到期后自动失效。" else "密码将于 $startDate~$endDate 有效期内的$cycleTime，任意开锁有效。"
            else -> "密码将于 $startDate~$endDate 有效期内任意使用，有效期到期后自动失效。"
        }
        // The share text reads tv_toast's text, so it must be set after the assignment above. Only
        // non-single-use types get the trailing do-not-share sentence.
        findViewById<TextView>(R.id.tv_toast1).text = if (type == 1) {
            "【示例科技】尊敬的用户，${name}分享临时门锁密码：${pwd}," + findViewById<TextView>(R.id.tv_toast).text
        } else {
            "【示例科技】尊敬的用户，${name}分享临时门锁密码：${pwd}," + findViewById<TextView>(R.id.tv_toast).text + "确保安全，请勿泄露给他人。"
        }
        findViewById<ImageView>(R.id.iv_dis).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            // Reading back from the view means the clipboard gets exactly the text the user sees.
            val text = findViewById<TextView>(R.id.tv_toast1).text.toString()
            copy(text, context)
            XPopup.Builder(context)
                .asCustom(DialogToastPop(context, "文案复制成功"))
                .show()
        }
        findViewById<TextView>(R.id.iv_down).setOnClickListener {
            val permissions = Permissions.build(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Only WRITE_EXTERNAL_STORAGE is requested. The save steps run only in
            // OnPermissionGranted, and a denial just shows a short message.
            SoulPermission.getInstance().requestPermission(
                permissions,
                null,
                object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        val con1 = findViewById<ConstraintLayout>(R.id.con1)
                        // This runs at click time, when con1 has already been laid out and has a
                        // real width and height.
                        val loadBitmapFromView = loadBitmapFromView(con1)
                        // A null file (no external pictures directory, or storage not mounted)
                        // ends the handler without any message.
                        val imageFile = createImageFile(context)?:return
                        // Errors in writing or publishing the image are logged and reported to the
                        // user, and the flow stops before the broadcast and success dialog.
                        try {
                            val out = FileOutputStream(imageFile)
                            loadBitmapFromView?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            out.flush()
                            out.close()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Utils.showShort("保存失败")
                            return
                        }
                        try {
                            // Registers a gallery entry built from the file path, so the picture
                            // can appear outside the app-specific directory.
                            MediaStore.Images.Media.insertImage(
                                context.contentResolver, imageFile.absolutePath,
                                imageFile.name, null
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Utils.showShort("保存失败")
                            return
                        }
                        // 最后通知图库更新
                        context.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(imageFile)
                            )
                        )
                        XPopup.Builder(context).asCustom(DialogToastPop(context, "下载成功")).show()
                    }

                    override fun OnPermissionDenied() {
                        Utils.showShort("保存失败,请先允许权限")
                    }
                }
            )
        }
    }

    /**
     * Paints a white background first, so transparent parts of the view come out white in the
     * JPEG. Calling layout at (0,0) with the same size makes the view draw from the canvas's
     * top-left corner.
     */
    fun loadBitmapFromView(v: View): Bitmap? {
        val w = v.width
        val h = v.height
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        c.drawColor(Color.WHITE) //为bitmap的背景设置一个颜色值
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }

    /**
     * The name is only a prefix: "demo_pws" plus the millisecond time. createTempFile adds a
     * unique suffix before ".jpg". The method returns null when getExternalFilesDir gives null or
     * when the file's storage state is not MEDIA_MOUNTED. In the second case the file has already
     * been created on disk.
     */
    fun createImageFile(context: Context): File? {
        // 命名原则:demo_pws + 当前时间戳
        val fileName = "demo_pws" + System.currentTimeMillis()
        // 获取应用外部存储的图片目录
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        // 如果路径不存在,创建该目录
        if (!storageDir.exists()) {
            // mkdir creates only the last directory level. If the directory is still missing,
            // createTempFile below throws IOException.
            storageDir.mkdir()
        }
        // 创建新文件，并设置文件名格式为 .jpg
        val imageFile = File.createTempFile(fileName, ".jpg", storageDir)
        return if (Environment.MEDIA_MOUNTED != EnvironmentCompat
                .getStorageState(imageFile)
        ) null else imageFile
    }

    fun copy(content: String, context: Context) {
        // 得到剪贴板管理器
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Strips characters with codes up to the space character from both ends, then stores the
        // result as plain clipboard text.
        cmb.setText(content.trim { it <= ' ' })
    }

    override fun getMaxWidth(): Int {
        // Caps the popup width at 80% of the screen, e.g. a 1080 px screen gives 864 px.
        return (XPopupUtils.getScreenWidth(context) * 0.8f).toInt()
    }

    private fun showSaveSuccessToast(text: String) {
        // Empty text shows nothing; otherwise dialog_set_pop is inflated and shown as a centered
        // custom toast.
        if (!TextUtils.isEmpty(text)) {
            val toastView = LayoutInflater.from(context).inflate(R.layout.dialog_set_pop, null)
            val tvOneContent = toastView.findViewById<TextView>(R.id.tv_one_content)
            tvOneContent.text = text
            ToastUtils.make().run {
                setGravity(Gravity.CENTER, 0, 0)
                show(toastView)
            }
        }
    }
}
