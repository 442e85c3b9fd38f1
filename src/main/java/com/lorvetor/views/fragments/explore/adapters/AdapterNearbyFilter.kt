/*
 * Lists nearby filter choices in a RecyclerView, binding each NearbyFilterItem, its position and
 * the shared listener into the item layout, which passes taps back through
 * NearbySelectionListener.
 */
package com.lorvetor.views.fragments.explore.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.databinding.ItemNearbySelectionBinding
import com.lorvetor.models.explore.NearbyFilterItem

class AdapterNearbyFilter(val listener: NearbySelectionListener, val items: MutableList<NearbyFilterItem>) : RecyclerView.Adapter<AdapterNearbyFilter.NearbyViewHolder>() {

    /**
     * Returns the same list the adapter binds, so edits made through it change what is shown once
     * the adapter is notified.
     */
    fun getCurrentItems(): MutableList<NearbyFilterItem> {
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyViewHolder {
        val binding = ItemNearbySelectionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NearbyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NearbyViewHolder, position: Int) {
        holder.binding.apply {
            item = items[position]
            this.listener = this@AdapterNearbyFilter.listener
            this.position = position
            // Applies the new item, listener and position now rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            executePendingBindings()

            // The entry whose text is exactly More... hides its selection indicator.
            if (items[position].text == "More...") {
                ivSelection.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = items.size

    class NearbyViewHolder(val binding: ItemNearbySelectionBinding): RecyclerView.ViewHolder(binding.root)

    interface NearbySelectionListener {
        fun onSelection(item: NearbyFilterItem, position: Int)
    }

}
