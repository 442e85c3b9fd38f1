/*
 * Shows pet profiles in a RecyclerView and narrows them by a text search. Two lists are kept:
 * nList is the unfiltered source that every search scans, and mList holds the rows currently
 * shown. The Filter builds its matches in performFiltering, which android.widget.Filter runs off
 * the main thread, and reports whether the result is empty to the listener from there.
 * publishResults then replaces mList, reports the new row count and redraws every row.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvetor.R
import com.lorvetor.databinding.ItemViewAllPetProfileBinding
import com.lorvetor.models.signin.PetProfilesItem

import java.util.ArrayList
import java.util.Locale

class AllPetProfileAdapter(private val listenerAll: AllPetProfileListener) :
    RecyclerView.Adapter<AllPetProfileAdapter.ViewHolder>(), Filterable {

    private var nList: MutableList<PetProfilesItem> = ArrayList()
    private var mList: MutableList<PetProfilesItem> = ArrayList()

    /**
     * Empties both lists; call it before setDataList when reloading, since that method appends.
     */
    fun clearList() {
        mList.clear()
        nList.clear()
    }

    /**
     * Appends the same items to both the source and the shown list, so with no search active every
     * profile is displayed.
     */
    fun setDataList(mList: List<PetProfilesItem>) {
        this.mList.addAll(mList)
        nList.addAll(mList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_view_all_pet_profile, parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The binding gets the adapter, the row item and the listener, so the row layout can call
        // back on tap; executePendingBindings applies them at once so a recycled row never briefly
        // shows its previous profile.
        viewHolder.b.adapter = this

        viewHolder.b.item = mList[position]

        viewHolder.b.listener = listenerAll

        viewHolder.b.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun getItemId(position: Int): Long {
        return mList[position].petProfileId.toLong()
    }

    inner class ViewHolder(var b: ItemViewAllPetProfileBinding) : RecyclerView.ViewHolder(b.root)

    override fun getFilter(): Filter {
        return filter
    }

    // Matches profiles whose pet name or pet username contains the search text
    private val filter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredList: MutableList<PetProfilesItem> = ArrayList()
            // A null or empty query restores the full list and still reports emptiness, which is
            // true only when there are no profiles at all.
            if (constraint == null || constraint.isEmpty()) {
                filteredList.addAll(nList)
                listenerAll.onEmptySearch(filteredList.isEmpty())
            } else {
                // The query is lowercased and stripped of leading and trailing whitespace and
                // control characters; for example "  Max " becomes "max", matching a pet named
                // "Maximus" or a username "max_01".
                val filterPattern = constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                for (item in nList) {
                    // The name is tested first and the username only on a miss, so an item
                    // matching both is added once.
                    if (item.petName.lowercase(Locale.ROOT).contains(filterPattern)) {
                        filteredList.add(item)
                    } else if (item.petUsername.lowercase(Locale.ROOT).contains(filterPattern)) {
                        filteredList.add(item)
                    }
                }
                // Called here on the filtering thread, so the receiver must move any view work to
                // the UI thread.
                listenerAll.onEmptySearch(filteredList.isEmpty())
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            mList.clear()
            // The cast holds because values is always the list built in performFiltering.
            mList.addAll(results.values as MutableList<PetProfilesItem>)
            // The count is reported after mList is refilled, so it equals the number of rows
            // drawn.
            listenerAll.petProfileCount(mList.size)
            notifyDataSetChanged()
        }
    }

    interface AllPetProfileListener {
        fun onProfileSelection(profileId: String, userName: String)
        fun onEmptySearch(isEmpty: Boolean)
        fun petProfileCount(size: Int)
    }
}
