/*
 * Shows a list of CreatePost items as rows inflated through data binding, with one row per list
 * entry, and reports thumbnail taps back by position. Each row's binding receives its item in
 * onBindViewHolder and is flushed at once, so the row shows that item right away. The adapter
 * holds the list by reference. Callers change mList and then call updateData to redraw every row.
 */
package com.lorvetor.views.activities.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.ImagePreviewItemLayoutBinding
import com.lorvetor.models.createrpost.response.CreatePost

class ImagePreviewAdapter(var listener: ImagePreviewListener, var mList: ArrayList<CreatePost>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ImagePreviewListener {
        fun onThumbnailClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: ImagePreviewItemLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.image_preview_item_layout,
                parent,
                false
            )

        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindingObj.bindingObj = mList[position]
            // Applies the item now instead of on the next frame, so a recycled row doesn't briefly
            // show its old content.
            holder.bindingObj?.executePendingBindings()
            holder.bindingObj.thumbnail.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener.onThumbnailClick(position)
                }

            })
        }
    }

    override fun getItemCount(): Int = mList.size


    fun updateData() {
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemBinding1: ImagePreviewItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding1.root) {
        var bindingObj: ImagePreviewItemLayoutBinding = itemBinding1
    }

    /**
     * Defers to the base adapter, which gives RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }
}
