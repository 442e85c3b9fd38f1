/*
 * Shows a list of filters with a tick on the selected row. setData supplies the filters, the
 * listener and the starting selection before the list is shown. Tapping a row makes it the
 * selection, passes that filter and its position to the listener, and redraws every row so that
 * only one row shows the tick.
 */
package com.lorvetor.views.fragments.feed.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.SortItemViewBinding

class FilterAdapter : RecyclerView.Adapter<FilterAdapter.FilterAdapterViewHolder>() {
    private val filters = mutableListOf<Filter>()
    private var listener: FilterSelectionListener?=null
    /**
     * Index of the ticked row, compared against each position as it is bound.
     */
    private var currentSelection:Int = 0

    fun setData(filter: List<Filter>, listener: FilterSelectionListener, selection: Int) {
        // Adds to any filters already held rather than replacing them.
        this.filters.addAll(filter)
        currentSelection = selection
        this.listener = listener
    }

    inner class FilterAdapterViewHolder(val binding: SortItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SortItemViewBinding>(
            layoutInflater,
            R.layout.sort_item_view,
            parent,
            false
        )
        return FilterAdapterViewHolder(binding)
    }
    override fun onBindViewHolder(holder: FilterAdapterViewHolder, position: Int) {
        holder.binding.item = filters[position]
        holder.binding.leftIcon.setImageResource(filters[position].icon)
        if (position == currentSelection) {
            holder.binding.ivTick.setImageResource(R.drawable.ic_selected_sort)
        } else {
            holder.binding.ivTick.setImageResource(R.drawable.ic_un_selected_sort)
        }
        holder.binding.filterRoot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // This uses the position captured at bind time; the full refresh below rebinds
                // every row, updating both the old and new tick and each row's captured position.
                currentSelection = position
                listener?.onFilterSelection(filters[position], position)
                notifyDataSetChanged()
            }
        })
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return filters.size
    }
}
