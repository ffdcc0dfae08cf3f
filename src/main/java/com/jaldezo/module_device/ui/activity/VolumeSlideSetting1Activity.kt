/*
 * Shows a ten-step volume bar for a device, either for the lock's key tone or for the doorbell,
 * and sends the chosen level through the view model. The starting level comes from the injected
 * device bean. It is turned into a list index and drawn by highlighting that item and every
 * quieter item below it. Tapping or sliding over the list, or tapping the silence button, updates
 * the label, the silence button style and the highlight, then writes a device parameter. If the
 * view model reports failure, the view is redrawn from the level held in currentPosition.
 */
package com.jaldezo.module_device.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.SwipeSelectRecyclerView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockSetOptionResultBean
import com.jaldezo.module_device.databinding.ActivityVolumeSlideSetting1Binding
import com.jaldezo.module_device.model.VolumeSlideSettingViewModel

import java.util.ArrayList

class VolumeSlideSetting1Activity : BaseActivity<VolumeSlideSettingViewModel, ActivityVolumeSlideSetting1Binding>() {
    /**
     * Must be set before initView runs, because the non-null assertions there throw if this bean
     * or the level field it reads is null.
     */
    @JvmField
    var deviceBean: NbDeviceBeanV2?=null
    /**
     * Holds the stored volume level read from the device bean, not a list index; setViewState
     * turns it into an index.
     */
    private var mSelectedIndex = 0

    /**
     * Picks the setting this screen edits: 1 reads volumeLevel and writes parameter 1, and any
     * other value reads indoorBellSwitch and writes parameter 25.
     */
    @JvmField
    var isindoorBellSwitch:Int = 1 //1:代表锁端按键提示音、0代表门铃提示音

    var flagIn = false

    override fun layoutId(): Int {
       return R.layout.activity_volume_slide_setting1
    }

    override fun initView(savedInstanceState: Bundle?) {


        val toolbar_text:String
        if(isindoorBellSwitch==1){
            mSelectedIndex = deviceBean?.volumeLevel!!
            toolbar_text="锁端按键提示音"
        }else{
            mSelectedIndex = deviceBean?.indoorBellSwitch!!
            toolbar_text="门铃音量"

        }
        //设置调置标题
        KLog.e("----"+GsonUtils.GsonString(deviceBean))
        getMDatabind().toolbarVoice.setTitle(toolbar_text)
        // Bounds are set here because setCompoundDrawables draws a drawable at its bounds, and a
        // drawable without bounds would not show.
        leftSilenceWhite = resources.getDrawable(R.mipmap.safety_door_set_option_volume_silence_white)
        if (leftSilenceWhite != null) leftSilenceWhite!!.setBounds(
            0,
            0,
            leftSilenceWhite!!.getIntrinsicWidth(),
            leftSilenceWhite!!.getIntrinsicHeight()
        )
        leftSilenceBlack = resources.getDrawable(R.mipmap.safety_door_set_option_volume_silence_black)
        if (leftSilenceBlack != null) leftSilenceBlack!!.setBounds(
            0,
            0,
            leftSilenceBlack!!.getIntrinsicWidth(),
            leftSilenceBlack!!.getIntrinsicHeight()
        )
        safetyList = setLockSetOptionResultBeanData()
        safetyDoorSetOptionVolumeAdapter= SafetyDoorSetOptionVolumeAdapter(safetyList!!).apply {
            setOnItemClickListener { _, _, position ->
                setLoumeValue(safetyList!![position].paramValue);
                isSilence = false;
                setTextLoumeStyle();
                setSafetyList(position);
                // The item at position p holds (10 - p) * 10, so tapping position 3 sends level 70
                // / 10 = 7 and highlights indices 3 to 9.
                setVolume(safetyList!![position].paramValue/10,safetyList!!.size-position);

            }
        }

        getMDatabind().rvVolume.apply {
              layoutManager= LinearLayoutManager(this@VolumeSlideSetting1Activity, LinearLayoutManager.VERTICAL, false)
              adapter=safetyDoorSetOptionVolumeAdapter
              // While the finger moves, only the highlight changes; the label update and the
              // device write happen once, in onFinalSelected.
              selectListener = (object : SwipeSelectRecyclerView.OnContinuousSelectListener {
                  override fun onItemSelectedWhileSliding(position: Int) {
                      setSafetyList(position)
                  }

                  override fun onFinalSelected(position: Int) {
                      KLog.e("onFinalSelected"+position)
                      setLoumeValue(safetyList!![position].paramValue);
                      isSilence = false;
                      setTextLoumeStyle();
                      setSafetyList(position);
                      setVolume(safetyList!![position].paramValue/10,safetyList!!.size-position);

                  }
              })
          }
        // Silence clears every highlight, shows 0 and sends level 0.
        getMDatabind().llLolume.setOnClickListener {
            setLoumeValue(0);
            isSilence = true;
            setTextLoumeStyle();
            setSafetyList(-1);
            setVolume(0,-1)
        }

        // A stored level of 0 or less is kept as -1, so a later failure redraws the silent state.
        if(mSelectedIndex>0) {
            mViewModel.currentPosition.value=mSelectedIndex
        }else{
            mViewModel.currentPosition.value=-1
        }

        setViewState(mSelectedIndex)


    }

