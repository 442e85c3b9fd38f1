/*
 * Shows a fixed list of repeat options in a RecyclerView. Each row is a data-bound layout that
 * gets its entity and its index through the binding.
 */
package com.lorvetor.views.fragments.my_schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.databinding.ItemMyScheduleRepeatEventBinding
import com.lorvetor.models.mychedule.RepeatEventEntity

class MyScheduleRepeatEventAdapter(
    val list: List<RepeatEventEntity>,
    val listener: RepeatSelectionListener?
) : RecyclerView.Adapter<MyScheduleRepeatEventAdapter.ViewHolder>() {
    interface RepeatSelectionListener {
        fun onSelect(item: RepeatEventEntity, position: Int)
    }

    inner class ViewHolder(val binding: ItemMyScheduleRepeatEventBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMyScheduleRepeatEventBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read straight from the list, so the list must not shrink while RecyclerView
        // still expects list.size rows.
        holder.binding.data = list[position]
        // This is the index at bind time. It stays correct only while the list keeps its order.
        holder.binding.position = position
    }

    override fun getItemCount(): Int {
        // An empty list shows no rows and never calls onBindViewHolder.
        return list.size
    }
}
