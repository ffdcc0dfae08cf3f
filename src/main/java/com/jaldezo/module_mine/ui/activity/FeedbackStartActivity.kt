package com.jaldezo.module_mine.ui.activity

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseCommonAdapter
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.ResUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GlideEngine
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityFeedbackStartBinding
import com.jaldezo.module_mine.model.FeedbackStartViewModel

/**
 * Screen for writing feedback. A feedbackId of 0 starts a new feedback, and any other value
 * continues an existing one.
 */
@Route(path = "/mine/MineFeedbackStart")
class FeedbackStartActivity:BaseActivity<FeedbackStartViewModel,ActivityFeedbackStartBinding>() {
    @JvmField
    var feedbackId = 0
    lateinit var footView: View

    override fun layoutId(): Int {
        return R.layout.activity_feedback_start
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.submitState.observe(this, Observer {
            if (it) {
                Utils.showShort("提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        // The view model gets a copy of the id taken here. A later change to this field does not
        // reach the view model.
        mViewModel.feedbackId = feedbackId
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title is required only for new feedback (see submitClick), so the toolbar wording
        // follows the same id check.
        mDatabind.toolbar.setTitle(resources.getString(if (feedbackId == 0)R.string.to_feedback else R.string.continue_feedback))

        // The footer is the "add picture" tile. It is shown only while fewer than 3 images are
        // selected.
        footView = View.inflate(this, R.layout.item_img_footer, null)
        footView.setOnClickListener {
            selectPic()
        }

        mDatabind.imgRv.setLayoutManager(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        )
        mViewModel.imgAdapter = BaseCommonAdapter(mViewModel.imgList,
            R.layout.item_img_select,object :BaseCommonAdapter.BaseConvert<String>{
                override fun convert(holder: BaseViewHolder?, item: String) {
                    Glide.with(this@FeedbackStartActivity).load(item).into(holder?.getView<AppCompatImageView>(R.id.img) as AppCompatImageView)
                }
            })
        mViewModel.imgAdapter?.addFooterView(footView, -1, LinearLayout.HORIZONTAL)
        mViewModel.imgAdapter?.addChildClickViewIds(R.id.delete_iv,R.id.img)
        mViewModel.imgAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.delete_iv -> {
                    // Saved upload paths are dropped whenever the selection changes, here and in
                    // onResult.
                    mViewModel.uploadPath?.clear()
                    // result and the adapter data are removed at the same position, so both lists
                    // must keep the same order.
                    mViewModel.result?.removeAt(position)
                    adapter.removeAt(position)
                    // Deleting from a full set of 3 leaves room again, so the footer comes back if
                    // it was removed.
                    if (mViewModel.imgAdapter != null && mViewModel.imgAdapter!!.footerLayoutCount == 0) {
                        mViewModel.imgAdapter?.addFooterView(footView, -1, LinearLayout.HORIZONTAL)
                    }
                    changePicTitle()
                }
                R.id.img -> Utils.viewLargerImage(this, adapter.data as MutableList<String>, position)
            }
        }
        mDatabind.imgRv.adapter = mViewModel.imgAdapter


        // Holds the latest text from onTextChanged, which afterTextChanged checks against the
        // 300-character limit.
        var temp: CharSequence? = ""

        /**
         * 监听内容输入，超过300字时删除多出的字符，并更新字数显示
         */
        mDatabind.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                temp = s
            }

            override fun afterTextChanged(s: Editable?) {
                val editStart = mDatabind.edContent.selectionStart
                val editEnd = mDatabind.edContent.selectionEnd
                // This removes the characters over the limit just before the cursor. For example,
                // typing the 301st character at the end gives delete(300, 301), which leaves 300.
                if (temp?.length!! > 300) {
                    Utils.showShort("已超出最大限制字数")
                    s?.delete(editStart - (temp!!.length - 300), editEnd)
                    // Setting the text runs this watcher again. By then the length is within 300,
                    // so it does not cut twice, and the cursor is moved to the end.
                    mDatabind.edContent.text = s
                    mDatabind.edContent.setSelection(mDatabind.edContent.length())
                }
                // Shows the current length, for example "(120/300)".
                mDatabind.describeTitle.setText(resources.getString(R.string.feedback_describe) + "(" + s?.length + "/300)")
            }

        })
        mDatabind.describeTitle.setText(resources.getString(R.string.feedback_describe) + "(0/300)")
        changePicTitle()

