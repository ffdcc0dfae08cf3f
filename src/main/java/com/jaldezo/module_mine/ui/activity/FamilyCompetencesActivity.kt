/*
 * Shows one family member's phone, family name and device list, and on start sends either an
 * authorize request or a toggle request to FamilyCompetencesViewModel, depending on `authorized`.
 * The device list reaches the screen through mViewModel.mList. It is filled from the injected
 * `bean`, or later from the mAuBean response, and the mList observer redraws the adapter and
 * labels. The showDia observer drives a loading popup. A true `success`, like the toolbar back
 * button, passes any open CompetencesLoginActivity and CompetencesNoticeActivity to
 * finishToActivity and then finishes this screen.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.FamilyMemBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DialogDeletePop
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.FamilyCompetencesDeviceAdapter
import com.jaldezo.module_mine.databinding.ActivityFamilyCompetencesBinding
import com.jaldezo.module_mine.model.FamilyCompetencesViewModel
import kotlinx.android.synthetic.main.activity_family_competences.*
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

class FamilyCompetencesActivity :
    BaseActivity<FamilyCompetencesViewModel, ActivityFamilyCompetencesBinding>() {
    private val mList = ArrayList<DeviceBean>()

    /**
     * Built in initView from mViewModel.mList; the mList observer calls setList on it, so it must
     * be assigned before that observer first fires.
     */
    lateinit var mAdapter: FamilyCompetencesDeviceAdapter
    
    @JvmField
    var memberId: Long=0

    @JvmField
    var familyId: Long=0

    @JvmField
    var authorized: Int=0 //0为 授权家庭 1为 解绑家庭

    @JvmField
    var bean: FamilyMemBean? = null

    /**
     * Only used when authorized is 1, as the second argument of toggleAuthFamily.
     */
    @JvmField
    var unbindFamilyId: Long=0

    /**
     * Created lazily by showLoading2 and reset to null on dismiss, so each loading phase builds a
     * fresh popup.
     */
    var loading2: LoadingPopupView? = null

    override fun layoutId() = R.layout.activity_family_competences

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ViewClick())
        // Without a bean, the list and labels stay empty until mAuBean delivers data.
        if (null!=bean){
            mViewModel.mList.setValue(bean!!.deviceList)
            my_re_phone.leftText.setText(bean!!.phone)
            my_re_family.leftText.setText(bean!!.familyName)
        }
        // Any other value of authorized sends no request.
        if (authorized==0){
            mViewModel.authorizedFamily(familyId)
        }else if (authorized==1){
            mViewModel.toggleAuthFamily(familyId,unbindFamilyId)
        }

        toolbar.setLeftIvClick { v ->
            val familyAuthSuccessActivity =
                KtxActivityManger.targetActivity(CompetencesNoticeActivity::class.java)
            val competencesLoginActivity =
                KtxActivityManger.targetActivity(CompetencesLoginActivity::class.java)
            if (competencesLoginActivity != null) {
                KtxActivityManger.finishToActivity(competencesLoginActivity, true)
            }
            if (familyAuthSuccessActivity != null) {
                KtxActivityManger.finishToActivity(familyAuthSuccessActivity, true)
            }
            finish()
        }
        // With a bean, its memberId is used and a null memberId opens nothing; without one, the
        // injected memberId is used.
        toolbar.setRightTvClick { v ->
            if (bean==null){
                ARouter.getInstance().build("/mine/FamilyChange")
                    .withLong("unbindFamilyId", familyId)
                    .withLong("memberId", memberId)
                    .withInt("addType", 2)
                    .navigation()
            }else{
                bean?.memberId?.let {
                    ARouter.getInstance().build("/mine/FamilyChange")
                        .withLong("unbindFamilyId", familyId)
                        .withLong("memberId", it)
                        .withInt("addType", 2)
                        .navigation()
                }
            }

        }

        // Starts from whatever mList holds now; later changes arrive through setList in the mList
        // observer.
        mAdapter = FamilyCompetencesDeviceAdapter(mViewModel.mList.value)
        fc_recycler.layoutManager = LinearLayoutManager(this)
        fc_recycler.adapter = mAdapter
        // Only tv_device_name is registered, so it is the only child view handled below.
        mAdapter.addChildClickViewIds(R.id.tv_device_name)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_device_name -> Utils.showLong(mAdapter.data.get(position).deviceName)
            }
        }
    }

    override fun createObserver() {
        // A list of 3 devices shows "3个"; an empty list hides both fc_recycler and tv1.
        mViewModel.mList.observe(this) {

            mAdapter.setList(it)
            my_re_device.leftText.setText(it.size.toString() + "个")

            if (mAdapter.data.size==0){
                fc_recycler.visibility= View.GONE
                tv1.visibility= View.GONE
            }else{
                fc_recycler.visibility= View.VISIBLE
                tv1.visibility= View.VISIBLE
            }
        }

        mViewModel.showDia.observe(this) {
            if (it) showLoading2() else dismissLoading2()
        }

        // A false value does nothing.
        mViewModel.success.observe(this) {
            if (it) {
                val familyAuthSuccessActivity =
                    KtxActivityManger.targetActivity(CompetencesNoticeActivity::class.java)
                val competencesLoginActivity =
                    KtxActivityManger.targetActivity(CompetencesLoginActivity::class.java)
                if (competencesLoginActivity != null) {
                    KtxActivityManger.finishToActivity(competencesLoginActivity, true)
                }
                if (familyAuthSuccessActivity != null) {
                    KtxActivityManger.finishToActivity(familyAuthSuccessActivity, true)
                }
            finish()
            }
        }

        // Replaces familyId, so later unbinding and FamilyChange navigation use the family from
        // this response.
        mViewModel.mAuBean.observe(this,{
            mViewModel.mList.setValue(it.deviceList)
            my_re_phone.leftText.setText(it.phone)
            my_re_family.leftText.setText(it.familyName)
            familyId = it.familyId
        })


    }

    private fun showLoading2() {
        if (null == loading2) {
            loading2 = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asLoading("")
        }
        // Skips show when the popup is already visible, so repeated true values from showDia do
        // not stack popups.
        if (null != loading2 && !loading2!!.isShow){
            loading2?.show()
        }
    }

    private fun dismissLoading2() {
        // When the popup is not showing, the reference is kept and reused by the next
        // showLoading2.
        if (null != loading2 && loading2!!.isShow) {
            loading2?.dismiss()
            loading2 = null
        }
    }

    /**
     * Handed to the data binding through setClick in initView, so layout click bindings call these
     * methods.
     */
    inner class ViewClick {
        fun disassociate() {
            XPopup.Builder(this@FamilyCompetencesActivity)
                .asCustom(
                    DialogDeletePop(
                        this@FamilyCompetencesActivity,
                        object : DialogDeletePop.OnDeleteClickListener {
                            // Runs only after the dialog is confirmed, and sends the injected
                            // memberId with the current familyId.
                            override fun onDeleteClick() {
                                mViewModel.disassociate(memberId, familyId)
                            }
                        }, true, "是否解绑家庭", ""
                    )
                ).show()
        }

    }
}
