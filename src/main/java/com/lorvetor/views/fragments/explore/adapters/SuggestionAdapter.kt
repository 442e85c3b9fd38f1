/*
 * Shows user suggestions in a RecyclerView through data binding, with each row getting its
 * suggestion and the shared ExploreItemListener.
 */
package com.lorvetor.views.fragments.explore.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorvetor.databinding.ItemExploreSuggestionsBinding
import com.lorvetor.models.createrpost.response.UserSuggestionResponse

class SuggestionAdapter :
    RecyclerView.Adapter<SuggestionAdapter.ViewModel>() {
    val suggestionList = mutableListOf<UserSuggestionResponse.Data.UserSuggestion>()
    var listener: ExploreListingAdapter.ExploreItemListener? = null
    /**
     * Replaces the held items with the given list's elements and stores one listener shared by all
     * rows; an empty list leaves the adapter empty.
     */
    fun setListData(
        list: List<UserSuggestionResponse.Data.UserSuggestion>,
        listener: ExploreListingAdapter.ExploreItemListener,
    ) {
        if (suggestionList.isNotEmpty()) suggestionList.clear()
        this.suggestionList.addAll(list)
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModel {
        val binding =
            ItemExploreSuggestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewModel(binding)
    }

    override fun onBindViewHolder(holder: ViewModel, position: Int) {
        val tags = suggestionList[position]
        // Binding variables are set on every bind, so a recycled row shows the new position's
        // suggestion and the current listener.
        holder.binding.suggestion = tags
        holder.binding.listener = listener
    }

    override fun getItemCount(): Int {
        return suggestionList.size
    }
    /**
     * Holds the generated binding so each bind only sets variables instead of looking up views.
     */
    inner class ViewModel(val binding: ItemExploreSuggestionsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
