/*
 * Shows a device's multi-control groups as a horizontal gallery of switches above a
 * swipe-to-delete list of the sub-devices bound to the selected switch. Data arrives through the
 * view model's mldTuyaMultiSwitchList, and createObserver rebuilds both lists from it. On the
 * first emission (isRefresh false) the adapters and listeners are created; later emissions only
 * swap the data. The selected gallery index lives in mViewModel.curSwitchPosition and the bound
 * devices in bindedList, and the rename, enable toggle, bind and delete actions all read these.
 * Binding goes through MultiControlChooseDeviceActivity for a result, and a deletion comes back
 * through ldDeleteSuc as the removed index.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TyMultiRoomBean
import com.jaldezo.model_base.bean.TyMultibBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.MultiControlBindSwitchAdapter
import com.jaldezo.module_device.bean.ImageGalleryBean
import com.jaldezo.module_device.bean.TuyaMultiSwitchLiveDataBean
import com.jaldezo.module_device.databinding.ActivityMultiControlBinding
import com.jaldezo.module_device.model.MultiControlViewModel
import com.jaldezo.module_device.util.recy.GalleryLayoutManager
import com.jaldezo.module_device.util.recy.MultiControlSwitchAdapter
import com.jaldezo.module_device.util.recy.Transformer
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import me.hgj.jetpackmvvm.ext.util.dp2px

class MultiControlActivity :
    BaseActivity<MultiControlViewModel, ActivityMultiControlBinding>() {

    /**
     * Sub-devices bound to the switch at curSwitchPosition. It is handed to bindedSwitchAdapter,
     * and both swipe-delete indexes and the bind limit in updateBindBtnEnable read it, so it is
     * reassigned whenever the selected switch or the data changes.
     */
    var bindedList : MutableList<TyMultibBean.SubDevListBean> = mutableListOf()
    private var bindedSwitchAdapter : MultiControlBindSwitchAdapter?=null
    private var switchAdapter : MultiControlSwitchAdapter?=null
    private var  oldPositon=0

    private val mMenuItemClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            //右侧菜单：删除
            if (menuBridge.direction == -1) {
                // Direction -1 is the right-hand menu, the only side mSwipeMenuCreator fills. The
                // adapter position picks the subId from bindedList and is also the index the view
                // model later posts through ldDeleteSuc.
                mViewModel.requestDeleteMultiDeviceInfo(bindedList[adapterPosition].subId,adapterPosition)
            }
        }

    private val mSwipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, viewType ->
        val width =
            ConvertUtils.dp2px(64f)
        val height =
            ConvertUtils.dp2px(64f)
        // One delete item, 64 dp wide and as tall as the row; inside this lambda, this is still
        // the activity.
        val deleteMenu = SwipeMenuItem(this)
            .setBackground(R.drawable.shape_red_bg_16)
            .setText(R.string.delete)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(deleteMenu)

    }

    override fun layoutId(): Int = R.layout.activity_multi_control

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.viewClick = ViewClick()

        // Both extras are set before getMultiInfo runs below, because the labels and bind limits
        // depend on commonUIType. commonUIType falls back to 1, which uses the switch wording,
        // when the extra is absent.
        mViewModel.deviceRoughBean = intent.getSerializableExtra("deviceRoughBean") as DeviceRoughBean?
        mViewModel.commonUIType = intent.getIntExtra("commonUIType",1)

        var deviceName= mViewModel.deviceRoughBean?.deviceName?:""
        mDatabind.toolbar.setTitle(deviceName)
        // The result is delivered through mldTuyaMultiSwitchList, which createObserver watches to
        // build the screen.
        mViewModel.getMultiInfo(false)

        initListener()

    }

    private fun initListener() {
        mDatabind.ivBtnGroupNameEdit.setOnClickListener {
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(this,
                        getString(R.string.change_multi_control_group_name),
                        getString(R.string.change_multi_control_group_name),
                        getString(R.string.change_multi_control_group_name),
                        mDatabind.multiNameTv.text.toString(),
                        object : EditNameDialog.OnEditViewListener {
                            // Renames the selected switch's group, sending that switch's code, or
                            // an empty string when the list or entry is missing. An unchanged name
                            // only shows a toast and sends nothing.
                            override fun onNameListener(name: String) {
                                //新名字和旧名字一样
                                if(name==mDatabind.multiNameTv.text.toString()){
                                    Utils.showShort(getString(R.string.change_multi_control_group_name_is_repeat))
                                    return
                                }
                                mViewModel.requestEdit(
                                    name,
                                    0,
                                    true,
                                    mViewModel.commonUIType,
                                    mViewModel.mldTuyaMultiSwitchList.value?.content?.get(mViewModel.curSwitchPosition)?.code ?: ""
                                )
                            }

                            override fun onCancelListener() {

                            }

                        })
                ).show()
        }

        //点击启用
        mDatabind.ivGroupRadioBtn.setOnClickListener {

            // Sends the flipped state, so a selected button sends 0 and an unselected one sends 1.
            // The button itself changes only when ldUpdateGroupFlag reports back.
            val isOldSelected = mDatabind.ivGroupRadioBtn.isSelected
            mViewModel.requestEdit(
                mDatabind.multiNameTv.text.toString(),
                if(!isOldSelected) 1 else 0 , false,
                mViewModel.commonUIType,
                mViewModel.mldTuyaMultiSwitchList.value?.content?.get(mViewModel.curSwitchPosition)?.code ?: ""
            )
        }

        //绑定
        mDatabind.tvToBind.setOnClickListener {
            // isSelected doubles as the enabled flag set by updateBindBtnEnable, so once the limit
            // is reached a tap only shows the too-many toast.
            if(!mDatabind.tvToBind.isSelected){
                Utils.showShort(getString(R.string.switch_number_already_too_much))
                return@setOnClickListener
            }
            //点击去绑定开关
            var intent = Intent(this, MultiControlChooseDeviceActivity::class.java)
            intent.putExtra("device", mViewModel.deviceRoughBean)
            // The chooser receives the selected switch's groupDeviceId and index, the UI type, and
            // how many devices the adapter already holds (0 before the adapter exists).
            intent.putExtra("groupDeviceId",mViewModel.mldTuyaMultiSwitchList.value?.content?.get(mViewModel.curSwitchPosition)?.groupDeviceId?:"")
            intent.putExtra("switchIndex",mViewModel.curSwitchPosition)
            intent.putExtra("type",mViewModel.commonUIType)
            intent.putExtra("bindNumber",bindedSwitchAdapter?.data?.size?:0)
            startActivityForResult(intent, MultiControlChooseDeviceActivity.REQUEST_CODE_MULTI_CONTROL_CHOOSE_DEVICE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the chooser leads to binding; the picked key and the
        // device list are passed to requestBindSwitch as received.
        if (requestCode == MultiControlChooseDeviceActivity.REQUEST_CODE_MULTI_CONTROL_CHOOSE_DEVICE && resultCode == RESULT_OK) {
            val selectSwitch = data?.getSerializableExtra("selectSwitch") as TyMultiRoomBean.DeviceListBean.DevMultikeyListBean?
            val deviceListBean = data?.getSerializableExtra("deviceListBean") as MutableList<TyMultiRoomBean.DeviceListBean>
            mViewModel.requestBindSwitch(selectSwitch,deviceListBean)
        }
    }

    private fun setupSwitchRecyclerView(
        imageGalleryBeanList: List<ImageGalleryBean>,
        initialPosition: Int,
        tyMultibBeans: TuyaMultiSwitchLiveDataBean
    ) {
        // The first emission builds the gallery's layout manager, item transformer, selection
        // listener and adapter. Refresh emissions skip this block and only replace the data below,
        // so the listeners are not attached twice.
        if (!tyMultibBeans.isRefresh) {
            val layoutManager = GalleryLayoutManager(0)

            layoutManager.attach(mDatabind.rvSwitch, initialPosition)
            layoutManager.setItemTransformer(Transformer())
            switchAdapter = MultiControlSwitchAdapter(this)

            //选中开关
            layoutManager.setOnItemSelectedListener(object : GalleryLayoutManager.OnItemSelectedListener {
                // On gallery selection this stores the index, then shows that switch's name, its
                // enable state, its bound devices and the bind-button state. Any non-zero flag
                // counts as enabled here, while updateMultiSVSelected needs exactly 1.
                override fun onItemSelected(recyclerView: RecyclerView, item: View?, position: Int) {
                    mViewModel.curSwitchPosition=position
                    mViewModel.mldTuyaMultiSwitchList.value?.content?.get(position)?.let {
                        mViewModel.groupName.value = it.groupDeviceName

                        mDatabind.ivGroupRadioBtn.isSelected =it.flag!=0
                        bindedList=it.subDevList
                        bindedSwitchAdapter?.setNewInstance(it.subDevList)
                        bindedSwitchAdapter?.notifyDataSetChanged()
                        // With nothing bound, the label is GONE while the edit icon and radio
                        // button are only INVISIBLE, so they keep their space in the layout.
                        if(it.subDevList.isNullOrEmpty()){
                            mDatabind.multShowTv.visibility = View.GONE
                            mDatabind.ivBtnGroupNameEdit.visibility =
                                View.INVISIBLE
                            mDatabind.ivGroupRadioBtn.visibility =
                                View.INVISIBLE
                        }else{
                            mDatabind.multShowTv.visibility = View.VISIBLE
                            mDatabind.ivBtnGroupNameEdit.visibility =
                                View.VISIBLE
                            mDatabind.ivGroupRadioBtn.visibility =
                                View.VISIBLE

                        }

                    }
                    updateBindBtnEnable()
                }
            })



            // Tapping a gallery item scrolls the gallery to that position.
            switchAdapter?.setmOnItemClickListener { _, _, position ->
                mDatabind.rvSwitch.smoothScrollToPosition(position)
            }


            mDatabind.rvSwitch.adapter = switchAdapter
        }

        // This runs on every emission: it swaps the gallery data and scrolls to curSwitchPosition,
        // so a refresh keeps the current switch in view.
        switchAdapter?.galleryBeanList=imageGalleryBeanList;
        mDatabind.rvSwitch.smoothScrollToPosition(initialPosition)
        switchAdapter?.notifyDataSetChanged()

    }

    /**
     * Builds one gallery entry per group with its image and code description, checking only the
     * entry at currentPosition. For example, three groups with currentPosition 1 give checked
     * flags false, true, false; a null list gives an empty result.
     */
    private fun generateImageGalleryBeans(currentPosition: Int, bean: List<TyMultibBean>?): List<ImageGalleryBean> {
        val placeHolders: MutableList<ImageGalleryBean> = ArrayList()
        val size: Int = bean?.size ?: 0
        for (i in 0 until size) {
            val galleryBean = ImageGalleryBean()
            galleryBean.isChecked = currentPosition == i
            galleryBean.url=(bean?.get(i)?.groupDeviceImg)
            galleryBean.name=(bean?.get(i)?.codeDesc)
            placeHolders.add(galleryBean)
        }
        return placeHolders
    }


    override fun createObserver() {
        mViewModel.mldTuyaMultiSwitchList.observe(this,{

            // Order matters here. The name and the flag (1 if missing) come from the entry at
            // curSwitchPosition, the gallery is set up next, and bindedList is reassigned before
            // setupBinded reads it.
            mViewModel.groupName.value = it.content?.get(mViewModel.curSwitchPosition)?.groupDeviceName?:""
            updateMultiSVSelected(it.content?.get(mViewModel.curSwitchPosition)?.flag?:1)

            setupSwitchRecyclerView(generateImageGalleryBeans(mViewModel.curSwitchPosition, it.content), mViewModel.curSwitchPosition,it)

            bindedList = it.content?.get(mViewModel.curSwitchPosition)?.subDevList?:mutableListOf()

            setupBinded(it)
        })

        mViewModel.ldUpdateGroupFlag.observe(this,{
            updateMultiSVSelected(it)
        })

        mViewModel.ldDeleteSuc.observe(this,{
            // it is the index from the swipe delete. The same index is removed from bindedList and
            // reported to the adapter, which received this list through setNewInstance.
            bindedList.removeAt(it)
            bindedSwitchAdapter?.notifyItemRemoved(it)
            if(bindedList.size==0){
                mDatabind.multShowTv.visibility = View.GONE
                mDatabind.ivBtnGroupNameEdit.visibility = View.INVISIBLE
                mDatabind.ivGroupRadioBtn.visibility =
                    View.INVISIBLE
            }

            //背景颜色
            mDatabind.tvToBind.setBackgroundResource(R.drawable.multi_control_bind_new_enable_btn)
            //字体颜色
            mDatabind.tvToBind.setTextColor(getColor(R.color.color_23b7d2))
            // After a delete, the bind button's enabled look and state are set here directly.
            mDatabind.tvToBind.isSelected=true

            bindedSwitchAdapter?.notifyDataSetChanged()
        })


    }



    /**
     * Only a flag of exactly 1 selects the radio button; 0 or any other value clears it.
     */
    private fun updateMultiSVSelected(flag:Int) {
        if (flag == 1) {
            mDatabind.ivGroupRadioBtn.isSelected=true
        } else {
            mDatabind.ivGroupRadioBtn.isSelected=false
        }
    }

    inner class ViewClick {

    }

    private fun updateBindTitleText(){
        // commonUIType 2 uses the light wording, while 1 and every other value use the switch
        // wording.
        mDatabind.tvToBind.text=when(mViewModel.commonUIType){
            2 -> getString(R.string.go_to_bind_light)
            1 -> getString(R.string.go_to_bind_switch)
            else -> getString(R.string.go_to_bind_switch)
        }
        mDatabind.multShowTv.text =when(mViewModel.commonUIType){
            2->getString(R.string.have_bind_light)
            1->getString(R.string.have_bind_switch)
            else -> getString(R.string.have_bind_switch)
        }

    }

    private fun setupBinded(tyMultibBeans: TuyaMultiSwitchLiveDataBean){


        // The swipe menu, the click listener, the layout manager and the 12 dp single-column
        // spacing are set up only on the first emission, because adding the item decoration again
        // would stack extra spacing on each refresh.
        if(!tyMultibBeans.isRefresh){
            updateBindTitleText()
            mDatabind.srvBindedDevice.setSwipeMenuCreator(mSwipeMenuCreator)


            mDatabind.srvBindedDevice.setOnItemMenuClickListener(mMenuItemClickListener)


            bindedSwitchAdapter= MultiControlBindSwitchAdapter(mutableListOf(),mViewModel.deviceRoughBean,null)
            bindedSwitchAdapter?.apply {
                mDatabind.srvBindedDevice.layoutManager = LinearLayoutManager(this@MultiControlActivity)
                mDatabind.srvBindedDevice.addItemDecoration(GridSpacingItemDecoration(1, dp2px(this@MultiControlActivity, 12), false))
                //使用一次
                mDatabind.srvBindedDevice.adapter = bindedSwitchAdapter
            }



        }

        // Every emission reloads the adapter from bindedList and shows or hides the edit and
        // enable controls by its size. The bind-button state is recomputed here only when at least
        // one device is bound.
        bindedSwitchAdapter?.setNewInstance(bindedList)
        bindedSwitchAdapter?.notifyDataSetChanged()
        if (bindedList.size > 0) {

            mDatabind.multShowTv.visibility = View.VISIBLE
            mDatabind.ivBtnGroupNameEdit.visibility = View.VISIBLE
            mDatabind.ivGroupRadioBtn.visibility =
                View.VISIBLE
            updateBindBtnEnable()
        } else {
            mDatabind.multShowTv.visibility = View.GONE
            mDatabind.ivBtnGroupNameEdit.visibility = View.INVISIBLE
            mDatabind.ivGroupRadioBtn.visibility =
                View.INVISIBLE
        }
    }

    private fun updateBindBtnEnable(){
        // The limit depends on the UI type: type 1 allows up to 5 bound devices, type 2 up to 15,
        // and any other type has no limit. For example, type 1 with 5 bound greys the button and
        // clears isSelected, which the bind click handler reads as disabled.
        if(mViewModel.commonUIType==1&&bindedList.size>=5){
            //背景颜色
            mDatabind.tvToBind.setBackgroundResource(R.drawable.multi_control_bind_new_unable_btn)
            //字体颜色
            mDatabind.tvToBind.setTextColor(getColor(R.color.white))
            mDatabind.tvToBind.isSelected=false
        }else if(mViewModel.commonUIType==2&&bindedList.size>=15){
            //背景颜色
            mDatabind.tvToBind.setBackgroundResource(R.drawable.multi_control_bind_new_unable_btn)
            //字体颜色
            mDatabind.tvToBind.setTextColor(getColor(R.color.white))
            mDatabind.tvToBind.isSelected=false
        }else{
            //背景颜色
            mDatabind.tvToBind.setBackgroundResource(R.drawable.multi_control_bind_new_enable_btn)
            //字体颜色
            mDatabind.tvToBind.setTextColor(getColor(R.color.color_23b7d2))
            mDatabind.tvToBind.isSelected=true
        }


    }

}
