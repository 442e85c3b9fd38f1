/*
 * Turns typed address text into coordinates on the fragment. Non-empty text is geocoded while the
 * fragment is attached. A failed lookup puts an error on the address field. A successful one
 * writes latitude and longitude strings into the fragment's map, clears the error and simulates a
 * tap on the clear-search button.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.location.Address

import com.lorvetor.databinding.FragmentEditProfileBinding
import com.lorvetor.utilities.Utility

internal class AddressInputHandler(
    private val binding: FragmentEditProfileBinding,
    private val fragment: EditProfileFragment
) : (String) -> Unit{
    override fun invoke(it: String) {
        // The isAdded check keeps requireContext from throwing when the fragment is detached.
        if (it.isNotEmpty() && fragment.isAdded) {
            val location: Address? = Utility.getLocationFromAddress(fragment.requireContext(), it)
            // An address that cannot be geocoded is flagged.
            // Otherwise the coordinates are written.
            if (location == null) {
                binding.addressInputLayout.error = "Invalid address input"
            } else {
                fragment.map["latitude"] = location?.latitude.toString()
                fragment.map["longitude"] = location?.longitude.toString()
                binding.addressInputLayout.error = null
                binding.clearSearch.performClick()
            }
        } else binding.addressInputLayout.error = null
    }
}
