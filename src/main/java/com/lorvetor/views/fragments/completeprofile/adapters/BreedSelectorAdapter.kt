/*
 * Lists pet breeds as a single-choice list that a name search can narrow. The full set lives in
 * nList and the rows on screen live in mList. Both hold the same entity objects, so the
 * is_selected flag set on a tap survives filtering. Searching goes through the Filter object,
 * which rebuilds mList from nList and tells DogBreedListener whether anything matched.
 */
package com.lorvetor.views.fragments.completeprofile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.databinding.DogBreedItemLayoutBinding
import com.lorvetor.models.completeprofile.entity.PetInfoEntity

class BreedSelectorAdapter(var listener: DogBreedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows currently displayed; publishResults replaces its contents with each filter result.
     */
    private var mList:MutableList<PetInfoEntity> = mutableListOf()
    /**
     * Complete unfiltered breed list that every search starts from.
     */
    private var nList:MutableList<PetInfoEntity> = mutableListOf()


    fun clearList(){
        mList.clear()
        nList.clear()

    }

    /**
     * Appends rather than replaces, so clearList must run first to avoid duplicate rows; no
     * refresh is issued here, and callers use updateData for that.
     */
    fun setDataList(mList:List<PetInfoEntity>){
        this.mList.addAll(mList)
        this.nList.addAll(mList)
    }

    inner class ViewHolder(var bindingObj:DogBreedItemLayoutBinding) : RecyclerView.ViewHolder(bindingObj.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingObj = DataBindingUtil.inflate<DogBreedItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.dog_breed_item_layout,
            parent,
            false
        )
        return ViewHolder(bindingObj)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if(viewHolder is ViewHolder){
            val bindingObj = viewHolder.bindingObj
            bindingObj.bindingObj = mList[position]
            bindingObj.executePendingBindings()
            if(mList[position].is_selected){
                bindingObj.checkBox.setBackgroundResource(R.drawable.ic_breed_checked)
            }else{
                bindingObj.checkBox.setBackgroundResource(R.drawable.ic_breed_unchecked)
            }

            // Tapping an unselected row clears the flag on every breed in the full list, so a
            // selection hidden by the current filter is dropped too; tapping the selected row only
            // redraws.
            viewHolder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    if(!mList[position].is_selected){
                        nList.forEach {
                            it.is_selected = false
                        }
                        mList[position].is_selected = true
                        // The id goes to the listener as a string, together with the breed name
                        // and the is_other flag.
                        listener.onSelectBreed(mList[position].name,mList[position].id.toString(),mList[position].is_other)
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

    override fun getFilter(): Filter {
        return filter
    }

    private val filter = object :Filter(){
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterList = arrayListOf<PetInfoEntity>()

            // An empty query shows the full breed list
            if(constraint == null || constraint.isEmpty()){
                filterList.addAll(nList)

                // Reports true only when the full list itself is empty.
                listener.onEmptySearch(filterList.isEmpty())

            }else{
                // Lowercases and trims control and space characters, so " Lab " becomes "lab" and
                // matches a breed named "Labrador" by substring.
                val search = constraint.toString().lowercase().trim { it <= ' ' }

                for (row in nList){
                    if (row.name.lowercase().contains(search)){
                        filterList.add(row)
                    }
                }
                listener.onEmptySearch(filterList.isEmpty())
            }

            return FilterResults().apply {
                this.values = filterList
            }

        }

        // Copies the filtered rows into mList rather than swapping the reference, then redraws
        // every row.
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            mList.clear()
            mList.addAll(results.values as MutableList<PetInfoEntity>)
            notifyDataSetChanged()
        }

    }

    interface DogBreedListener{
        fun onSelectBreed(breed:String,breed_id:String,is_other:Boolean)
        fun setOtherFieldTextBreed(isOtherBreedText:String,petBreed:PetInfoEntity)
        fun onEmptySearch(isNullValue:Boolean)
    }

}
