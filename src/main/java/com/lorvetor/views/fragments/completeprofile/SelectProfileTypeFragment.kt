/*
 * Shows a choice between a dog and a cat profile, records the pick in profile_type, and passes it
 * on to the next setup step. The layout binding gets this fragment as its listener, so taps in the
 * layout arrive at the ProfileTypeSelectorListener callbacks here. An arguments bundle switches
 * the screen between first-time setup and adding another profile. Sign-out and next both cast the
 * host to SetupProfileActivity, so they need that activity as the host.
 */
package com.lorvetor.views.fragments.completeprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lorvetor.R
import com.lorvetor.databinding.FragmentSelectProfileTypeBinding
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.startHomeActivity
import com.lorvetor.views.activities.SetupProfileActivity

class SelectProfileTypeFragment : BaseFragment(), ProfileTypeSelectorListener {

    /**
     * True only when the addingNewProfile argument was set; onNext passes it on to
     * PetNameFragment.
     */
    private var newProfile:Boolean = false
    lateinit var bindingObj:FragmentSelectProfileTypeBinding
    /**
     * Empty until a pet is tapped; onNext refuses to continue while it stays empty.
     */
    var profile_type:String=""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_select_profile_type, container, false)
        bindingObj.lifecycleOwner = this
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
    }

    private fun initializations() {
        bindingObj.listener = this
        bindingObj.executePendingBindings()

        // Any arguments bundle, even one without addingNewProfile, hides the title and welcome
        // text.
        if(arguments!=null){
            bindingObj.petAppTv.hide()
            bindingObj.welcomeTxt.hide()
            newProfile = arguments?.getBoolean("addingNewProfile") ?: false
            if(newProfile) {
                bindingObj.signout.visibility = View.GONE
                bindingObj.skipBtn.visibility = View.GONE
                bindingObj.backBtn.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Swaps both icons and dims the unchosen pet's image to 0.6 and its label to 0.7, so the last
     * tap decides the selection.
     */
    override fun onSelectDog() {
        profile_type = "Dog"
        bindingObj.dogImg.setImageResource(R.drawable.ic_dog_selected_new)
        bindingObj.catImg.setImageResource(R.drawable.cat_unselected)
        bindingObj.catImg.alpha = 0.6f
        bindingObj.dogImg.alpha = 1f
        bindingObj.catTxt.alpha = 0.7f
        bindingObj.dogTxt.alpha = 1f
    }

    override fun onSelectCat() {
        profile_type = "Cat"
        bindingObj.dogImg.setImageResource(R.drawable.dog_unselected)
        bindingObj.catImg.setImageResource(R.drawable.ic_cat_selected_new)
        bindingObj.catImg.alpha = 1f
        bindingObj.dogImg.alpha = 0.6f
        bindingObj.dogTxt.alpha = 0.7f
        bindingObj.catTxt.alpha = 1f
    }

    override fun onSignOut() {
        (requireActivity() as SetupProfileActivity).signOut()
    }

    override fun onSkip() {
        requireActivity().startHomeActivity()
    }

    /**
     * For example, after onSelectCat this opens PetNameFragment with "Cat" and the newProfile
     * flag.
     */
    override fun onNext() {
        if(profile_type.isNotEmpty()) {
            (requireActivity() as SetupProfileActivity).loadFragment(
                PetNameFragment.newInstance(
                    profile_type,
                    newProfile
                )
            )
        }else{
            showSnackbar("Please select your pet type.")
        }
    }

    override fun onBack() {
        requireActivity().onBackPressed()
    }

}
