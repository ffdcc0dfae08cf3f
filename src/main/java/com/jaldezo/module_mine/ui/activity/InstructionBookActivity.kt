/*
 * Lists instruction documents from the view model and narrows them as the user types into a search
 * box. createObserver starts the fetch, and on each emission of datas it builds a new
 * InstructionAdapter over the records and switches between the list and an empty placeholder.
 * Every text change calls filterData, which reads the latest datas value, picks matching records
 * and hands them to the current adapter through updateList. Tapping a row opens the share screen
 * with that record's fileUrl and deviceName.
 */
package com.jaldezo.module_mine.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.InstructionBean
import com.jaldezo.model_base.util.PinyinUtils
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.InstructionAdapter
import com.jaldezo.module_mine.databinding.ActivityInstructionBinding
import com.jaldezo.module_mine.model.InstructionBookViewModel

class InstructionBookActivity : BaseActivity<InstructionBookViewModel, ActivityInstructionBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_instruction
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //要过滤的内容，你的过滤方法内容
                filterData(s.toString())
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }
    override fun createObserver() {
        mDatabind.viewClick = ViewClick()
        mDatabind.vm = mViewModel
        mViewModel.getInstruction()
        // Each emission replaces the layout manager and adapter, so a filter typed before new data
        // arrives is dropped and the full list shows.
        mViewModel.datas.observe(this) {
            val manager = LinearLayoutManager(this)
            manager.orientation = RecyclerView.VERTICAL
            adapter = InstructionAdapter(this, it.records)
            mDatabind.rvData.layoutManager = manager
            mDatabind.rvData.adapter = adapter
            adapter?.setOnItemClickListener { view, position, data ->
                ARouter.getInstance().build("/mine/instructionShare")
                    .withSerializable("url", data[position].fileUrl)
                    .withSerializable("name", data[position].deviceName)
                    .navigation(this)
            }
            // filterData repeats this visibility switch, and INVISIBLE keeps the list's layout
            // space while the placeholder shows.
            if (ObjectUtils.isEmpty(it.records)) {
                mDatabind.rvData.visibility = View.INVISIBLE
                mDatabind.emptyLl.visibility = View.VISIBLE
            } else {
                mDatabind.rvData.visibility = View.VISIBLE
                mDatabind.emptyLl.visibility = View.INVISIBLE
            }
        }
    }

    inner class ViewClick {
        fun click(type: Int) {
        }
    }

    /**
     * Stays null until the first datas emission, so until then the safe call in filterData updates
     * nothing.
     */
    var adapter: InstructionAdapter? = null
    /**
     * Returns without change while mViewModel.datas holds no value yet. An empty query
     * gives back the full records list. Otherwise an item is kept if deviceName contains the
     * query, or if its PinyinUtils.getFirstSpell result starts with it as returned, lower-cased or
     * upper-cased. So "x" and "X" match the same initials.
     */
    private fun filterData(filterStr: String) {
        if (mViewModel.datas.value == null) return
        var filterDateList = ArrayList<InstructionBean.RecordsDTO>()
        if (TextUtils.isEmpty(filterStr)) {
            // An empty query reuses the records list itself rather than a copy, so the adapter is
            // given the full data.
            filterDateList = mViewModel.datas.value!!.records
        } else {
            filterDateList.clear()
            for (dto in mViewModel.datas.value!!.records) {
                val name = dto.deviceName
                // Example: for the query "D10", a deviceName of "XD109" matches through indexOf
                // alone, while "d10" needs one of the initials checks because indexOf is
                // case-sensitive. The three getFirstSpell checks let a query match those letters
                // in their returned, lower or upper case.
                if (name.indexOf(filterStr) != -1 || PinyinUtils.getFirstSpell(name)
                        .startsWith(filterStr) || PinyinUtils.getFirstSpell(name)
                        .lowercase().startsWith(filterStr)  || PinyinUtils.getFirstSpell(name)
                        .uppercase().startsWith(filterStr)
                ) {
                    filterDateList.add(dto)
                }
            }
        }
        // An empty result shows the placeholder, and the adapter still receives the empty list.
        if (ObjectUtils.isEmpty(filterDateList)) {
            mDatabind.rvData.visibility = View.INVISIBLE
            mDatabind.emptyLl.visibility = View.VISIBLE
        } else {
            mDatabind.rvData.visibility = View.VISIBLE
            mDatabind.emptyLl.visibility = View.INVISIBLE
        }
        adapter?.updateList(filterDateList)
    }
}
