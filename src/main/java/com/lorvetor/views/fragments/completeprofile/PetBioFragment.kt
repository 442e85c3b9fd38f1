/*
 * Collects a short bio for a pet during profile setup and sends it, with every value gathered in
 * earlier steps, on to PetLocationFragment. The values arrive through the arguments in onCreate.
 * The layout calls back into the PetBioListener methods, and onNext hands the trimmed bio to
 * PetInfoViewModel for validation. The validation result comes back through
 * petBioValidationResult. Either the next step is loaded through SetupProfileActivity or the
 * returned message is shown. onViewCreated must run initializations before validationObserver,
 * because validationObserver reads the mViewModel that initializations assigns.
 */
package com.lorvetor.views.fragments.completeprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lorvetor.R
import com.lorvetor.databinding.FragmentPetBioBinding
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.startHomeActivity
import com.lorvetor.viewmodels.PetInfoViewModel
import com.lorvetor.views.activities.SetupProfileActivity

class PetBioFragment : BaseFragment(), PetBioListener {
    /**
     * These are step values read from the arguments. Each one stays null when its key is missing,
     * and all of them are forwarded unchanged to the next step.
     */
    private var selected_pet_type: String? = null
    private var selected_pet_name: String? = null
    private var selected_pet_pic: String? = null
    private var selected_gender: String? = null
    private var selected_date_of_birth: String? = null
    private var selected_breed_id: String? = null
    private var selected_color_id: String? = null
    private var selected_breed_name: String? = null
    private var petUserName: String? = null
    /**
     * True when a further pet profile is being added. It hides sign-out and skip, and it is passed
     * on to PetLocationFragment.
     */
    private var newProfile: Boolean = false

    /**
     * bindingObj is set in onCreateView and mViewModel in initializations. Reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindingObj: FragmentPetBioBinding
    lateinit var mViewModel: PetInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys param1 to param9 follow the order newInstance writes them: type, name, picture,
        // gender, birth date, breed id, colour id, breed name, user name.
        arguments?.let {
            selected_pet_type = it.getString("param1")
            selected_pet_name = it.getString("param2")
            selected_pet_pic = it.getString("param3")
            selected_gender = it.getString("param4")
            selected_date_of_birth = it.getString("param5")
            selected_breed_id = arguments?.getString("param6")
            selected_color_id = arguments?.getString("param7")
            selected_breed_name = arguments?.getString("param8")
            petUserName = arguments?.getString("param9")
            newProfile = arguments?.getBoolean("addingNewProfile")!!

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingObj =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pet_bio, container, false)
        // Pans the activity window so the focused bio field stays above the keyboard, instead of
        // resizing the layout. The mode applies to the whole activity window, not only to this
        // fragment.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
        if (newProfile) {
            bindingObj.signout.visibility = View.GONE
            bindingObj.skipBtn.visibility = View.GONE
        }

        validationObserver()
    }

    private fun initializations() {
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(PetInfoViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.apply {
            listener = this@PetBioFragment
            petname = selected_pet_name
            executePendingBindings()
        }
        // For a name of Max, this renders a bold "Max," followed by "Please add a short", a line
        // break and "bio for yourself".
        var pet_name = "<font><b>" + selected_pet_name + ",</b> " + "Please add a short<br>bio for yourself</font>"
        bindingObj.nameTxt.text = HtmlCompat.fromHtml(pet_name, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    private fun validationObserver() {
        mViewModel.petBioValidationResult.observe(viewLifecycleOwner, Observer {
            // Acts only when getContentIfNotHandled returns content. When status is false, the
            // result's message is shown instead of navigating.
            it.getContentIfNotHandled()?.let {
                // The bio forwarded here is read again from the field and trimmed at this moment.
                // It is not the string that was passed to validatePetBio.
                if (it.status) {
                    (requireActivity() as SetupProfileActivity).loadFragment(
                        PetLocationFragment.newInstance(
                            selected_pet_type.toString(),
                            selected_pet_name.toString(),
                            selected_pet_pic.toString(),
                            selected_gender.toString(),
                            selected_date_of_birth.toString(),
                            selected_breed_id.toString(),
                            selected_color_id.toString(),
                            selected_breed_name.toString(),
                            bindingObj.petBio.text?.trim().toString(),
                            petUserName.toString(),
                            newProfile,
                            null
                        )
                    )
                } else
                    showSnackbar(it.message)
            }
        })
    }

    companion object {
        /**
         * Stores the nine strings under param1 to param9 so onCreate can read them back.
         * newProfile defaults to false, which keeps sign-out and skip visible.
         */
        @JvmStatic
        fun newInstance(
            param1: String,
            param2: String,
            param3: String,
            param4: String,
            param5: String,
            param6: String,
            param7: String,
            param8: String,
            param9: String,
            newProfile: Boolean = false
        ) =
            PetBioFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                    putString("param3", param3)
                    putString("param4", param4)
                    putString("param5", param5)
                    putString("param6", param6)
                    putString("param7", param7)
                    putString("param8", param8)
                    putString("param9", param9)
                    putBoolean("addingNewProfile", newProfile)
                }
            }
    }

    override fun onBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Leaves setup and opens the home screen without validating or forwarding the bio.
     */
    override fun onSkip() {
        requireActivity().startHomeActivity()
    }

    /**
     * Only starts validation. Navigation happens later, in the petBioValidationResult observer.
     */
    override fun onNext() {
        mViewModel.validatePetBio(
            bindingObj.petBio.text.toString().trim()
        )
    }

    /**
     * Requires the host to be SetupProfileActivity; under any other activity the cast throws
     * ClassCastException.
     */
    override fun onSignOut() {
        (requireActivity() as SetupProfileActivity).signOut()
    }
}
