/*
 * Shows 27 icons in a three-column grid and lets the user mark at most one. chosePos holds the
 * 0-based index of the marked icon, or -1, and starts from the intent value. Item clicks update it
 * along with the isChose flags. The toolbar's right button returns it to the caller, while the
 * left button just closes the screen.
 */
package com.jaldezo.module_security.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.IconBean
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_security.R
import com.jaldezo.module_security.adapter.IconChoseAdapter
import com.jaldezo.module_security.databinding.ActivitySceneChoseIconBinding
import com.jaldezo.module_security.model.SecurityChoseIconViewModel

class ChoseSecurityIconActivity : BaseActivity<SecurityChoseIconViewModel, ActivitySceneChoseIconBinding>() {
    lateinit var mAdapter: IconChoseAdapter

    /**
     * Injected from the intent; type stays 0 when its extra is absent, and chosePos stays at -1,
     * meaning nothing is chosen.
     */
    @JvmField
    @Autowired
    var  type = 0
    @JvmField
    @Autowired
    var chosePos =-1

    override fun layoutId(): Int = R.layout.activity_scene_chose_icon

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        mDatabind.toolbar.rightIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent()
                // icons are named af1..af27, so the returned position is 1-based; -1 when none is chosen
                intent.putExtra("chosePos", if (chosePos == -1) -1 else chosePos+1)
                // the requested type is used as the result code
                setResult(type, intent)
                finish()
            }
        })

        mDatabind.toolbar.leftIv.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    finish()
                }
            }
        )
        val list: MutableList<IconBean> = ArrayList<IconBean>()

        for (i in 1..27) {
            // Resolves drawables af1 to af27 by field name through reflection. A missing name
            // throws NoSuchFieldException, and getInt(null) works because resource ids are static
            // fields.
            val id1 = R.drawable::class.java.getField("af$i")
            val id = id1.getInt(null)
            list.add(IconBean(id, false))
        }
        if (chosePos == -1) {
        } else {
            // An incoming chosePos must lie in 0..26, or this throws.
            list.get(chosePos).isChose = true
        }

        mAdapter = IconChoseAdapter(list)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerview_icon)
        val gridLayoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ConvertUtils.dp2px(32f),
                true
            )
        )
        mDatabind.recyclerviewIcon.adapter = mAdapter
        // Example: with icon 4 chosen, tapping 7 clears 4 and marks 7; tapping 7 again skips the
        // clearing step and the toggle below unmarks 7. notifyDataSetChanged redraws the whole
        // grid because up to two items change.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (chosePos == position) {

            } else {

                if (chosePos == -1) {

                } else {
                    list.get(chosePos).isChose = false
                }
            }
            chosePos = position
            // Tapping the chosen icon again toggles it off and clears chosePos.
            list.get(chosePos).isChose = !list.get(chosePos).isChose
            if (!list.get(chosePos).isChose) chosePos = -1
            mAdapter.notifyDataSetChanged()
        }


    }


    override fun onDestroy() {
        super.onDestroy()
    }
    /**
     * Bound to the layout as its click handler; back closes the screen like the toolbar's left
     * button.
     */
    inner class ViewClick{
        fun back(){
            finish()
        }
        fun chose(){

        }
    }
    override fun createObserver() {
    }

}
