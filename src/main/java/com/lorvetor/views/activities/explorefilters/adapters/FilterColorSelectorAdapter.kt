/*
 * Lists Colors entries as checkbox rows, tints each swatch with the entry's color, and stores
 * ticked colors in the selectedColorIds collection of the hosting ExploreFilterActivity. A color
 * is stored as its color string wrapped in double quotes, not by an id. Restoring and toggling
 * both build that same quoted form, so they always agree. Each bind restores the box from the
 * shared collection before attaching the toggle listener. The context must be an
 * ExploreFilterActivity for the cast to succeed.
 */
package com.lorvetor.views.activities.explorefilters.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.FilterColorItemLayoutBinding
import com.lorvetor.models.completeprofile.entity.Colors
import com.lorvetor.views.activities.explorefilters.ExploreFilterActivity
import timber.log.Timber

class FilterColorSelectorAdapter(
    var listener: FilterColorListener,
    var mList: List<Colors>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FilterColorListener {
        fun onSelectColor(color_id: String)
    }

    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: FilterColorItemLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.filter_color_item_layout,
                parent,
                false
            )
        // Needed by onBindViewHolder to reach the activity's selection. It is set before any bind
        // because holders are created first.
        mContext = parent.context
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindingObj.binderObj = mList[position]
            holder.bindingObj?.executePendingBindings()

            val selectedColorIds = (mContext as ExploreFilterActivity).selectedColorIds
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
            // every entry's color must be in a form it accepts, such as #RRGGBB.
            holder.bindingObj.colorImage.setColorFilter(Color.parseColor(mList[position].color))
            // Detach the recycled row's listener so restoring the state doesn't change another color's selection
            holder.bindingObj.checkBox.setOnCheckedChangeListener(null)
            // The checked state is restored by looking up the quoted color, as toggling stores it.
            holder.bindingObj.checkBox.isChecked =
                selectedColorIds.contains("\"${mList[position].color}\"")

            holder.bindingObj.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
                override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
                    if (isChecked) {
                        // For a color #112233 the stored entry is the nine-character string with
                        // the quotes included. The contains checks keep each such entry in the
                        // collection at most once.
                        if (!selectedColorIds.contains("\"${mList[position].color}\""))
                            selectedColorIds.add("\"${mList[position].color}\"")
                    } else {
                        if(selectedColorIds.contains("\"${mList[position].color}\""))
                            selectedColorIds.remove("\"${mList[position].color}\"")
                    }
                    Timber.e("Selected Colors: $selectedColorIds")
                }

            })
        }

    }

    override fun getItemCount(): Int = mList.size


    fun updateData() {
        notifyDataSetChanged()
    }
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolder(itemBinding1: FilterColorItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding1.root) {
        var bindingObj: FilterColorItemLayoutBinding = itemBinding1
    }
}
