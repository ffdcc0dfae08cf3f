/*
 * Shows the installed app version and asks the view model whether a newer version exists. The view
 * model's isNewVersion drives the version row, which shows either its newVersion text with a red
 * dot and arrow, or the "latest version" string. A tap on the version row opens a confirm dialog
 * only when a new version is known. Confirming sets isUpdate, and its observer first tries an app
 * market, then falls back to an APK download popup built from updateBean's url. The remaining
 * clicks open agreement, privacy and filing pages on the "/main/web_view" route, each passing a
 * different Constant url.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.MarketUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.UpdateIngAPKPopup
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityAboutUsBinding
import com.jaldezo.module_mine.model.AboutUsViewModel

/**
 * @Description :  关于我们
 */
class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>() {

    override fun layoutId(): Int  =  R.layout.activity_about_us

    override fun initView(savedInstanceState: Bundle?) {
        // The same version name shown here is the value passed to upgradeDown, so the label and
        // the check use one source.
        mDatabind.versionTv.text = "当前版本：${AppUtils.getAppVersionName()}"
        mViewModel.upgradeDown(AppUtils.getAppVersionName())
    }

    override fun createObserver() {

        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        // The emitted value is ignored and isNewVersion.value is read again, so null and false
        // both mean no new version: no red dot, no arrow, and the latest-version string as right
        // text.
        mViewModel.isNewVersion.observe(this) {
            val beShow = mViewModel.isNewVersion.value == true
            mViewModel.rightText.value =
                if (beShow) mViewModel.newVersion else resources.getString(R.string.latest_version)
                mDatabind.rlVersion.showRedDotCenter(beShow)
            mDatabind.rlVersion.showRightArrow(beShow)
        }

        // In this file isUpdate is set only by the confirm callback in checkVersion, so this path
        // runs only after the user agrees in the dialog.
        mViewModel.isUpdate.observe(this) {
            if (it) {
                //跳转到应用市场
                if (!MarketUtils.navigateToMarket(this, packageName, MarketUtils.getSuggestedMarketPackageName())) {
                    //应用市场不可用时下载安装包
                    if (mViewModel.updateBean.value != null) {
                        // Reached only when navigateToMarket returns false; if updateBean has no
                        // value as well, nothing is shown and the tap has no visible effect.
                        UpdateIngAPKPopup.AlertBuilder(this)
                            .setApkUrl(mViewModel.updateBean.value!!.url)
                            .showPopup()
                    }
                }
            }
        }

    }

    inner class ViewClick {
        fun checkVersion() {
                // With isNewVersion false or unset the click does nothing, so a tap on the row
                // opens no dialog when the app is already up to date.
                if (mViewModel.isNewVersion.value == true){
                    AlertPopup.AlertBuilder(this@AboutUsActivity)
                        .setMsg("升级为最新版本 V${mViewModel.newVersion}")
                        .setImgShow(false)
                        .setNegativeText(resources.getString(R.string.cancel))
                        .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                            override fun onSubmit() {
                                // Assigning true here fires the isUpdate observer registered in
                                // createObserver, which starts the market or APK download path.
                                mViewModel.isUpdate.value = true
                            }
                        })
                        .showPopup()
                }
        }

        fun useAgreementClick() {
            ARouter.getInstance()
                .build("/main/web_view")
                .withString("url", Constant.USER_AGREEMENT)
                .navigation()
        }

        fun privacyAgreementClick() {
            ARouter.getInstance()
                .build("/main/web_view")
                .withString("url", Constant.PRIVACY_POLICY)
                .navigation()
        }

        fun filingClick() {
            ARouter.getInstance()
                .build("/main/web_view")
                .withString("url", Constant.FILING_URL)
                .navigation()
        }
    }

}
