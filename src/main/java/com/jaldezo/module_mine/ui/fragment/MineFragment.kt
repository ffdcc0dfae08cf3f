/*
 * Shows the signed-in user's "mine" page and keeps it current. `initView` first fills `userInfo1`
 * from the locally stored user info. The observers in `createObserver` then draw the round avatar,
 * a shortened nickname and the unread-message dot from that data and from the global
 * `Constant.unread`. Each time the page becomes visible again, and on some EventBus codes, it asks
 * the view model to fetch fresh user info and the unread count, which come back through the same
 * observers. Taps from the layout arrive as a type string, which is mapped to ARouter routes.
 */
package com.jaldezo.module_mine.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.FragmentMineBinding
import com.jaldezo.module_mine.model.MineViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    fun newInstance(): MineFragment = MineFragment()

    override fun createObserver() {
        mViewModel.userInfo1.observe(this) {
            // The avatar is cropped to a circle. `R.mipmap.mine_head` is shown while it loads,
            // when `headImg` is null, and when the load fails, so the head view always has an
            // image.
            Glide.with(requireContext())
                .load(it.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()).placeholder(R.mipmap.mine_head).fallback(R.mipmap.mine_head).error(R.mipmap.mine_head))
                .into(mDatabind.mineHead)
            var nickName = it.nickName
            // A nickname over 9 characters is cut to its first 9 and gets "..." added. A
            // 12-character name shows as 9 characters plus "...", while a name of 9 or fewer is
            // shown unchanged.
            if (nickName.isNotEmpty() && nickName.length > 9) {
                nickName = nickName.substring(0, 9)
                nickName = "$nickName..."
            }
            requireView().findViewById<TextView>(R.id.account_tv).text = nickName
        }
        // `Constant.unread` is a shared holder outside this fragment. Any writer of it shows or
        // hides the red dot here while this fragment is an active observer.
        Constant.unread.observe(this) {
            val imageView = requireView().findViewById<ImageView>(R.id.iv_unread)
            imageView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        val userInfo = MMKVUtils.instance.userInfo
        // Seeds the header from the cached user info, so content appears before the network
        // refresh started in `onResume` returns.
        mViewModel.userInfo1.value = userInfo
    }

    override fun layoutId(): Int = R.layout.fragment_mine
    override fun lazyLoadData() {}

    /**
     * Bound to the layout as `click`. Each button passes one of the view model's type strings, and
     * the match is by string equality against those fields.
     */
    inner class ViewClick {
        fun onViewClick(type: String) {
            if (type == mViewModel.settingClick) {
                ARouter.getInstance().build("/mine/MineSetting").navigation()
            } else if (type == mViewModel.personalClick) {
                ARouter.getInstance().build("/mine/MinePersonal").navigation()
            } else if (type == mViewModel.familyClick) {
                ARouter.getInstance().build("/mine/MineFamilyAd").navigation()
            } else if (type == mViewModel.virtualClick) {
                ARouter.getInstance().build("/mine/Virtual").navigation()
            } else if (type == mViewModel.controlClick) {
                // The remote-control entry opens no route directly. It asks the view model to
                // check authorization first.
                mViewModel.isItAuthorized()
            } else if (type == mViewModel.msgClick) {
                ARouter.getInstance().build("/message/MainMessage").navigation()
            } else if (type == mViewModel.addValueClick) {
            } else if (type == mViewModel.helpClick) {
                ARouter.getInstance().build("/mine/MineHelpFeedback").navigation()
            } else if (type == mViewModel.instructionBookClick) {
                ARouter.getInstance().build("/mine/instructionBook").navigation()
            } else if (type == mViewModel.myCloudClick) {
                ARouter.getInstance().build("/mine/MyCloud").navigation()
            }
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        // The event parameter is nullable, so a null event only logs and matches no branch.
        KLog.v("TAG", "MineFragment${event?.code}")
        when (event?.code) {
            EventBean.SWITCH_FAMILY -> {
                mViewModel.getUserInfo()
            }

            EventBean.UPDATE_USERINFO -> {
                // A user-info update reloads from local storage rather than the network. This
                // assumes the sender has already saved the new info there.
                val userInfo = MMKVUtils.instance.userInfo
                mViewModel.userInfo1.value = userInfo
            }

            EventBean.UPDATE_USER_DEL, EventBean.REFRESH_FAMILY_INFO, EventBean.DEL_CURRENT_FAMILY -> {
                mViewModel.getUserInfo()
            }

            EventBean.DEL_USER_FAMILY -> {
                mViewModel.getUserInfo()
            }

            EventBean.REMOVE_USER_FAMILY -> {
                mViewModel.getUserInfo()
            }

            EventBean.REFRESH_DEVICE -> {
                mViewModel.getUserInfo()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again after `hide()`: refresh the unread count and the user info, since `onResume`
        // does not fire for a show/hide switch.
        if (!hidden) {
            mViewModel.getUnReadCount()
            mViewModel.getUserInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // The `isHidden` check stops a fragment hidden behind a sibling from fetching data when
        // its host resumes.
        if (!isHidden()) {
            mViewModel.getUnReadCount()
            mViewModel.getUserInfo()
        }
    }
}
