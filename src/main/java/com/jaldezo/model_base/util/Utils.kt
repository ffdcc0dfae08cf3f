/*
 * Shared helpers for the app module. It builds OkHttp JSON and multipart bodies, formats and
 * parses timestamps and date strings, shows styled toasts, hashes strings with SHA-256 and
 * converts bytes to hex. Downloads flow through downLoadFile, which registers a callback and then
 * starts the transfer; on finish, a JPEG is rotated in place with a Matrix, or an MP4 is passed to
 * rotateVideo, whose command exec runs through EpEditor and which deletes the source on success.
 * Glide loaders apply a rotation transform before the bitmap reaches an ImageView. The shake
 * helpers keep each view's animator in its tag so the attach listener can stop and restart it.
 */
package com.jaldezo.model_base.util

import VideoHandle.CmdList
import VideoHandle.EpEditor
import VideoHandle.OnEditorListener
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.renderscript.RenderScript
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jaldezo.model_base.R
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DownloadData
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.util.qhdownload.DownloadCallback
import com.jaldezo.model_base.util.qhdownload.QHVCDownloadManger
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Kotlin object with a single instance, so lastClickTime and callbackTime are process-wide and
 * shared by every caller.
 */
object Utils {
    /**
     * Time in ms of the last click that isFastDoubleClick accepted; rejected clicks never update
     * it.
     */
    private var lastClickTime: Long = 0L
    /**
     * Time in ms of the last download completion that onFinish handled; a second completion within
     * 1000 ms of it is dropped.
     */
    var callbackTime: Long = 0

    /**
     * The monitor keeps two threads from both finding no stored id and each saving a different
     * one. The stored id wins on every later call. Otherwise ANDROID_ID is used, with a random
     * UUID as fallback. Because apply updates the in-memory preferences at once, the next call
     * reads the same value even before the disk write ends.
     */
    @Synchronized
    fun getDeviceUUID(): String {
        val sharedPreferences =
            BaseApplication.getInstance().getSharedPreferences("device_prefs", Context.MODE_PRIVATE)
        var uniqueId = sharedPreferences.getString("unique_device_id", null)
        if (uniqueId == null) {
            // 尝试获取 ANDROID_ID
            uniqueId = Settings.Secure.getString(
                BaseApplication.getInstance().contentResolver,
                Settings.Secure.ANDROID_ID
            )

            // 如果 ANDROID_ID 为空或为已知重复值，生成随机 UUID
            if (uniqueId == null || uniqueId == "9774d56d682e549c") {
                uniqueId = java.util.UUID.randomUUID().toString()
            }

            // 存储唯一标识
            sharedPreferences.edit().putString("unique_device_id", uniqueId).apply()
        }

        Log.e("XXXXXXXXXXXXXXXXXXXXXXX", "uniqueId2-===" + uniqueId)
        return uniqueId
    }

