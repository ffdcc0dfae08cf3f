/*
 * Shows a list popup attached to another view, with a fixed entry labelled for room management.
 * Each pair becomes a row showing its first string as the title and its second in the number
 * field. Tapping a row passes its first string and position to the listener. Tapping the fixed
 * entry calls onFixedItemClick. Either tap then dismisses the popup.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.jaldezo.model_base.R

class RoomPopup(
    context: Context,
    private val items: List<Pair<String, String>>,
    private val listener: OnItemClickListener
) : AttachPopupView(context) {

    interface OnItemClickListener {
        fun onItemClick(item: String, position: Int)
        fun onFixedItemClick() // 点击固定项的回调
    }

    override fun getImplLayoutId(): Int = R.layout.layout_popup_with_recycler

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = CustomAdapter()

        // 设置固定项的点击事件
        val fixedItem = findViewById<TextView>(R.id.fixedItem)

        // Puts room_choose on the end side of the fixed entry. The zeros leave start, top and
        // bottom without a drawable.
        fixedItem.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.room_choose, 0)
        fixedItem.text = "房间管理"
        fixedItem.setOnClickListener {
            listener.onFixedItemClick()
            dismiss()
        }

    }

    inner class CustomAdapter : RecyclerView.Adapter<CustomAdapter.ViewHolder>() {
        /**
         * Copy of items taken when onCreate builds the adapter. Later changes to a mutable list
         * passed in do not reach the rows.
         */
        private val itemList: List<Pair<String, String>> = items.toList()

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.textView)

            val numberText: TextView = itemView.findViewById(R.id.number_text)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_popup_room, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = itemList[position]
            val text = item.first
            holder.textView.text = text
            holder.numberText.text = item.second
            // Position is captured at bind time. It stays correct because itemList does not change
            // after the adapter is created.
            holder.itemView.setOnClickListener {
                this.notifyDataSetChanged() // 更新 RecyclerView
                // The listener runs before dismiss, while the popup is still attached.
                listener.onItemClick(item.first, position) // 传递文本和位置
                dismiss()
            }
        }

        override fun getItemCount(): Int = itemList.size
    }
}
