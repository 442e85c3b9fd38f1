/*
 * Shows a fixed list of repeat options in a RecyclerView and passes each row its entity, index and
 * the selection listener through data binding. The row layout can then report a choice as
 * onSelect(item, position).
 */
package com.lorvetor.views.fragments.my_schedule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.databinding.ItemRepeatEventBinding
import com.lorvetor.models.mychedule.RepeatEventEntity

class RepeatEventAdapter(
    val list: List<RepeatEventEntity>,
    val listener: RepeatSelectionListener
) : RecyclerView.Adapter<RepeatEventAdapter.ViewHolder>() {
    interface RepeatSelectionListener {
        fun onSelect(item: RepeatEventEntity, position: Int)
    }

    inner class ViewHolder(val binding: ItemRepeatEventBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemRepeatEventBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.data = list[position]
        // Each row gets the same listener, so the layout can call onSelect with the data and
        // position variables bound next to it.
        holder.binding.listener = listener
        // This index is captured when the row is bound and is what onSelect receives. If items
        // move without a rebind, it goes stale.
        holder.binding.position = position
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
