/*
 * Shows an attached popup listing PopBean entries, each with a name and an icon, in a vertical
 * RecyclerView. onCreate installs the inner adapter, which reads the caller's items list directly
 * and does not copy it, so that list's size and order decide the rows. A tap on a row first
 * reports that row's index to the OnItemClickListener and then closes the popup.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.core.AttachPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.PopBean

import java.util.ArrayList

class HomeAddPopup(context: Context, val items: ArrayList<PopBean>, private val listener: OnItemClickListener) :
    AttachPopupView(context) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_add
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = CustomAdapter()
    }


    /**
     * Inner, so the adapter can read the popup's items, listener and context and call its dismiss.
     */
    inner class CustomAdapter : RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val textView: TextView = itemView.findViewById(R.id.textView)
            val imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
            val line: View = itemView.findViewById(R.id.line)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_add_popup, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.textView.text = items[position].name
            holder.imgIcon.setImageResource(items[position].resId)
            holder.itemView.setOnClickListener {
                // The position is captured when the row is bound, so the index passed is the one
                // the row had at bind time. dismiss runs only after the listener returns.
                listener.onItemClick(position)
                dismiss() }
            // the last item has no divider line
            if (position==items.size-1){
                holder.line.visibility = View.GONE
            } else {
                // The line is set back to visible because holders are recycled, and a holder
                // hidden as the last row can be rebound to an earlier one. With three items, rows
                // 0 and 1 show the line and row 2 hides it.
                holder.line.visibility = View.VISIBLE
            }

        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