    override fun createObserver() {
        getMDatabind().vm=this.mViewModel
        mViewModel.deviceBean = deviceBean
        // Calls initRabbitMq twice, once with the device id and once with a key of the form
        // userId_deviceId, both tied to this activity's lifecycle.
        mViewModel.initRabbitMq(deviceBean?.deviceId,lifecycle)
        mViewModel.initRabbitMq(MMKVUtils.getInstance().getUserId().toString() + "_" + deviceBean?.deviceId,lifecycle)
        findViewById<MyToolbar>(R.id.toolbar_voice).setLeftIvClick(object : MyToolbar.OnLeftIvClick{
            override fun leftClick(v: View) {
                finish()
            }

        })

        mViewModel.isSuccess
            .observe(this@VolumeSlideSetting1Activity,
                Observer<Boolean> {
                     // After a failed write, the highlight and label go back to the level stored
                     // in currentPosition; the assertion throws if no value was ever set.
                     if(!it){
                        setViewState(mViewModel.currentPosition.value!!.toInt())

                    }
                })
    }
    var loading2: LoadingPopupView?=null
    override fun onDestroy() {
        super.onDestroy()
    }

    fun setVolume(){
        LockSetOptionResultBean()
    }

    var isSilence = false

    private fun setLoumeValue(value: Int) {
        getMDatabind().tvloumeValue.text = "提示音量：$value"
    }

    var safetyList: MutableList<LockSetOptionResultBean>? = null
    var leftSilenceWhite: Drawable? = null
    var leftSilenceBlack: Drawable? = null
    var safetyDoorSetOptionVolumeAdapter: SafetyDoorSetOptionVolumeAdapter? = null

    /**
     * Switches the silence button's background, text colour and left icon between the highlighted
     * look when isSilence is true and the plain look otherwise.
     */
    private fun setTextLoumeStyle() {
        getMDatabind().llLolume.setBackground(
            if (isSilence) resources.getDrawable(R.drawable.shape_common_23b7d2_bg_radius_8)
            else resources.getDrawable(R.drawable.shape_common_white_bg_radius_8)
        )
        getMDatabind().tvSilence.setTextColor(if (isSilence) resources.getColor(R.color.white) else resources.getColor(R.color.device_color_1D2129))
        getMDatabind().tvSilence.setCompoundDrawables(if(isSilence)leftSilenceWhite else leftSilenceBlack,null,null,null)
    }

    // 参数号 1 为锁端按键提示音，25 为门铃音量
    private fun setVolume( paValue:Int,position: Int){
        if(isindoorBellSwitch==1){
            mViewModel.setDeviceParams(1,paValue,"0")
        }else{
            mViewModel.setDeviceParams(25,paValue,"0")
        }
    }

