/*
 * Packages making the fragment's locations layout visible as a no-argument function that can be
 * passed as a callback.
 */
package com.lorvetor.views.fragments.explore

import com.lorvetor.databinding.FragmentExploreBinding
import com.lorvetor.utilities.makeVisible

internal class ShowLayLocations internal constructor(
    val binding: FragmentExploreBinding,
) : () -> Unit {
    override fun invoke() {
        makeVisible(binding.layLocations)
    }
}
