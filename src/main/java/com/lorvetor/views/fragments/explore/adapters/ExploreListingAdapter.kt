/*
 * Lists explore results in one of two layouts, picked once at construction: view_type 1 inflates
 * the full listing row, and any other value inflates the compact map list row. Both bind the
 * ExploreEntity and, on tap, send its id and miles to ExploreItemListener with fromExplore set to
 * true.
 */
package com.lorvetor.views.fragments.explore.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.ExploreItemLayoutBinding
import com.lorvetor.databinding.ExploreMapListItemLayoutBinding
import com.lorvetor.models.explore.ExploreEntity

class ExploreListingAdapter(
    var listener: ExploreItemListener,
    var mList: List<ExploreEntity>,
    val view_type:Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The layout choice ignores RecyclerView's viewType, so every row in one adapter uses the
        // same holder type; for example, view_type 2 makes all rows MapViewHolder.
        if(view_type == 1) {
            val binding: ExploreItemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.explore_item_layout,
                parent, false
            )
            return ViewHolder(binding)
        }
        else{
            val binding: ExploreMapListItemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.explore_map_list_item_layout,
                parent, false
            )
            return MapViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder type decides which binding class receives the entity; otherwise both branches
        // behave the same.
        if(viewHolder is ViewHolder) {
            viewHolder.bindingObj.bindingObj = mList.get(position)
            viewHolder.bindingObj.executePendingBindings()

            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // fromExplore is passed as true from both row types, so the listener cannot
                    // tell list rows from map rows by this flag.
                    listener.onExploreItemClick(mList.get(position).id,mList.get(position).miles,true)
                }
            })
        }
        else if(viewHolder is MapViewHolder) {
            viewHolder.bindingObj.bindingObj = mList.get(position)
            viewHolder.bindingObj.executePendingBindings()

            viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    listener.onExploreItemClick(mList.get(position).id,mList.get(position).miles,true)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolder(var bindingObj: ExploreItemLayoutBinding)
        : RecyclerView.ViewHolder(bindingObj.root) {
    }

    inner class MapViewHolder(var bindingObj: ExploreMapListItemLayoutBinding)
        : RecyclerView.ViewHolder(bindingObj.root) {
    }

    /**
     * Implemented by the host to open an item; id and miles come straight from the tapped
     * ExploreEntity.
     */
    interface ExploreItemListener{
        fun onExploreItemClick(id:Int,miles: String,fromExplore:Boolean)
    }
}