    /**
     * Serialises any object to JSON with GsonUtils and wraps it as an application/json body.
     */
    fun getRequestBody(params: Any): RequestBody {
        return GsonUtils.toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * Each entry becomes its own part value under the same key. A null value is sent as an empty
     * string through orEmpty.
     */
    fun generateRequestBody(requestDataMap: Map<String, String>): Map<String, RequestBody> {
        val body: MutableMap<String, RequestBody> = HashMap()
        for (requestData: String in requestDataMap.keys) {
            body[requestData] = requestDataMap[requestData].orEmpty()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
        }
        return body
    }

    /**
     * Any key containing "file" must map to a File, and every such file is sent under the field
     * name "file" with its own file name. Every other key must map to a String, so another type
     * throws ClassCastException. For example, {"file1": a.jpg, "id": "7"} gives a part file=a.jpg
     * and a part id=7. OkHttp's build throws IllegalStateException for an empty map, because a
     * multipart body needs at least one part.
     */
    fun getRequestFile(requestDataMap: Map<String, Any>): List<MultipartBody.Part> {
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (requestData in requestDataMap.keys) {
            if (requestData.contains("file")) {
                val file = requestDataMap[requestData] as File
                val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val fileName = (requestDataMap[requestData] as File).name
                bodyBuilder.addFormDataPart("file", fileName, requestFile)
            } else {
                val value: String = requestDataMap[requestData] as String
                bodyBuilder.addFormDataPart(requestData, value)
            }
        }
        return bodyBuilder.build().parts
    }

    /**
     * Every file goes under the repeated field name "files". An empty list makes build throw
     * IllegalStateException.
     */
    fun files(files: List<File>): MultipartBody {
        val filesBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (file in files) {
            val fbody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            filesBuilder.addFormDataPart("files", file.name, fbody)
        }
        return filesBuilder.build()
    }

    /**
     * Treats the Long as epoch milliseconds and prints wall-clock time in the default time zone,
     * so it is not meant for durations; getTimeDuration handles those.
     */
    fun transToString(time: Long): String {
        return SimpleDateFormat("HH:mm:ss").format(time)
    }

    fun dateTimeToString(time: Long): String {
        return SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(time)
    }

    fun dateToString(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd").format(time)
    }

    fun dateToSpltString(time: Long): String {
        return SimpleDateFormat("yyyy/MM/dd").format(time)
    }

    /**
     * The caller supplies the pattern; an invalid pattern makes the SimpleDateFormat constructor
     * throw IllegalArgumentException.
     */
    fun dateTimeToString(time: Long, str: String): String {
        return SimpleDateFormat(str).format(time)
    }

    fun transToYYYYString(time: Long): String {
        return SimpleDateFormat("yyyy.MM.dd      HH:mm:ss").format(time)
    }

    fun transToYYYYMMDDHHMMString(time: Long): String {
        var time = time
        // A value of at most 10 digits is taken as seconds and scaled to milliseconds, so
        // 1,000,000,000 becomes 1,000,000,000,000. Zero stays zero.
        if (time.toString().length <= 10) {
            time *= 1000
        }

        return SimpleDateFormat("yyyy/MM/dd HH:mm").format(time)
    }

    fun transToYYYYMMDDString(time: Long): String {
        return SimpleDateFormat("yyyy-MM-dd").format(time)
    }

    fun transToYYYYTMMTDDString(time: Long): String {
        return SimpleDateFormat("yyyy/MM/dd").format(time)
    }

    /**
     * This formatter and dateFormatNoYY pass the locale explicitly; the other patterns here use
     * SimpleDateFormat's default.
     */
    fun dateFormatMMddHHmm(time: Long): String {
        return SimpleDateFormat(
            "MM/dd HH:mm",
            Locale.getDefault()
        ).format(Date(time))
    }

    /**
     * Opens the preview at imageList[position] with the download button hidden.
     */
    fun viewLargerImage(context: Context, imageList: List<String>, position: Int = 0) {
        ImagePreview.getInstance()
            .setShowDownButton(false)
            .setContext(context)
            .setIndex(position)
            .setImageList(imageList)
            .start()
    }

    /**
     * 提取家长IP
     */
    fun qrFamily(str: String): String {
        // Takes the text after the first ':' and drops its first 10 characters, which qrTimeFamily
        // returns instead. "abc:1234567890XYZ" gives "XYZ" here and "1234567890" there. Without a
        // ':', indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
        val end = str.indexOf(':')
        var cloudId = str.substring(0, end)
        // cloudId.length + 1 equals end + 1, which skips the colon itself.
        cloudId = str.substring(cloudId.length + 1, str.length)
        return cloudId.substring(10)
    }

    /**
     * 提取家长IP时间有效期
     */
    fun qrTimeFamily(str: String): String {
        // Same split as qrFamily, but it keeps the first 10 characters after the colon; a shorter
        // remainder throws StringIndexOutOfBoundsException.
        val end = str.indexOf(':')
        val family = str.substring(0, end)
        val id = str.substring(family.length + 1, str.length)
        return id.substring(0, 10)
    }

    /**
     * The window is measured from the last accepted click, not the last tap. With the default 1000
     * ms, a click at 0 is accepted, one at 600 is rejected, and one at 1100 is accepted, because
     * 1100 − 0 ≥ 1000.
     */
    fun isFastDoubleClick(windowDuration: Long = 1000): Boolean {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < windowDuration) {
            return true
        }
        lastClickTime = currentTime
        return false
    }

