/*
 * Shows explore categories as single-select rows. Each row is bound to its ExploreCategory and
 * colored by is_selected. A tap on an unselected row clears every flag, marks that row, reports
 * its id as a string to ExploreCategorySelector, then redraws the whole list. The adapter mutates
 * the list it was given, so the caller's objects carry the selection state.
 */
package com.lorvetor.views.fragments.explore.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.ExploreCategoryItemLayoutBinding
import com.lorvetor.models.explore.ExploreCategory

class ExploreCategoryAdapter(
    var listener: ExploreCategorySelector,
    var mList: MutableList<ExploreCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ExploreCategoryItemLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.explore_category_item_layout,
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindingObj.bindingObj = mList.get(position)
            viewHolder.bindingObj.executePendingBindings()

            // Selected rows get a primary-color background with white text, and others get a white
            // background with black text. Both are set on every bind because rows are recycled.
            if(mList.get(position).is_selected){
                viewHolder.bindingObj.catTxt.setBackgroundColor(ContextCompat.getColor(viewHolder.bindingObj.catTxt.context,R.color.appprimarycolor))
                viewHolder.bindingObj.catTxt.setTextColor(ContextCompat.getColor(viewHolder.bindingObj.catTxt.context,R.color.white))
            }
            else{
                viewHolder.bindingObj.catTxt.setBackgroundColor(ContextCompat.getColor(viewHolder.bindingObj.catTxt.context,R.color.white))
                viewHolder.bindingObj.catTxt.setTextColor(ContextCompat.getColor(viewHolder.bindingObj.catTxt.context,R.color.black))
            }

            viewHolder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    // Tapping the already selected row does nothing, so the selector is not told
                    // twice about the same category.
                    if(mList.get(position).is_selected){
                        return
                    }
                    else{
                        // For example, with A selected and B tapped, A is cleared and B is set.
                        // The selector then receives B's id, and notifyDataSetChanged rebinds both
                        // rows so their colors swap.
                        for(category in mList){
                            category.is_selected = false
                        }
                        mList.get(position).is_selected = true
                        listener.onSelectCategory(mList.get(position).id.toString())
                        notifyDataSetChanged()
                    }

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

    inner class ViewHolder(var bindingObj: ExploreCategoryItemLayoutBinding)
        : RecyclerView.ViewHolder(bindingObj.root) {
    }

    interface ExploreCategorySelector{
        fun onSelectCategory(cat_id:String)
    }
}
