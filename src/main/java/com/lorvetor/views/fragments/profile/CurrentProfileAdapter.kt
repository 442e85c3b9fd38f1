/*
 * RecyclerView adapter that lists pet profiles, marks one as selected and supports text search.
 * nList keeps every profile and mList keeps the ones shown, and setDataList fills both. The filter
 * rebuilds mList from nList and then redraws. The selection is stored as an index into nList and
 * found again by object identity, so it stays on the same item while the visible list is filtered.
 * A row click updates that index, tells the listener and rebinds every row.
 */
package com.lorvetor.views.fragments.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvetor.R
import com.lorvetor.databinding.ItemViewCurrentProfileBinding
import com.lorvetor.models.signin.PetProfilesItem

import java.util.Locale

class CurrentProfileAdapter(var listener: CurrentPetProfileListener) :
    RecyclerView.Adapter<CurrentProfileAdapter.ViewHolder>(), Filterable {

    /**
     * Full, unfiltered list. performFiltering always searches this list, never the visible one.
     */
    private val nList = mutableListOf<PetProfilesItem>()
    /**
     * Rows currently shown. getItemCount, binding and click handling read it, and publishResults
     * replaces its contents.
     */
    private val mList = mutableListOf<PetProfilesItem>()
    /**
     * Index into the full list nList, so after a filter it still points at the selected item.
     */
    private var selectedPosition = 0
    /**
     * Empties both lists. Call it before setDataList, because setDataList appends rather than
     * replaces.
     */
    fun clearList() {
        mList.clear()
        nList.clear()
    }

    /**
     * The parameter shadows the field, hence this.mList. selPos is taken as an index into nList
     * after the append.
     */
    fun setDataList(mList: List<PetProfilesItem>, selPos: Int) {
        this.mList.addAll(mList)
        nList.addAll(mList)
        selectedPosition = selPos
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemViewCurrentProfileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_view_current_profile,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder from one row for
     * another row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.apply {
            b.adapter = this@CurrentProfileAdapter
            b.item = mList[position]
            b.listener = listener
            // Finds this row's item in nList by identity (===), not equality. For example, if row
            // 0 shows the item at nList index 3, row 0 is drawn checked only when selectedPosition
            // is 3.
            if(selectedPosition == nList.indexOfFirst { it === mList[position] }){
                b.checkBox.setImageResource(R.drawable.ic_breed_checked)
                b.container.setBackgroundResource(R.drawable.bg_unfollow)
            }else{
                b.checkBox.setImageResource(R.drawable.ic_breed_unchecked)
                b.container.setBackgroundResource(R.color.white)
            }
            // The handler keeps the position from bind time. notifyDataSetChanged rebinds every
            // row, so each handler is replaced after any click or filter.
            b.currentProfileRoot.setOnClickListener {
                selectedPosition = nList.indexOfFirst { it === mList[position] }
                listener.onProfileSelection(mList[position].petProfileId,mList[position].petUsername)
                notifyDataSetChanged()
            }
            b.executePendingBindings()
        }
    }

    /**
     * The ID comes from the item's hashCode.
     */
    override fun getItemId(position: Int): Long {
        return mList[position].hashCode().toLong()
    }

    override fun getItemCount() = mList.size

    inner class ViewHolder(var b: ItemViewCurrentProfileBinding) :
        RecyclerView.ViewHolder(b.root)

    interface CurrentPetProfileListener {
        fun onProfileSelection(profileId: String,userName: String)
        fun petProfileCount(size: Int)
        fun onEmptySearch(empty: Boolean)
    }

    override fun getFilter(): Filter {
        return filter
    }

    // Matches profiles whose pet name or username contains the search text
    private val filter: Filter = object : Filter() {
        // Filter runs this on a worker thread, so the onEmptySearch calls below are made off the
        // main thread.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<PetProfilesItem> = ArrayList()
            // Null or empty text restores the full list. onEmptySearch then reports whether there
            // are any profiles at all.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(nList)
                listener.onEmptySearch(filteredList.isEmpty())
            } else {
                // Lowercases with Locale.ROOT and trims characters up to space on both ends. For
                // example, " Max " becomes "max" and matches a pet named "Maxie".
                val filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim { it <= ' ' }
                for (item in nList) {
                    // The pet name is checked first and the username only if it fails. The else-if
                    // keeps an item from being added twice when both match.
                    if (item!!.petName!!.lowercase(Locale.ROOT).contains(filterPattern)) {
                        filteredList.add(item)
                    } else if (item.petUsername!!.lowercase(Locale.ROOT).contains(filterPattern)) {
                        filteredList.add(item)
                    }
                    // Runs once per item, so the last call reflects the final result. When nList
                    // is empty, this branch never calls it.
                    listener.onEmptySearch(filteredList.isEmpty())
                }
            }

            val results = FilterResults()
            results.values = filteredList
            return results
        }

        // Runs on the main thread. It swaps the visible list, reports the new count, and redraws.
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            mList.clear()
            mList.addAll((results.values as MutableList<PetProfilesItem>))
            listener.petProfileCount(mList.size)
            notifyDataSetChanged()
        }
    }
}
