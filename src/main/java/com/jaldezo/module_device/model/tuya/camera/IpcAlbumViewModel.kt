/*
 * Builds the camera's local album by scanning an app-private folder named after the device id.
 * queryLocalMediaFolder shows a loading dialog and creates a MediaScannerConnection client. Once
 * the scanner connects, the folder's files are read into mPathList and ipcAlbumBeanList, and mp4
 * files are probed for metadata and duration. hasImage then reflects whether anything was found,
 * menuUpdateEvent is posted, and each exit path closes the dialog after a 300 ms delay. Nothing
 * here clears the two lists, so each scan appends to what earlier scans added.
 */
package com.jaldezo.module_device.model.tuya.camera

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.DateUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.SingleLiveEvent
import com.jaldezo.module_device.bean.IpcAlbumBean
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class IpcAlbumViewModel : BaseViewModel() {

    //是否有相册图片
    var hasImage = ObservableBoolean(false)

    //是否显示提示
    var showTip = ObservableBoolean(false)

    //点击事件
    var itemClickEvent = SingleLiveEvent<Int>()
    //长按事件
    var itemLongClickEvent = SingleLiveEvent<Int>()

    //路径
    var mPathList: MutableList<Any> = ArrayList()
    //集合
    var ipcAlbumBeanList: MutableList<IpcAlbumBean> = ArrayList()

    //菜单更新
    val menuUpdateEvent = MutableLiveData<Unit>()

    //对话框消失
    fun dismissDlg() {
        // Handler() with no argument binds to the calling thread's looper, so callers must be on a
        // looper thread such as the main thread.
        val handler = Handler()
        handler.postDelayed(Runnable { loadingChange.dismissDialog.value = false }, 300)
    }

    //显示对话框
    fun showDialog() {
        loadingChange.showDialog.value = ""
    }

    //查询本地媒体文件夹
    fun queryLocalMediaFolder(devId: String, context: Context) {
        loadingChange.showDialog.value = "图片加载中..."
        // The folder is the app's external files directory plus the device id, for example
        // .../files/abc123 for devId abc123.
        val path: String =
            context.applicationContext.getExternalFilesDir(null)?.path + "/" + devId
        if (!TextUtils.isEmpty(path)) {
            // Constructing the client starts the scanner connection; the actual scan runs later in
            // onMediaScannerConnected.
            MyMediaScannerConnectionClient(context.applicationContext, path)
        } else {
            dismissDlg()
        }
    }

    /**
     * Inner so it can fill the view model's lists and flags directly; it connects to the media
     * scanner on construction and scans mFilename once connected.
     */
    inner class MyMediaScannerConnectionClient(ctx: Context, file: String) :
        MediaScannerConnection.MediaScannerConnectionClient {
        private var mFilename // 要扫描的文件路径
                : String? = null
        private var mConn // 用于连接Media Scanner Service的连接
                : MediaScannerConnection? = null

        init {
            mFilename = file //全路径名
            mConn = MediaScannerConnection(ctx, this)
            mConn?.connect()
        }

        /**
         * A directory has its direct children read into the album lists without recursing, while a
         * single file is handed to the media scanner. Every branch after the existence check
         * closes the loading dialog, but an empty name returns before that.
         */
        private fun scanFile(fileName: String) {
            if (TextUtils.isEmpty(fileName)) {
                return
            }
            val file = File(fileName)
            if (!file.exists()) {
                dismissDlg()
                return
            }
            // Files are read only while the scanner is connected; when called from
            // onMediaScannerConnected this normally holds.
            if (mConn != null && mConn!!.isConnected) {
                if (file.isDirectory) {
                    val files: Array<File>? =
                        file.listFiles() //将该目录下的所有文件放置在一个File类型的数组中
                    if (files != null && files.size > 0) {
                        try {
                            for (file2 in files) {
                                val path = file2.absolutePath

                                // Any path containing .mp4 anywhere, not only as its extension, is
                                // treated as a video candidate and probed for metadata.
                                if (path.contains(".mp4")) {
                                    val ff = MediaMetadataRetriever()
                                    try {
                                        // A file the retriever cannot open is released and
                                        // skipped, so one bad file does not abort the whole scan.
                                        ff.setDataSource(path) //设置文件的路径
                                    } catch (e: Exception) {
                                        KLog.d("dddddddddd", "出错了" + e.message)
                                        ff.release()
                                        continue
                                    }
                                    val title: String? =
                                        ff.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) //标题
                                    val mimetype: String? =
                                        ff.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) //mimetype
                                    val duration: String? =
                                        ff.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) //duration，时长
                                    val bitrate: String? =
                                        ff.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) //比特率
                                    val date: String? =
                                        ff.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE) //日期
                                    val album: String? =
                                        ff.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM) //专辑
                                    val artist: String? =
                                        ff.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST) //艺术家
                                    ff.release()
                                    val ipcAlbumBean = IpcAlbumBean()
                                    ipcAlbumBean.filePath = path
                                    // A missing title becomes the text "null" through toString().
                                    ipcAlbumBean.fileName = title.toString()
                                    // The video flag comes from the file's reported mime type, so
                                    // an .mp4 path whose mime type is not video is stored as a
                                    // non-video.
                                    ipcAlbumBean.isVideo = PictureMimeType.isHasVideo(mimetype)
                                    val videoDurationProperty: String =
                                        if (TextUtils.isEmpty(duration)) "0" else duration!!
                                    val videoDurant =
                                        DateUtils.formatDurationTime(videoDurationProperty.toLong())
                                    ipcAlbumBean.videoDurant = videoDurant
                                    mPathList.add(path)
                                    ipcAlbumBeanList.add(ipcAlbumBean)
                                } else if (path.contains("aigang") && !path.contains(".hwbk")) {
                                    val ipcAlbumBean = IpcAlbumBean()
                                    ipcAlbumBean.filePath = path
                                    ipcAlbumBean.fileName = fileName
                                    ipcAlbumBean.isVideo = false
                                    ipcAlbumBean.videoDurant = ""
                                    mPathList.add(path)
                                    ipcAlbumBeanList.add(ipcAlbumBean)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            dismissDlg()
                            KLog.d("dddddddddd", e.message)
                        } finally {
                            // This runs whether or not an exception stopped the loop, so hasImage
                            // reflects whatever entries were added before any failure.
                            hasImage.set(!ipcAlbumBeanList.isEmpty())
                            dismissDlg()
                            KLog.d("dddddddddd", "finally")
                        }
                    } else {
                        dismissDlg()
                    }
                } else {
                    //扫描单个文件，不指定MIME类型
                    mConn?.scanFile(fileName, null)
                    // For a single file the dialog closes immediately, without waiting for
                    // onScanCompleted, which closes it again.
                    dismissDlg()
                }
            } else {
                KLog.d("dddddddddddd", "没有连接")
                dismissDlg()
            }
        }

        override fun onMediaScannerConnected() {
            if (mFilename != null) {
                scanFile(mFilename!!)
            }
            // The connection stays open only when mFilename is a regular file, so onScanCompleted
            // can disconnect after that scan; a directory was read directly and needs no scanner
            // callback.
            if (mFilename == null || !File(mFilename!!).isFile) {
                mConn?.disconnect()
            }
            // Posted after every connection, even when nothing was found, so the menu can refresh.
            menuUpdateEvent.postValue(Unit)
        }

        override fun onScanCompleted(path: String?, uri: Uri?) {
            // The scanner reports completion on a binder thread, so disconnect and dismiss are
            // posted to the main looper, where dismissDlg's Handler() has a looper to bind to.
            Handler(Looper.getMainLooper()).post {
                mConn?.disconnect()
                dismissDlg()
            }
        }
    }
}
