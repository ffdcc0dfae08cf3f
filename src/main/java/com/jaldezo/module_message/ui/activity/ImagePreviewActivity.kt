/*
 * Shows one image full screen in a zoomable view and closes when the image is tapped. The two
 * startView overloads put either a URL with an optional secret key or a File into the launch
 * Intent, along with a rotation value. onCreate reads those extras back and picks one of three
 * loading paths: a File through Glide, a plain URL through Glide, or a URL plus key through
 * GlideUtil.
 */
package com.jaldezo.module_message.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import cc.shinichi.library.view.photoview.PhotoView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jaldezo.model_base.bean.EncryptedSrcDataBean
import com.jaldezo.model_base.util.RotateTransformation
import com.jaldezo.model_base.util.glide.GlideUtil
import com.jaldezo.module_message.R
import java.io.File

public class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .keyboardEnable(true)  //解决软件盘遮挡输入框问题
            .autoStatusBarDarkModeEnable(true)
            .navigationBarColor(com.jaldezo.model_base.R.color.white) //导航栏颜色
            .navigationBarDarkIcon(true)
            .init()
        val imgUrl=intent.getStringExtra("imgUrl")
        val imgFile=intent.getSerializableExtra("imgFile")
        val imgRotate=intent.getIntExtra("imgRotate",0)
        val psecretKey=intent.getStringExtra("psecretKey")
        val img_view=findViewById<PhotoView>(R.id.photo_view)
        // The file path runs only when no URL was passed; the File overload never sets imgUrl, so
        // getStringExtra returns null and this branch is taken.
        if(TextUtils.isEmpty(imgUrl)&&imgFile != null ){
            Glide.with(this)
                .load(imgFile)
                .error(R.mipmap.device_xm_record_cover_img)
                .transform(RotateTransformation(this, imgRotate))
                .into(img_view)
        }else{
            // An empty key counts as no key, so a URL with key "" is loaded as a plain image.
            if(TextUtils.isEmpty(psecretKey)){
                Glide.with(this)
                    .load(imgUrl)
                    .error(R.mipmap.device_xm_record_cover_img)
                    .transform(RotateTransformation(this,imgRotate))
                    .into(img_view)
            }else{
                // The URL and key travel together in the bean to GlideUtil; imgRotate is not
                // passed on this path.
                val bean= EncryptedSrcDataBean()
                bean.apply {
                    url=imgUrl
                    password=psecretKey
                }
                GlideUtil.loadImage(this, bean, img_view)
            }
        }
        img_view.setOnClickListener {
            finish()
        }
    }
    companion object {
        public fun startView(context: Context,imgUrl:String,psecretKey:String?,imgRotate:Int){
            val intent= Intent(context,ImagePreviewActivity::class.java)
            intent.putExtra("imgUrl",imgUrl)
            intent.putExtra("imgRotate",imgRotate)
            // Leaving the extra out when the key is null makes onCreate read null and take the
            // plain URL path.
            if(psecretKey != null){
                intent.putExtra("psecretKey",psecretKey)
            }
            context.startActivity(intent)
        }
        /**
         * No imgUrl extra is written here, which is what steers onCreate into the File branch.
         */
        public fun startView(context: Context,imgFile: File,imgRotate:Int){
            val intent= Intent(context,ImagePreviewActivity::class.java)
            intent.putExtra("imgFile",imgFile)
            intent.putExtra("imgRotate",imgRotate)
            context.startActivity(intent)
        }
    }
}
