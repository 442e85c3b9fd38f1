/*
 * Shows a fixed list of colour swatches from which one can be chosen. Each row tints its image
 * with the entry's color string and outlines the selected entry. A tap moves the is_selected flag
 * to that entry and reports its color_id through ColorListener.
 */
package com.lorvetor.views.fragments.completeprofile.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.ColorSelectorItemLayoutBinding
import com.lorvetor.models.completeprofile.entity.Colors

/**
 * The list itself is never replaced, but its entries' is_selected flags change in place, so the
 * caller's objects see the selection.
 */
class ColorSelectorAdapter(var listener:ColorListener, var mList:List<Colors>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(var bindingObj:ColorSelectorItemLayoutBinding) : RecyclerView.ViewHolder(bindingObj.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingObj = DataBindingUtil.inflate<ColorSelectorItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.color_selector_item_layout,
            parent,
            false
        )
        return ViewHolder(bindingObj)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is ViewHolder){
            val bindingObj = viewHolder.bindingObj
            bindingObj.binderObj = mList[position]
            bindingObj.executePendingBindings()
            // Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException
            // on text it cannot parse, so every entry needs a valid color string.
            bindingObj.colorImage.setColorFilter(Color.parseColor(mList[position].color))
            if(mList[position].is_selected){
                bindingObj.mainLayout.setBackgroundResource(R.drawable.edittext_appcolor_border)
            }else{
                // Resource id 0 removes the border from rows that are not selected, which matters
                // because row views are recycled.
                bindingObj.mainLayout.setBackgroundResource(0)
            }

            viewHolder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {

                    // Tapping the colour that is already selected fires no callback and only
                    // redraws.
                    if(!mList[position].is_selected){
                        mList.forEach {
                            it.is_selected = false
                        }
                        mList[position].is_selected = true
                        listener.onSelectColor(mList[position].color_id.toString())
                    }

                    notifyDataSetChanged()

                }

            })

        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun updateData(){
        notifyDataSetChanged()
    }


    interface ColorListener{
        fun onSelectColor(color_id:String)
    }

}