        // Titles are limited to 20 characters with no spaces or emoji. Contacts get the same
        // filters and a limit of 11, matching the length check in submitClick.
        mDatabind.edTitle.filters = arrayOf(
            ResUtils.spaceInputFilter(),
            ResUtils.emojiInputFilter(),
            InputFilter.LengthFilter(20)
        )
        mDatabind.edContact.filters = arrayOf(
            ResUtils.spaceInputFilter(),
            ResUtils.emojiInputFilter(),
            InputFilter.LengthFilter(11)
        )
    }

    /**
     * Asks for camera and storage access first. Once granted, it opens an image-only picker capped
     * at 3, preselected with the current selection.
     */
    fun selectPic() {
        baseRequestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            "使用设备的摄像头，以进行扫描二维码、拍照等场景。\n使用设备的存储数据，以进行保存、读取文件，操作数据等场景。",
            Permissions.build(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            object : OnPermissionResult {
                override fun OnPermissionGranted() {
                    PictureSelector.create(this@FeedbackStartActivity)
                        .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isGif(false) //是否显示gif资源
                        .isEnableCrop(false) //是否裁剪
                        .maxSelectNum(3) // 最大图片选择数量 int
                        .selectionData(mViewModel.result) // 传入已选图片 List
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: MutableList<LocalMedia?>?) {
                                // The picker returns the whole selection, so result and imgList
                                // are rebuilt rather than appended to. A null item makes
                                // realPath!! throw.
                                if (result!=null) {
                                    mViewModel.uploadPath?.clear()
                                    mViewModel.result?.clear()
                                    mViewModel.result?.addAll(result)
                                    mViewModel.imgList.clear()
                                    for (item in result) {
                                        mViewModel.imgList.add(item?.realPath!!)
                                    }

                                    // Keeps the footer in step with the count: it is present below
                                    // 3 images and removed at 3.
                                    if (mViewModel.imgList.size < 3) {
                                        if (mViewModel.imgAdapter != null && mViewModel.imgAdapter!!.footerLayoutCount == 0) {
                                            mViewModel.imgAdapter?.addFooterView(footView, -1, LinearLayout.HORIZONTAL)
                                        }
                                    } else if (mViewModel.imgList.size >= 3) {
                                        mViewModel.imgAdapter?.removeFooterView(footView)
                                    }
                                    changePicTitle()
                                    mViewModel.imgAdapter?.notifyDataSetChanged()
                                }
                            }

                            override fun onCancel() {}
                        })
                }

                override fun OnPermissionDenied() {
                    Utils.showShort("请先允许操作权限")
                }
            })
    }

    /**
     * For example, 1 image gives "还可以上传2张图片". max(0, …) keeps the number from going negative.
     */
    fun changePicTitle() {
        if (mViewModel.imgList.size == 0) {
            mDatabind.imageTitle.setText(resources.getString(R.string.feedback_img_title) + "（最多上传3张图片）")
        } else {
            mDatabind.imageTitle.setText(
                resources.getString(R.string.feedback_img_title) + "（还可以上传" + Math.max(
                    0,
                    3 - mViewModel.imgList.size
                ) + "张图片）"
            )
        }
    }
    inner class ViewClick{
        fun submitClick(){
            // The title is checked only when feedbackId is 0.
            if (mViewModel.feedbackTitle.get().isEmpty()&&feedbackId==0){
                Utils.showShort("请输入标题")
                return
            }
            if (mViewModel.content.get().isEmpty()){
                Utils.showShort("请输入内容")
                return
            }
            // The contact is validated only when newVisible is 0. It must pass the phone pattern
            // check and also be at least 11 characters.
            if (mViewModel.newVisible.get()==0 ){
                val contact = mViewModel.contact.get()

                if(!RegexPhoneUtils.isValidPhoneNumber(contact)){
                    val string = getString(R.string.device_input_phone_tips_base)
                    Utils.showLong(string)
                    return
                }
                if (contact.length<11){
                    val string = getString(R.string.input_phone_11)
                    Utils.showShort(string)
                    return
                }
            }
            mViewModel.submitClick()
        }
    }
}
