/*
 * Keeps the fragment's selected_gender and both radio buttons' icon tints in step with one
 * compound button's checked state. Checked tints the male icon white and the female icon black,
 * then stores "0". Unchecked swaps the tints and stores "1". Only the isChecked flag is read, so
 * the result never depends on which button fired.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.content.res.ColorStateList
import android.widget.CompoundButton

import androidx.core.content.ContextCompat

import com.lorvetor.R
import com.lorvetor.databinding.FragmentEditProfileBinding

internal class GenderCheckedListener(
    private val binding: FragmentEditProfileBinding,
    private val fragment: EditProfileFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // requireContext throws if the fragment is detached, so this listener must only fire
            // while the fragment is attached.
            binding.maleRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
            binding.femaleRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.black
                )
            )
            // selected_gender only ever receives "0" or "1" from this listener.
            fragment.selected_gender = "0"
        } else {
            binding.maleRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.black
                )
            )
            binding.femaleRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.white
                )
            )
            fragment.selected_gender = "1"
        }
    }
}
