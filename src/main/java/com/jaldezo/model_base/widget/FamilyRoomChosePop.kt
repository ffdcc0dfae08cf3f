/*
 * Shows a centred popup where the user picks or types a room name and confirms it. onCreate turns
 * the DefaultRoom list into RoomBean items in a three-column grid. Tapping a grid item marks it as
 * the only chosen one and copies its name into the input field. On confirm, the typed name is
 * checked for emptiness and against hadList, and only a passing name reaches the listener before
 * the popup closes. initEditText runs last in onCreate and limits input through two filters,
 * showing a shared red tip text when the length is exceeded.
 */
package com.jaldezo.model_base.widget

import android.app.Activity
import android.text.InputFilter
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.DefaultRoom
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.InputValidator
import com.jaldezo.model_base.util.LengthExceededCallback
import com.jaldezo.model_base.util.LengthFilterWithChinese
import com.jaldezo.model_base.widget.adapter.FamilyRoomChoseAdapter
import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * mList supplies the suggested names shown in the grid, hadList holds names the confirm button
 * rejects, and listener receives the accepted name.
 */
class FamilyRoomChosePop(
    val activity: Activity,
    val mList: ArrayList<DefaultRoom>,
    val hadList: ArrayList<String>,
    val listener: OnClickListener
) :
    CenterPopupView(activity) {
    override fun getImplLayoutId(): Int {
        return R.layout.family_room_pop
    }

    /**
     * Returning the app width lets the centred popup grow as wide as the screen allows, instead of
     * being held to a narrower limit.
     */
    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(activity)
    }

    /**
     * Assigned in onCreate before either click handler can run, so the handlers can use it
     * directly.
     */
    lateinit var mAdapter: FamilyRoomChoseAdapter

    override fun onCreate() {
        super.onCreate()
        // Only dicName is copied into each RoomBean, so every item starts with its default chosen
        // state.
        val beans = ArrayList<RoomBean>()
        if (mList.isNotEmpty()) {
            for (it in mList) {
                val room = RoomBean()
                room.roomName = it.dicName
                beans.add(room)
            }
        }
        mAdapter = FamilyRoomChoseAdapter(beans)
        // The 15 dp gap is converted to pixels once and passed to the decoration for the
        // three-column grid set up below.
        val spaceHeight = dp2px(15)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(activity, 3)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                spaceHeight,
                true
            )
        )
        mAdapter.setOnItemClickListener { adapter, view, position ->
            // only the clicked room stays chosen; its name goes into the input
            val size = mAdapter.data.size
            (0 until size).forEach { it ->
                (mAdapter.data[it] as RoomBean).isChose = (it == position)
            }
            val roomName = ((mAdapter.data[position]) as RoomBean).roomName
            findViewById<EditText>(R.id.edt_input).setText(roomName)
            // Puts the cursor after the copied name, so for a name of 7 characters the selection
            // index is 7.
            findViewById<EditText>(R.id.edt_input).setSelection(roomName.length)
            findViewById<EditText>(R.id.edt_input).requestFocus()
            // A full refresh is used because up to two rows change (the old choice and the new
            // one), and their positions are not tracked.
            mAdapter.notifyDataSetChanged()
        }
        findViewById<ImageView>(R.id.img_confirm).setOnClickListener {
            // This check runs on the raw text, so input made only of spaces passes it and is
            // trimmed to an empty string below.
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_input).text)) {
                findViewById<TextView>(R.id.tv_input_red_tips).visibility = VISIBLE
                findViewById<TextView>(R.id.tv_input_red_tips).text =
                    resources.getString(R.string.name_empty_tips)
                return@setOnClickListener
            }
            // The duplicate check uses the trimmed text, so for example " Kitchen " matches
            // "Kitchen" in hadList.
            val s = findViewById<EditText>(R.id.edt_input).text.toString().trim()

            // Each non-matching entry hides the tip and moves on to the next entry, and the first
            // matching entry shows the duplicate message and ends the handler. So a name in
            // hadList never reaches the listener.
            if (hadList != null && hadList.size > 0) {
                hadList.forEach {
                    if (s == it) {
                        findViewById<TextView>(R.id.tv_input_red_tips).visibility = VISIBLE
                        findViewById<TextView>(R.id.tv_input_red_tips).text = "该房间已存在"
                        return@setOnClickListener
                    } else {
                        findViewById<TextView>(R.id.tv_input_red_tips).visibility = GONE
                        return@forEach
                    }
                }
            }
            // The keyboard is closed before dismiss, while the popup's views are still attached.
            KeyboardUtils.hideSoftInput(this)
            // The listener gets the text as typed, not the trimmed copy used for the duplicate
            // check.
            listener.onClickListener(findViewById<EditText>(R.id.edt_input).text.toString())
            dismiss()
        }

        initEditText()
    }

    private fun initEditText() {
        // 30 is passed to the filter here and is also used as the threshold inside the callback
        // below.
        val maxLength = 30
        val lengthFilter = LengthFilterWithChinese(maxLength, object : LengthExceededCallback {
            override fun onLengthExceeded(maxLength: Int, currentLength: Int) {
                val s = "名称长度超限制"

                // The tip is shown only when the reported length is over 30. Any other report
                // hides it, which also clears an empty-name or duplicate message left in the same
                // view.
                if (currentLength > 30) {
                    findViewById<TextView>(R.id.tv_input_red_tips).visibility = VISIBLE
                    findViewById<TextView>(R.id.tv_input_red_tips).text = s
                } else {
                    findViewById<TextView>(R.id.tv_input_red_tips).visibility = GONE
                }
            }
        })
        // Assigning the array replaces any filters set on the field earlier. InputValidator's
        // filter comes before the length filter in the array.
        findViewById<EditText>(R.id.edt_input).filters =
            arrayOf<InputFilter>(InputValidator.createInputFilter(), lengthFilter)
        // The field gets focus when the popup opens, and the cursor goes to the end of whatever
        // text it already holds.
        findViewById<EditText>(R.id.edt_input).requestFocus()
        findViewById<EditText>(R.id.edt_input).setSelection(findViewById<EditText>(R.id.edt_input).text.length)
    }

    /**
     * Called once per successful confirm, just before the popup dismisses itself.
     */
    interface OnClickListener {
        fun onClickListener(room: String)
    }
}
