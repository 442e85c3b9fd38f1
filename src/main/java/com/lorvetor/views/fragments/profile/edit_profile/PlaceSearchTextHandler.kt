/*
 * Reacts to search text changes. Non-empty text filters the places adapter, shows the clear
 * button, reopens a hidden suggestion list unless the text equals the last picked prediction, and
 * empties the address field. Empty text hides the clear button and the list.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.view.View

import com.lorvetor.databinding.FragmentEditProfileBinding
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible

import kotlin.jvm.internal.Ref

internal class PlaceSearchTextHandler(
    private val binding: FragmentEditProfileBinding,
    private val lastLoc: Ref.ObjectRef<String>,
    private val fragment: EditProfileFragment
) : (String) -> Unit{
    override fun invoke(it: String) {
        if(it.isNotEmpty()){
            // Filtering runs on every non-empty change, including text that a prediction pick has
            // just set.
            fragment.placesAdapter.filter.filter(it)
            binding.clearSearch.makeVisible()
            // Reopen the suggestions only when the text isn't the prediction just picked
            if(binding.placesRecyclerLayout.visibility == View.GONE && lastLoc.element != it){
                binding.placesRecyclerLayout.makeVisible()
            }
            binding.addressEditText.setText("")
        } else{
            binding.clearSearch.makeGone()
            if(binding.placesRecyclerLayout.visibility == View.VISIBLE){
                binding.placesRecyclerLayout.makeGone()
            }
        }
    }
}