    /**
     * UTF-8 字节转十六进制字符串
     */
    fun enUnicode(str: String): String {
        var resultStr = ""
        try {
            // Each UTF-8 byte becomes two lowercase hex digits. A negative byte sign-extends to
            // eight digits such as "ffffffc3", so only the last two are kept, and a single digit
            // gets a leading 0. "A" gives "41", and "é" (bytes C3 A9) gives "c3a9".
            for (b in str.toByteArray(Charset.forName("utf-8"))) {
                var hexString = Integer.toHexString(b.toInt())
                if (hexString.length > 2) {
                    hexString = hexString.substring(hexString.length - 2)
                }
                if (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                resultStr += hexString
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultStr
    }

    fun intToHex(n: Int): String {
        //16进制
        return decimalToHex(n)
    }

    /**
     * 十进制转换成十六进制
     */
    private fun decimalToHex(decimal: Int): String {
        // Builds the digits from least significant upward by repeated %16 and /16, using uppercase
        // through toHexChar. 255 gives 15→'F', then 15→'F', so the result is "FF"; 26 gives "1A".
        if (decimal == 0) {
            return "0"
        }
        var decimal = decimal
        var hex = ""
        while (decimal != 0) {
            val hexValue = toHexChar(decimal % 16)
            hex = hexValue.toString() + hex
            decimal = decimal / 16
        }
        return hex
    }

    /**
     * 按长度在前面补0
     */
    fun getTimeString(time: String): String {
        // A length of 1 gets "000" and a length of 2 gets "00". Any other length, including 0 or 4
        // and more, gets a single "0", so "7"→"0007", "12"→"0012" and "123"→"0123".
        val sbStr = StringBuffer(time)
        val size = time.length
        when (size) {
            1 -> sbStr.insert(0, "000")
            2 -> sbStr.insert(0, "00")
            else -> sbStr.insert(0, "0")
        }
        return sbStr.toString()
    }

    /**
     * 自定位置拼接，时间输出格式
     */
    fun dateTime(str: String, index1: Int, index2: Int, indexStr: String): String {
        // index2 counts positions after the first insertion has already shifted the text.
        // ("abcdef", 2, 5, "-") gives "ab-cdef" and then "ab-cd-ef". An out-of-range index throws,
        // which is caught, and the result is then "".
        return try {
            val dateStr = StringBuilder(str)
            dateStr.insert(index1, indexStr)
            dateStr.insert(index2, indexStr)
            dateStr.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 自定位置拼接，时间输出格式
     */
    fun dateTimeIsThisYear(str: String, index1: Int, index2: Int, indexStr: String?): String {
        var substring = ""
        try {
            // The first two characters are compared with the last two digits of the current year.
            // A different year gets both separators plus a "20" prefix. The same year drops those
            // two characters and puts one separator after the next two, so "YYMMDD" becomes "MM" +
            // indexStr + "DD". Input of two characters or fewer returns "".
            if (str.length > 2) {
                substring = str.substring(0, 2)
                val i = LocalDate.now().year.toString()
                val thisYear = if (i.length >= 4) i.substring(2, i.length) else "25"
                if (thisYear != substring && substring != thisYear) {
                    val dateStr = StringBuilder(str)
                    dateStr.insert(index1, indexStr)
                    dateStr.insert(index2, indexStr)
                    return "20$dateStr"
                } else {
                    substring = str.substring(2, str.length)
                    val dateStr = StringBuilder(substring)
                    dateStr.insert(2, indexStr)
                    return dateStr.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 自定位置拼接，时间输出格式
     */
    fun dateTime(str: String, index1: Int, indexStr: String): String {
        // Single-insertion form of dateTime; an index outside 0..str.length returns "".
        return try {
            val dateStr = StringBuilder(str)
            dateStr.insert(index1, indexStr)
            dateStr.toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 在前面补0到指定长度
     */
    fun splicingZero(str: String, totalLenght: Int): String {
        // Adds zeros in front until the string reaches totalLenght, so ("42", 5) gives "00042". A
        // string already that long makes zeroNum ≤ 0 and is returned unchanged.
        var str = str
        val zeroNum = totalLenght - str.length
        for (i in 0 until zeroNum) {
            str = "0$str"
        }
        return str
    }

    /**
     * 将整个Activity截屏
     * contentView是Activity的根布局，通过Activity.getWindow.getDecorView获得
     */
    fun screenshot(activity: Activity, name: String) {
        // Renders the decor view through its drawing cache and writes a PNG named name + current
        // millis to the external Screenshots folder. The cache stays enabled afterwards. Any
        // exception is swallowed, so a failed save shows no toast.
        val contentView = activity.window.decorView
        contentView.isDrawingCacheEnabled = true
        //必须添加这一代码，不然获取的bitmap为null
        contentView.buildDrawingCache()
        val bitmap = contentView.drawingCache
        if (bitmap == null) {
            return
        }
        var file: File? = null
        try {
            val sdCardPath = Environment.getExternalStorageDirectory().path
            //设置保存路径
            val filePath = sdCardPath + File.separator + "/DCIM/Screenshots/" + name + System.currentTimeMillis() + ".png"
            file = File(filePath)
            val fos = FileOutputStream(file)
            try {
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            } finally {
                fos.close()
            }
            Log.e("TAG", "screenshot: $filePath")
            showShort("保存成功$filePath")
        } catch (e: Exception) {
        }
    }

    /**
     * 将毫秒数转化为 小时:分:秒
     */
    fun getTimeDuration(timeInMillis: Long): String {
        // 3,723,000 ms gives hour 1, minute 2 and second 3, printed as "01:02:03". Under an hour
        // the hour field is left out, so 65,000 ms prints "01:05". Values below 10 get a leading
        // zero, and hours above 99 print all their digits.
        val hour = timeInMillis / (1000 * 60 * 60)   //毫秒转成时
        val minute = (timeInMillis % (1000 * 60 * 60)) / (1000 * 60).toInt()  //毫秒转成分钟
        val second = ((timeInMillis % (1000 * 60 * 60)) % (1000 * 60)) / 1000   //毫秒转成秒

        val sb = StringBuilder()
        if (hour > 0) sb.append(if (hour > 9) hour.toString() else "0$hour").append(":")   //时
        sb.append(if (minute > 9) minute.toString() else "0$minute").append(":") //分
        sb.append(if (second > 9) second.toString() else "0$second") //秒
        return sb.toString()
    }

    /** The players report positions as Int milliseconds. */
    fun getTimeDuration(timeInMillis: Int): String = getTimeDuration(timeInMillis.toLong())

    /**
     * 保存文件到系统图库
     */
    fun saveImageToGallery(context: Context, filePath: String?, bmp: Bitmap): Boolean {
        // filePath names the output file itself, not a folder. The bitmap is written as JPEG at
        // quality 60, and the return value is compress's result.
        val appDir = File(filePath)

        try {
            val fos = FileOutputStream(appDir)
            val isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos) // 参数60表示图片压缩质量

            fos.flush()
            fos.close()
            val uri: Uri = Uri.fromFile(appDir)
            // The scan broadcast asks the media scanner to index the new file so it appears in the
            // gallery.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    @JvmStatic
    fun showShort(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.make()
                .setBgResource(R.drawable.toast_bg)
                .setTextColor(Color.WHITE)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(false)
                .show(msg)
        }
    }

    fun showShort(msg: CharSequence) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.make()
                    .setBgResource(R.drawable.toast_bg)
                    .setTextColor(Color.WHITE)
                    .setGravity(Gravity.CENTER, 0, 0)
                    .setDurationIsLong(false)
                    .show(msg)
            }
        }

    /**
     * Same styling as showShort but with the long toast duration.
     */
    fun showLong(msg: String) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.make()
                .setBgResource(R.drawable.toast_bg)
                .setTextColor(Color.WHITE)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .show(msg)
        }
    }

    fun showLong(msg: CharSequence) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.make()
                .setBgResource(R.drawable.toast_bg)
                .setTextColor(Color.WHITE)
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true)
                .show(msg)
        }
    }

    /**
     * @Description 设备未激活或离线提示
     */
    fun devicesNoactivate(devType:String?="",active_mode :Int?=1) {

        // The "Lock" match is case-sensitive. For locks, active_mode 1 shows the key-press hint,
        // and any other value, including null, shows the wake-screen hint. Every other devType,
        // including null, shows the offline message.
        if (devType!=null&&devType.contains("Lock")) {
            if (active_mode!=null&& active_mode==1) {
                showShort("请点击智能锁“3#”键激活设备")
            }else{
                showShort("请唤醒智能锁屏幕激活设备")
            }

        } else {
            showShort("设备已离线")
        }
    }

    fun refreshAlbumByReceiver(context: Context, path: String) {
        context.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$path")
            )
        )
    }

    /**
     * The callback is registered for this DownloadData before start is called, so a completion can
     * always reach onFinish. fileName and rotation are captured by the callback and used when the
     * file is done.
     */
    fun downLoadFile(
        context: Context,
        fileUrl: String?,
        key: String?,
        path: String,
        fileName: String,
        rotation: String?
    ) {
        var downloadData = DownloadData(fileUrl, path, fileName)
        downloadData.key = key
        Utils.showShort("已开始下载")
        QHVCDownloadManger.getInstance(context).setOnDownloadCallback(
            downloadData,
            object : DownloadCallback {
                override fun onStart(currentOffset: Long, sumOffset: Long, totalSpeed: Float) {

                }

                override fun onWait() {
                }

                override fun onProgress(
                    currentOffset: Long,
                    sumOffset: Long,
                    totalSpeed: Float
                ) {
                }

                override fun onFinish(filePath: String?) {
                    val currentTime = System.currentTimeMillis()
                    // callbackTime is shared by all downloads, so a second download finishing
                    // within 1000 ms of another gets no toast, no rotation and no album refresh.
                    if (currentTime - callbackTime < 1000) {
                        return;
                    }
                    callbackTime = currentTime;
                    // runOnUiThread posts the toast to the main thread whichever thread calls
                    // onFinish. The rotation below runs on the calling thread.
                    ThreadUtils.runOnUiThread { Utils.showShort("下载成功") }
                    // Only a non-blank rotation on a .jpg or .mp4 name (case-insensitive) triggers
                    // rotation; any other file is just indexed.
                    if (!rotation.isNullOrBlank() && fileName.endsWith(".jpg", true)) {
                        rotatePicture(
                            "$filePath${File.separator}$fileName",
                            rotation,
                        )
                    } else if (!rotation.isNullOrBlank() && fileName.endsWith(".mp4", true)) {
                        rotateVideo(filePath!!, fileName, rotation)
                    }
                    refreshAlbumByReceiver(context, "${filePath!!}${File.separator}$fileName")
                }

                // Posted to the main thread for the same reason as the success toast.
                override fun onError(message: String?) {
                    ThreadUtils.runOnUiThread { Utils.showShort("下载失败") }
                }

                override fun onCancel() {

                }

                override fun onPause() {

                }

            }
        )
        QHVCDownloadManger.getInstance(context).start(fileUrl)
    }

    /**
     * @Description 视频旋转
     */
    fun rotateVideo(filePath: String, fileName: String, rotation: String?) {
        // The arguments are -y to overwrite, a trim from 0 for the clip's length, and the input,
        // followed by rotation options and the output. The last argument must be the output.
        // rotation must parse as an Int, so text like "90.0" throws NumberFormatException. Values
        // other than 0, 90, 180 and 270 add no codec or filter options.
        rotation ?: return

        val cmd = CmdList()
        // -t takes getVideoDuration in whole seconds, so for a 12,900 ms clip the argument is
        // "12".
        cmd.append("-y").append("-ss").append("0").append("-t")
            .append(getVideoDuration("$filePath${File.separator}$fileName").toString())
            .append("-accurate_seek").append("-i")
            .append(filePath + File.separator + fileName)

        when (Integer.parseInt(rotation)) {
            // A rotation of 0 copies the audio and video streams without re-encoding.
            0 -> {
                cmd.append("-vcodec")
                cmd.append("copy")
                cmd.append("-acodec")
                cmd.append("copy")
            }

            // transpose=1 turns the picture 90° clockwise, 270 uses transpose=2 for
            // counter-clockwise, and 180 flips both axes. All three re-encode with the ultrafast
            // preset.
            90 -> {
                cmd.append("-filter_complex")
                cmd.append("transpose=1")
                cmd.append("-preset")
                cmd.append("ultrafast")
            }

            180 -> {
                cmd.append("-filter_complex")
                cmd.append("vflip,hflip")
                cmd.append("-preset")
                cmd.append("ultrafast")
            }

            270 -> {
                cmd.append("-filter_complex")
                cmd.append("transpose=2")
                cmd.append("-preset")
                cmd.append("ultrafast")
            }
        }

        var file = File(filePath)
        if (!file.exists()) {
            file.mkdir()
        }
        //旋转后输出文件名称
        cmd.append(filePath + File.separator + "rotate_" + fileName)
        exec("$filePath${File.separator}$fileName", cmd)
    }

    /**
     * @Description 执行cmd命令，成功后删除原文件
     */
    fun exec(originalFile: String, cmdList: CmdList) {
        // The arguments are joined into one space-separated string, as execCmd expects. The log
        // prints the growing string after each argument. Only onSuccess deletes originalFile; on
        // failure both the source and any partial output stay.
        val strings: Array<String> = cmdList.toTypedArray()
        val stringBuffer = StringBuffer()
        for (i in strings.indices) {
            stringBuffer.append(strings[i]).append(" ")
            Log.e("EpMediaF", "cmd:" + strings[i] + "     stringBuffer :  " + stringBuffer)
        }
        EpEditor.execCmd(stringBuffer.toString(), 0, object : OnEditorListener {
            override fun onSuccess() {
                FileUtils.delete(originalFile)//删除原来的文件
            }

            override fun onFailure() {

            }

            override fun onProgress(progress: Float) {

            }
        })
    }

    /**
     * @Description 获取视频时长
     * 时间精确到秒
     */
    fun getVideoDuration(filePath: String?): Int {
        // METADATA_KEY_DURATION is a string of milliseconds, and integer division truncates it to
        // seconds: 12,900 gives 12. Any failure returns 0, including a bad path or a missing key
        // hitting the !! NullPointerException. The retriever is released in every case.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(filePath)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return Integer.parseInt(duration!!) / 1000

        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * @Description 获取视频时长
     * 时间精确到毫秒
     */
    fun getVideoDurationLong(filePath: String?): Long {
        // Same lookup without truncation, so 12,900 stays 12,900; failures also return 0.
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(filePath)
            val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            return duration!!.toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @Description 根据图片 旋转角度更改真实的图片
     */
    fun rotatePicture(filePath: String?, rotation: String?) {
        rotation ?: return
        // Returns early for an empty rotation or a non-null path that does not end in .jpg.
        // rotation is parsed as float degrees, so "90" gives 90f and non-numeric text throws
        // NumberFormatException. If decodeFile returns null, bitmap!! throws NullPointerException.
        // The rotated copy overwrites the same path at JPEG quality 100.
        if (TextUtils.isEmpty(rotation) || (filePath != null && !filePath.endsWith(".jpg", true))) {
            return
        }
        val bitmap = BitmapFactory.decodeFile(filePath)//获取出原始图片
        val matrix = Matrix()
        matrix.setRotate(rotation.toFloat())//根据rotation角度，旋转图片
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap!!.width, bitmap.height, matrix, true)//创建一个新的旋转过的bitmap
        //替换掉原来的图片
        bitmap2file(rotatedBitmap, filePath)
    }

    /**
     * @Description 将bitmap保存为JPEG文件
     */
    fun bitmap2file(bitmap: Bitmap, filePath: String?): Boolean {
        // A null path returns false. Otherwise the result is compress's return value, and any
        // exception is logged and leaves it false. The stream is closed in finally whether or not
        // compress succeeded.
        filePath ?: return false
        var result = false
        val file = File(filePath)
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 设置窗口亮度
     *
     * @param activity   Activity
     * @param brightness 亮度
     */
    fun setBrightness(activity: Activity, brightness: Int) {
        val lp = activity.window.attributes
        // Maps 0..255 onto the window's 0..1 brightness, so 128 gives about 0.502. Only this
        // activity's window changes, not the system setting.
        lp.screenBrightness = brightness * (1.0f / 255.0f)
        activity.window.attributes = lp
    }

    /**
     * @Description 加载视频截图
     */
    fun loadImage(
        context: Context,
        imageView: ImageView,
        imgOrientation: String?,
        imageUrl: String?,
        localFile: File? = null
    ) {
        // The orientation string is read as float degrees, with blank treated as 0; non-numeric
        // text throws NumberFormatException before any load starts. localFile takes priority over
        // imageUrl. A finishing Activity skips the load before Glide.with is reached.
        val glideOptions = getGlideOptions(context, if(imgOrientation.isNullOrBlank()) 0f else imgOrientation.toFloat())
        if (context is Activity) {
            //关联的activity已经关闭，退出加载图片
        if (context.isFinishing) {
            return
        }
        }
        Glide.with(context)
            .load(if (localFile == null) imageUrl else localFile)
            .apply(glideOptions)
            .into(imageView)
    }

    /**
     * @Description 加载视频截图，设置模糊图
     */
    fun loadImageBlur(
        context: Context,
        imageView: ImageView,
        imgOrientation: String?,
        imageUrl: String?,
        localFile: File? = null
    ) {
        // The load is decoded to a Bitmap and blurred with radius 25 through a RenderScript
        // created on each call, and only then set as the view's drawable. onLoadCleared is empty,
        // so a cleared request leaves the last blurred image in place.
        var glideOptions = getGlideOptions(context, if(imgOrientation.isNullOrBlank()) 0f else imgOrientation.toFloat())
        if (context is Activity) {
            //关联的activity已经关闭，退出加载图片
        if (context.isFinishing) {
            return
        }
        }
        Glide.with(context).asBitmap()
            .load(if (localFile == null) imageUrl else localFile)
            .apply(glideOptions)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageDrawable(
                        BitmapDrawable(
                            context.resources,
                            BitmapUtils.blurBitmap(resource, RenderScript.create(context), 25f)
                        )
                    )
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }
    /**
     * @Description 加载视频截图，以当前显示的图片作为占位图
     */
    fun loadImageNoPlaceHolder(
        context: Context,
        imageView: ImageView,
        imgOrientation: String,
        imageUrl: String?,

        localFile: File? = null
    ) {
        // The name refers to the resource placeholder. The view's current bitmap is copied and
        // used as the placeholder instead, so the old image stays visible until the new one
        // arrives, and the placeholder does not share the bitmap the new request clears. The later
        // placeholder call overrides the one in the options. When the view holds no bitmap, a null
        // drawable removes the placeholder entirely. dontAnimate avoids a crossfade from that
        // copy.
        val glideOptions = getGlideOptionsNoPlaceHolder(context, if (imgOrientation.isEmpty()) 0f else imgOrientation.toFloat())
        if (context is Activity) {
            //关联的activity已经关闭，退出加载图片
            if (context.isFinishing) {
                return
            }
        }
        var drawable=imageView.drawable
        var bitmap=if (drawable as? BitmapDrawable != null){
            drawable.bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
        } else{
            null
        }
        Glide.with(context)
            .load(if (localFile == null) imageUrl else localFile)
            .apply(glideOptions)
            .dontAnimate()
            .skipMemoryCache(false)
            .placeholder( if (bitmap==null) null else BitmapDrawable(context.resources,bitmap))
            .into(imageView)
    }

    /**
     * Hands the EncryptedSrcDataBean to Glide as the model, with no rotation, after the same
     * finishing-activity check.
     */
    fun loadImage(context: Context, imageView: ImageView, bean:EncryptedSrcDataBean) {
        if (context is Activity) {
            //关联的activity已经关闭，退出加载图片
            if (context.isFinishing) {
                return
            }
        }
        val glideOptions = getGlideOptions(context, 0f)
        Glide.with(context)
            .load(bean)
            .apply(glideOptions)
            .into(imageView)
    }

    fun getGlideOptions(context: Context, rotation: Float): RequestOptions {
        // The disk cache is disabled, so every load fetches and transforms again. The cover
        // resource shows both while loading and on error.
        val multiTransformation =
            MultiTransformation(RotateTransformation(context, rotation) as Transformation<Bitmap>)
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE )
            .transform(multiTransformation)
            .placeholder(R.mipmap.device_xm_record_cover_img_adapter)
            .error(R.mipmap.device_xm_record_cover_img_adapter)
    }

    fun getGlideOptionsNoPlaceHolder(context: Context, rotation: Float): RequestOptions {
        // Same rotation and cover images, but with Glide's default disk caching.
        val multiTransformation =
            MultiTransformation(RotateTransformation(context, rotation) as Transformation<Bitmap>)
        return RequestOptions()
            .transform(multiTransformation)
            .placeholder(R.mipmap.device_xm_record_cover_img_adapter)
            .error(R.mipmap.device_xm_record_cover_img_adapter)
    }


    /**
     * @Description 是否是华为
     */
    fun isHuawei(): Boolean {
        // A blank manufacturer gives false. Otherwise the result is true when the manufacturer
        // contains any of the three substrings, ignoring case.
        return Build.MANUFACTURER.isNullOrEmpty().let {
            if(it) false else Build.MANUFACTURER.contains("huawei", ignoreCase = true) ||
                    Build.MANUFACTURER.contains("oce", ignoreCase = true) ||
                    Build.MANUFACTURER.contains("honor", ignoreCase = true)
        }
    }

    /**
     * Gregorian leap-year rule: every 4th year, except century years, unless divisible by 400.
     */
    private fun isYear(year: Int): Boolean {
        //能被4整除不能被100整除，能被400整除
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
    }

    /**
     * 当前时间加一年，按yyMMdd格式以16进制解析为整数
     */
    fun addYearTime(): Int {
        // The number of days added depends on whether the coming year contains 29 February (366 vs 365). The
        // yyMMdd digits are then read as hexadecimal, so each decimal digit becomes one hex
        // nibble: "123456" gives 0x123456 = 1193046. Only digits 0–9 occur, so toInt(16) cannot
        // fail.
        var calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, with FEBRUARY equal to 1. In January or February the
        // current year's February lies ahead, so that year is tested; from March on, next year's
        // is tested.
        val isYear = isYear(calendar.get(Calendar.YEAR) + if (calendar.get(Calendar.MONTH) <= Calendar.FEBRUARY) 0 else 1)
        return if (isYear) {
            dateTimeToString(System.currentTimeMillis() + 86400000L * 366, "yyMMdd").toInt(16)
        } else {
            dateTimeToString(System.currentTimeMillis() + 86400000L * 365, "yyMMdd").toInt(16)
        }
    }

    /**
     * 手机号中间四位以*代替
     */
    @JvmStatic
    fun hidePhone(phone: String): String {
        // Anything shorter than 11 characters gives "". The regex masks every run of 3+4+4 digits,
        // so "12345678901" becomes "123****8901", while a string with no such run is returned
        // unchanged.
        return if (TextUtils.isEmpty(phone) || phone.length < 11) {
            //号码为空或者长度不够
            ""
        } else phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        //前三位和后四位保留，中间四位以*代替
    }

    /**
     * byte[]转化为 的16 to hex
     */
    fun stringtohexstr(tstrby: ByteArray): String {
        // Unlike parseByte2HexStr, this does not pad, so [0x0a, 0xff] gives "aff" rather than
        // "0aff" and the output length varies.
        var hexStr = ""
        for (i in tstrby.indices) {
            hexStr += Integer.toHexString(tstrby[i].toInt() and 0xff)
        }
        return hexStr
    }

    /**
     * Returns the last 24 of the 64 hex characters, which is the last 12 bytes of the SHA-256
     * digest, or null when the input or the hash is null.
     */
    fun SHAEncrypt24(strSrc: String?): String? {
        if (strSrc == null) {
            return null
        }
        val oringinStr = SHAEncrypt(strSrc)
        if (oringinStr == null) {
            return null
        }
        val extractStr = oringinStr.substring(oringinStr.length - 24)
        return extractStr
    }

    /**
     * Hashes the UTF-8 bytes and returns 64 lowercase hex characters. Null is returned only when
     * the runtime has no SHA-256 implementation.
     */
    fun SHAEncrypt(strSrc: String): String? {
        val bt = strSrc.toByteArray(charset("UTF-8"))
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            md.update(bt)
            parseByte2HexStr(md.digest())
        } catch (ex: NoSuchAlgorithmException) {
            null
        }
    }

    /**
     * 转换2位1位，小写
     */
    fun parseByte2HexStr(buf: ByteArray): String {
        // Every byte becomes exactly two hex characters, with a leading 0 for values below 0x10,
        // so the output is always twice the input length.
        val sb = StringBuffer()
        for (i in buf.indices) {
            val hex = Integer.toHexString(buf[i].toInt() and 0xFF)
            var str = hex
            if (hex.length == 1) {
                str = "0$hex"//如果是一位前面补0
            }
            sb.append(str.lowercase(Locale.getDefault()))
        }
        return sb.toString()
    }

    fun isHbhLock(lockType: String):Boolean{
        // Case-sensitive substring match on either model code.
        return lockType.contains("S926")||lockType.contains("S927")
    }

    @Throws(ParseException::class)
    fun strToDate(
        strTime: String?
    , formatType:String?
    ): Date? {
        // Uses the default locale and lenient parsing. Text that does not match formatType throws
        // ParseException, which is declared for Java callers.
        val formatter = SimpleDateFormat(formatType)
        //请注意format的格式要与日期格式一致，否则会抛出 java.text.ParseException: Unparseable date
        return formatter.parse(strTime)
    }


    fun dateFormatNoYY(time: Long): String {
        return SimpleDateFormat("yy-MM-dd", Locale.getDefault()).format(Date(time))

    }

    /** 将 "yyyy/MM/dd" 格式转换为 "yyMMdd" 格式 */
    fun convertValidDate(input: String) :String?{
        // Pairs with formatValidDate: both expect four-digit year, two-digit month and two-digit
        // day separated by '/'. Any parse failure is logged and gives null.
        var result=try {
                val inputFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                val outputFormatter = DateTimeFormatter.ofPattern("yyMMdd")

                val date = LocalDate.parse(input, inputFormatter)
                date.format(outputFormatter)
            }catch (e:Exception){
                e.printStackTrace()
                null
            }
        return  result
    }
    /** 将 "yyyy/MM/dd" 格式转换为 "yy-MM-dd" 格式 需要显示的，与convertValidDate 配对*/
    fun formatValidDate(input: String):String?{
        var result=try {
                val inputFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                val outputFormatter = DateTimeFormatter.ofPattern("yy-MM-dd")

                val date = LocalDate.parse(input, inputFormatter)
                date.format(outputFormatter)
            }catch (e:Exception){
                e.printStackTrace()
                null
            }
        return  result
    }

    /**
     * str to int
     */
    fun toint(z:String):Int{
        // Blank, non-numeric or overflowing text all give 0, so a result of 0 cannot tell bad
        // input from "0".
        var  result= 0
        try {
            result  =z.toInt()
        }
        catch (e:Exception){

        }
        return result
    }
    /**
     * str to long
     */
    fun tolong(z:String):Long{
        // Same rule as toint for Long: any parse failure returns 0.
        var  result= 0.toLong()
        try {
            result  =z.toLong()
        }
        catch (e:Exception){

        }
        return result
    }


    /*@param view 需要停止抖动的View*/

    fun stopShakeAnimation(view: View) {
        //先停止掉之前的抖动动画
        if (view.tag != null && view.tag is ObjectAnimator) {
            // The animator is found through the view's tag, where startShakeAnimation stores it,
            // so the tag must not be used for anything else on a shaken view. The tag is not
            // cleared after cancel, which lets the attach listener restart the same animator.
            val animator = view.tag as ObjectAnimator
            animator.cancel()
        }
        //clear动画
        view.rotation = 0f
    }

    // Stops the shake while the view is detached (screen closed, view pooled) and resumes it when reattached.
    val shakeAttachListener = object : View.OnAttachStateChangeListener {
        // When the view is attached again, the animator still in its tag is restarted if cancel
        // had stopped it.
        override fun onViewAttachedToWindow(v: View) {
            val animator = v.tag as? ObjectAnimator
            if (animator != null && !animator.isStarted) animator.start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            stopShakeAnimation(v)
        }
    }

    /*@param view 需要抖动的View*/
    fun startShakeAnimation(view: View) {
        // Removing before adding keeps repeated starts from registering the shared listener twice.
        view.removeOnAttachStateChangeListener(shakeAttachListener)
        view.addOnAttachStateChangeListener(shakeAttachListener)
        // Swings between -1.4° and 1.4°, at 120 ms per swing and reversing forever, so one full
        // back-and-forth takes 240 ms.
        val animator = ObjectAnimator.ofFloat(view, "rotation", -1.4f, 1.4f)
        animator.duration = 120
        animator.repeatMode = ObjectAnimator.REVERSE
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        // The tag is set only after start, and it is the handle that stop and the attach listener
        // use.
        view.tag = animator
    }

    fun toHexChar(hexValue: Int): Char {
        // Values 0..9 map to '0'..'9' (ASCII 48 upward), and 10..15 map to uppercase 'A'..'F'
        // (ASCII 65 upward).
        return if (hexValue in 0..9) (48 + hexValue).toChar() else (65 + hexValue - 10).toChar()
    }
}
