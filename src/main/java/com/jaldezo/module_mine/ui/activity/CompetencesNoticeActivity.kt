/*
 * Shows a static notice page whose tv_login text opens the /mine/LoginCompetences route with a
 * type of 1. Nothing from the view model is observed or bound here, so the page has no other
 * behaviour.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityCompetencesNoticeBinding
import com.jaldezo.module_mine.model.ChangeFamilyViewModel

class CompetencesNoticeActivity :
    BaseActivity<ChangeFamilyViewModel, ActivityCompetencesNoticeBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_competences_notice
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            ARouter.getInstance().build("/mine/LoginCompetences").withInt("type", 1).navigation()
        }
    }

    override fun createObserver() {

    }
}
