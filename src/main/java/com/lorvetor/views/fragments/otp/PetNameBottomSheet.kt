/*
 * Shows a bottom sheet where the user types a name, with the layout bound to this fragment for its
 * submit action and its username LiveData. On submit it reads the text field and reports to
 * listener either an empty entry or the typed name.
 */
package com.lorvetor.views.fragments.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvetor.R
import com.lorvetor.databinding.PetNameBottomSheetBinding
import com.lorvetor.utilities.FieldValidators

/**
 * The sheet collects a name and passes it to listener. It dismisses itself only when the system
 * re-creates it.
 */
class PetNameBottomSheet(val listener: OtpFragmentListener? = null) : BottomSheetDialogFragment(),
    PetNameBottomSheetListener {
    private lateinit var binding: PetNameBottomSheetBinding
    val username = MutableLiveData<String>()
    /**
     * Recomputed through FieldValidators each time username changes, and only while something
     * observes it.
     */
    val usernameError: LiveData<String> =
        Transformations.switchMap(username, FieldValidators::setUsernameError)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PetNameBottomSheetDialog)
        // A sheet re-created by the system has lost its caller's listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PetNameBottomSheetBinding.inflate(layoutInflater)
        // Lets the layout's LiveData bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.listener = this
        binding.bottomSheet = this
        return binding.root
    }

    override fun onSubmit() {
        // Only null or zero-length text counts as empty, so spaces alone pass as a name; with no
        // listener nothing happens.
        binding.usernameEditText.text.let {
            if (it.isNullOrEmpty()) {
                listener?.onSubmitNameEmpty()
            } else {
                listener?.onSubmitName(it.toString())
            }
        }
    }
}
