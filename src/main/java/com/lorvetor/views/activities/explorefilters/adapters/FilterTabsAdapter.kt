/*
 * Draws a row of text tabs and tracks which one is selected, colouring the selected title black
 * and the others mid_grey2. A tap stores the tapped position and tells the listener. It then
 * redraws every row, so the old tab loses its highlight and the new one gains it.
 */
package com.lorvetor.views.activities.explorefilters.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.ViewTabItemBinding

class FilterTabsAdapter(
    var listener: FilterTabsListener,
    var mList: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FilterTabsListener {
        fun onTabSelected(position: Int)
    }

    /**
     * Starts at 0, so the first tab is highlighted until one is tapped. With an empty list, no row
     * matches.
     */
    var selected_position = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: ViewTabItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_tab_item,
                parent,
                false
            )

        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindingObj.title = mList[position]
            holder.bindingObj?.executePendingBindings()

            if (selected_position == position)
                holder.bindingObj.titleTv.setTextColor(ContextCompat.getColor(holder.bindingObj.titleTv.context, R.color.black))
            else
                holder.bindingObj.titleTv.setTextColor(ContextCompat.getColor(holder.bindingObj.titleTv.context,R.color.mid_grey2))

            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    selected_position = position
                    listener.onTabSelected(selected_position)
                    // A full redraw is needed because the previously selected row must be rebound
                    // to turn grey. Notifying only the tapped row would leave two tabs black.
                    notifyDataSetChanged()
                }
            })
        }
    }

    override fun getItemCount(): Int = mList.size


    fun updateData() {
        notifyDataSetChanged()
    }
    /**
     * Defers to the base adapter, which gives RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolder(itemBinding1: ViewTabItemBinding) :
        RecyclerView.ViewHolder(itemBinding1.root) {
        var bindingObj: ViewTabItemBinding = itemBinding1
    }
}
