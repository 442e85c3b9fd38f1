/*
 * Builds a plain vertical list of TextViews in code, one per saved profile from the view model.
 * The pet matching the current profileId gets a check mark and the primary colour. Tapping another
 * pet flags the parent ProfileFragment, saves that pet as selected and loads its profile. Tapping
 * the current pet only closes the sheet. With no view model, or no saved profiles, the list is
 * empty.
 */
package com.lorvetor.views.fragments.profile

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorvetor.R
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.viewmodels.ProfileViewModel

/**
 * Opened from the paw logo on the signed-in pet's profile: lists the account's pets, the current
 * one marked, and switches to the one tapped.
 */
class ProfilePetOptionsSheet(private val profileViewModel: ProfileViewModel? = null) : BaseBottomSheet() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // These paddings are raw pixels, not dp.
            setPadding(48, 32, 48, 32)
        }
        val currentId = profileViewModel?.profileId
        // The list is built once when the view is created, so changes to the saved profiles while
        // the sheet is open don't show.
        profileViewModel?.localSavedProfiles.orEmpty().forEach { pet ->
            list.addView(TextView(context).apply {
                text = if (pet.petProfileId == currentId) "${pet.petName} ✓" else pet.petName
                textSize = 17f
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, 24, 0, 24)
                setTextColor(ContextCompat.getColor(context, if (pet.petProfileId == currentId) R.color.appprimarycolor else R.color.black))
                setOnClickListener {
                    if (pet.petProfileId != currentId) {
                        // As with the profile picker, the socket follows the newly chosen pet.
                        (parentFragment as? ProfileFragment)?.profileSelectionCalled = true
                        // The choice is stored first, then the pet's profile is requested with its
                        // username.
                        profileViewModel?.saveSelectedProfile(pet.petProfileId)
                        profileViewModel?.getProfile(pet.petProfileId, pet.petUsername, true)
                    }
                    dismiss()
                }
            })
        }
        return list
    }
}
