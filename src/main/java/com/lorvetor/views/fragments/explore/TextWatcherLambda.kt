package com.lorvetor.views.fragments.explore

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lorvetor.databinding.FragmentExploreBinding
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible

/**
 * Runs on each search text change: filters place suggestions and shows or hides the suggestion
 * list.
 */
internal class TextWatcherLambda internal constructor(
    val binding: FragmentExploreBinding,
    val fragment: ExploreFragment,
) : (String) -> Unit {
    override fun invoke(searchText: String) {
        if (searchText.isNotEmpty()) {
            fragment.placesAdapter.filter.filter(searchText)
            // The list is only reopened while hidden, and stays hidden when the text equals the
            // last chosen place.
            if (binding.placesRecyclerLayout.visibility == View.GONE && fragment.lastLoc != searchText) {
                val imm =
                    fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hidden API, read via reflection: suggestions are only shown while the soft keyboard is open
                val lastKnownKeyboardHeight = try {
                    val getInputMethodWindowVisibleHeightMethod =
                        InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")
                    getInputMethodWindowVisibleHeightMethod.invoke(imm) as Int
                } catch (e: Exception) {
                    null
                }
                // A height of 0 means the keyboard is closed, so the list stays hidden.
                // Without the hidden method, whether the keyboard is accepting text decides instead.
                if (lastKnownKeyboardHeight?.let { it > 0 } ?: imm.isAcceptingText) {
                    makeVisible(binding.placesRecyclerLayout)
                }
            }
        } else {
            // Empty text clears every compound drawable on the search field.
            binding.edtSearchPlace.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            if (binding.placesRecyclerLayout.visibility == View.VISIBLE) {
                makeGone(binding.placesRecyclerLayout)
            }
        }
    }
}