    // 选中从 position 到列表末尾的各项；position 为 0 或越界时全部选中，小于 0 时全部取消
    private fun setSafetyList(position: Int) {
        if (safetyList == null) return
        for (i in safetyList!!.indices) {
            safetyList!![i].isSelect = false
        }
        if (position > -1) {
            if (position >= safetyList!!.size) {
                for (i in safetyList!!.indices) {
                    safetyList!![i].isSelect = true
                }
            }
            else if (position == 0) {
                for (i in safetyList!!.indices) {
                    safetyList!![i].isSelect = true
                }
            }
            else {
                for (i in position until safetyList!!.size) {
                    safetyList!![i].isSelect = true
                }
            }
        }
        // Redraws every row, because any number of items may have changed state.
        safetyDoorSetOptionVolumeAdapter?.notifyDataSetChanged()
    }

    /**
     * Maps a level to an index as the list size minus the level. With ten items, level 7 gives
     * index 3 (value 70) and highlights indices 3 to 9, and level 10 gives index 0 and highlights
     * everything. A level above the list size gives a negative index, so the code falls back to
     * the last item (value 10). A level of 0 or less, or an empty list, shows the silent state.
     */
    private fun setViewState(currentPosition: Int){
        if(currentPosition>0){
            if(safetyList!=null&&safetyList!!.isNotEmpty()){
                isSilence=false
                var psition=safetyList!!.size-currentPosition
                if(psition in  0..(safetyList!!.size-1)){
                    setSafetyList(psition)
                    setLoumeValue(safetyList!![psition].paramValue)
                }else{
                    setSafetyList(safetyList!!.size-1)
                    setLoumeValue(safetyList!![safetyList!!.size-1].paramValue)
                }
            }else{
                isSilence=true
                setSafetyList(-1)
                setLoumeValue(0)
            }
        }else{
            isSilence=true
            setSafetyList(-1)
            setLoumeValue(0)
        }

        setTextLoumeStyle()
    }
    //音量数据
    private fun setLockSetOptionResultBeanData(): MutableList<LockSetOptionResultBean> {
        val safetyList: MutableList<LockSetOptionResultBean> = ArrayList()
        // Builds ten items ordered from loudest to quietest: index 0 holds 100 and index 9 holds
        // 10, so the top of the vertical list is the loudest.
        for (i in 10 downTo 1){
            val bean = LockSetOptionResultBean()
            bean.isSelect=(false)
            bean.itemName="10"
            bean.optionName="音量"
            bean.paramNumber=25
            bean.paramValue=i*10
            safetyList.add(bean)
        }
        return safetyList
    }

    class SafetyDoorSetOptionVolumeAdapter(safetyList: MutableList<LockSetOptionResultBean>) :
        BaseQuickAdapter<LockSetOptionResultBean, BaseViewHolder>(
            R.layout.activity_volume_slide_setting1_item,
            safetyList
        ) {
        /**
         * Selected rows get the filled background and the others the white one; nothing else on
         * the row is bound.
         */
        override fun convert(holder: BaseViewHolder, item: LockSetOptionResultBean) {
            if (item.isSelect) {
                holder.setBackgroundResource(R.id.viewItem, R.drawable.shape_common_23b7d2_bg_radius_8)
            }
            else {
                holder.setBackgroundResource(R.id.viewItem, R.drawable.shape_common_white_bg_radius_8)
            }
        }
    }

    /**
     * Builds the popup only on first use or after dismissLoading2 has cleared it, and shows it
     * only when it is not already showing.
     */
    private fun showLoading2() {
        if (null == loading2) {
            loading2 = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true).asLoading("正在设置中..")
        }
        if (loading2 != null && !loading2!!.isShow) {
            loading2!!.show()
        }
    }

    private fun dismissLoading2() {
        if (loading2 != null && loading2!!.isShow) {
            loading2!!.dismiss()
            // Dropping the reference makes the next showLoading2 build a new popup.
            loading2 = null
        }
    }
}
