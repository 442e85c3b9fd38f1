/*
 * Lists PetInfoEntity breeds as checkbox rows and keeps the ticked ones in the selectedBreedIds
 * collection owned by the hosting ExploreFilterActivity. Because of this, the selection outlives
 * row recycling and the activity can read it. Each bind first restores the row's box from that
 * collection. It then attaches a listener that adds or removes the breed's id, as a string, when
 * the user toggles it. The adapter must be shown inside ExploreFilterActivity, since the context
 * is cast to it.
 */
package com.lorvetor.views.activities.explorefilters.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.DogBreedFilterItemLayoutBinding
import com.lorvetor.models.completeprofile.entity.PetInfoEntity
import com.lorvetor.views.activities.explorefilters.ExploreFilterActivity
import timber.log.Timber

class FilterBreedSelectorAdapter(
    var listener: FilterBreedListener,
    var mList: List<PetInfoEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FilterBreedListener {
        fun onSelectBreed(breed: String, breed_id: String, is_other: Boolean)
    }

    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: DogBreedFilterItemLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.dog_breed_filter_item_layout,
                parent,
                false
            )
        // Kept so onBindViewHolder can reach the activity. RecyclerView creates a holder before
        // binding it, so this lateinit is set by then.
        mContext = parent.context
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bindingObj.bindingObj = mList[position]
            holder.bindingObj?.executePendingBindings()

            // Throws ClassCastException if the list is hosted by any other context.
            val selectedBreedIds = (mContext as ExploreFilterActivity).selectedBreedIds
            // Detach the recycled row's listener so restoring the state doesn't change another breed's selection
            holder.bindingObj.checkBox.setOnCheckedChangeListener(null)
            holder.bindingObj.checkBox.isChecked = selectedBreedIds.contains(mList[position].id.toString())

            holder.bindingObj.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(p0: CompoundButton, isChecked: Boolean) {
                    if (isChecked){
                        // The contains checks keep each id at most once. Ticking a row whose id is
                        // already stored adds nothing, and unticking one whose id is absent does
                        // nothing.
                        if (!selectedBreedIds.contains(mList[position].id.toString()))
                            selectedBreedIds.add(mList[position].id.toString())
                    }
                    else{
                        if (selectedBreedIds.contains(mList[position].id.toString()))
                            selectedBreedIds.remove(mList[position].id.toString())
                    }
                    Timber.e("Selected Breed ids: $selectedBreedIds")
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

    inner class ViewHolder(itemBinding1: DogBreedFilterItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding1.root) {
        var bindingObj: DogBreedFilterItemLayoutBinding = itemBinding1
    }
}
