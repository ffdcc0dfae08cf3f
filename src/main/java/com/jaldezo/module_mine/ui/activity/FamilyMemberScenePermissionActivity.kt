/*
 * Sets which scenes a family member may use. The activity reads its launch values, asks the view
 * model for the scene list (for a group when a group id is given), and pre-checks scenes whose ids
 * appear in the passed-in JSON list. It then shows one page per room, with an all-rooms page
 * first. The scene objects held in `scenesBean` carry the `isCheck` flags that `save()` later
 * reads back. When the view model reports a true result, the screen closes.
 */
package com.jaldezo.module_mine.ui.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.PermissionDataBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.widget.ColorTransitionPagerTitleView
import com.jaldezo.model_base.widget.adapter.ViewPagerAdapter
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityFamilyMemberScenePermissionBinding
import com.jaldezo.module_mine.model.FamilyMemberScenePermissionViewModel
import com.jaldezo.module_mine.ui.fragment.FamilyInfoScenePermissionFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import unnamed.ScenesBean

class FamilyMemberScenePermissionActivity :
    BaseActivity<FamilyMemberScenePermissionViewModel, ActivityFamilyMemberScenePermissionBinding>()  {



    /**
     * Passed to the view model as a string; it stays 0 when the launch extra is absent.
     */
    @JvmField
    @Autowired
    var familyId: Long = 0

    @JvmField
    @Autowired
    var memberId: Long = 0

    /**
     * Only 0 and 2 show the save button; the value is also handed to every room page.
     */
    @JvmField
    @Autowired
    var userRole = 0

    /**
     * Filled from the "sceneListJson" extra; an empty string means no scene starts checked.
     */
    @Autowired(name = "sceneListJson")
    @JvmField
    var json: String = ""

    /**
     * Previously chosen scenes, used only for their ids when the scene list arrives.
     */
    var sceneListChooseList: ArrayList<PermissionDataBean.SceneBean> = arrayListOf()

    override fun layoutId(): Int {
        return R.layout.activity_family_member_scene_permission
    }

    /**
     * A non-empty value switches loading to the group's scenes and changes the title.
     */
    @Autowired
    @JvmField
    var groupId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.familyId.value = familyId.toString()
        mViewModel.memberId.value = memberId.toString()
        mDatabind.toolbar.rightTv.setOnClickListener {
            // 提交保存数据

            save()
        }

        if (json.isNotEmpty()) {
            val list: ArrayList<PermissionDataBean.SceneBean> =
                Gson().fromJson(json, object : TypeToken<ArrayList<PermissionDataBean.SceneBean>>() {}.type)
            sceneListChooseList = list
        }
        // For example, userRole 1 hides the save action, while 0 or 2 shows it.
        if (userRole != 0 && userRole != 2) {
            mDatabind.toolbar.rightTv.visibility = View.GONE
        } else {
            mDatabind.toolbar.rightTv.visibility = View.VISIBLE
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one loads the ordinary
        // scene list.
        if (!TextUtils.isEmpty(groupId)) {
            mViewModel.getScenesList(groupId)
            mDatabind.toolbar.setTitle("群组场景")
        } else {
            mViewModel.getScenesList()
        }
    }

    override fun createObserver() {
        mViewModel.scenesBean.observe(this, {
            //场景为空 没有场景列表
            if ((it.automaticSceneList.isNullOrEmpty() && it.oneClickExecutionSceneList.isNullOrEmpty())) {
                findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.GONE
                findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_empty_scene).visibility = View.VISIBLE
            } else {
                // Every scene's `isCheck` is overwritten, so unlisted scenes become false. For
                // example, chosen ids {3, 7} and one-click scenes 3 and 5 give 3 checked and 5
                // unchecked.
                val checkedIds = sceneListChooseList.map { bean ->
                    bean.sceneId
                }.toSet() // 转成 set 提升性能
                
                var oneClickExecutionSceneList = it.oneClickExecutionSceneList
                oneClickExecutionSceneList?.forEach { sceneBean->
                    sceneBean.isCheck = checkedIds.contains(sceneBean.sceneId)
                }


                var automaticSceneList = it.automaticSceneList
                automaticSceneList?.forEach { sceneBean->
                    sceneBean.isCheck = checkedIds.contains(sceneBean.sceneId)
                }
                // Runs on every emission, so the pages and titles are rebuilt from the newest
                // scene data.
                initViewPaper(it)
                findViewById<MagicIndicator>(R.id.magic_indicator).visibility = View.VISIBLE
                findViewById<ViewPager>(R.id.view_pager).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cs_empty_scene).visibility = View.GONE
            }
        })
        // Only an exact true closes the screen; false or null leaves it open.
        mViewModel.result.observe(this, Observer {
            if (it == true){
                finish()
            }
        })
    }

    private fun save() {
        // Before the scenes have loaded there is nothing to save; a kind of scene the server
        // leaves out counts as none checked.
        var sceneBean = mViewModel.scenesBean.value ?: return
        var listOneClick = sceneBean.oneClickExecutionSceneList?.filter{ it.isCheck}.orEmpty()
        var listAuto = sceneBean.automaticSceneList?.filter { it.isCheck }.orEmpty()



         // Each id is followed by "#", with one-click ids before automatic ones. For example,
         // one-click 3 and automatic 9 give "3#9#", and no checked scene gives "".
         var result = ""
        for (k in listOneClick.indices){
            result+=listOneClick[k].sceneId.toString() + "#"
        }

        for (l in listAuto.indices) {
            result += listAuto[l].sceneId.toString() + "#"
        }

        mViewModel.setScenesPermit(1, result)
    }

    private fun initViewPaper(scenesBean: ScenesBean){

        //应该加一个全屋的
        val roomList = scenesBean.roomList?.toMutableList() ?: mutableListOf()

        // A room id of 0 placed at index 0 makes the all-rooms entry the first tab.
        val roomBean = RoomBean()
        roomBean.roomName = getString(R.string.all_room)
        roomBean.roomId = 0
        roomList.add(0, roomBean)




        val fragments: MutableList<FamilyInfoScenePermissionFragment> = ArrayList()
        val titles: MutableList<String> = ArrayList()

        (0 until roomList.size).forEach {
            // Titles and fragments are added at the same index, so tab i always matches page i.
            titles.add(roomList[it].roomName ?: "未命名房间")
            fragments.add(FamilyInfoScenePermissionFragment.newInstance(roomList[it],userRole))
        }

        val adapter = ViewPagerAdapter(fragments, this)
        findViewById<ViewPager>(R.id.view_pager).adapter = adapter

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                var commonPagerTitleView = ColorTransitionPagerTitleView(this@FamilyMemberScenePermissionActivity)
                var text = titles[index]
                // Titles longer than four characters are cut to the first four plus "..", for
                // example "Kitchen" becomes "Kitc..".
                if (text.length > 4) {
                    text = text.substring(0, 4) + ".."
                }
                commonPagerTitleView.text = text


                // Tapping a title jumps the pager to that title's page.
                commonPagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.view_pager).currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator is drawn under the selected title.
                return null
            }


        }



        findViewById<MagicIndicator>(R.id.magic_indicator).navigator = commonNavigator

        // Keeps the title strip's selection and scrolling in step with pager swipes.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.magic_indicator), findViewById<ViewPager>(R.id.view_pager))
    }
}
