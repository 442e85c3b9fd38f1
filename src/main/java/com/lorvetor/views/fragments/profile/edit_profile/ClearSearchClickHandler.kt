/*
 * Resets the place search on a click: it empties the search text and hides both the clear button
 * and the suggestion list.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.view.View

import com.lorvetor.databinding.FragmentEditProfileBinding
import com.lorvetor.utilities.makeGone

internal class ClearSearchClickHandler(
    private val binding: FragmentEditProfileBinding
): (View) -> Unit{
    override fun invoke(it: View) {
        binding.edtSearchPlace.setText("")
        binding.clearSearch.makeGone()
        binding.placesRecyclerLayout.makeGone()
    }
}
