/*
 * Packages hiding the fragment's locations layout as a no-argument function that can be passed as
 * a callback.
 */
package com.lorvetor.views.fragments.explore

import com.lorvetor.databinding.FragmentExploreBinding
import com.lorvetor.utilities.makeGone

internal class HideLayLocations internal constructor(
    val binding: FragmentExploreBinding,
) : () -> Unit {
    override fun invoke() {
        makeGone(binding.layLocations)
    }
}
