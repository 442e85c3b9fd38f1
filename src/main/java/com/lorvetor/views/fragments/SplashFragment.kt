package com.lorvetor.views.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lorvetor.R
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.utilities.PermissionUtils
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.proceedAfterSignIn
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.EnableLocationActivity

/**
 * First screen of the app. Asks the backend for the app settings: a forced update stops the app
 * here; otherwise the stored state picks the next screen.
 */
class SplashFragment : BaseFragment() {

    lateinit var mViewModel: ProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        mViewModel.onForceUpdate.observe(viewLifecycleOwner, Observer { forceUpdate ->
            if (forceUpdate == true) showForceUpdate() else proceed()
        })
        // The settings could not be read: the app goes on as it is.
        mViewModel.onUpdateAppSucess.observe(viewLifecycleOwner, Observer { proceed() })
        mViewModel.appSettingApi()
    }

    private fun showForceUpdate() {
        showAlertMessage(
            getString(R.string.update_required_title), getString(R.string.update_required_message),
            negetiveButtonText = getString(R.string.exit), positiveText = getString(R.string.update),
            no = { requireActivity().finish() },
            yes = {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${requireContext().packageName}"))
                )
                requireActivity().finish()
            })
    }

    /**
     * Signed out: onboarding. Signed in: home with a created profile (through the location gate
     * while location is not allowed), else the profile setup.
     */
    private fun proceed() {
        if (!isAdded) return
        val localData = LocalDataSourceImpl(sharedPreferences)
        if (!localData.isUserLoggedIn()) {
            (requireActivity() as BaseActivity).loadFirstFragment(GetStartedFragment())
            return
        }
        val userData = localData.getUserData()?.data
        val hasPet = userData?.user?.isProfileCreated == true &&
            userData.petProfiles.any { it.isBlocked != true }
        if (hasPet && !PermissionUtils.isAccessFineLocationGranted(requireContext())) {
            // Home needs the device's location: its gate asks for it first, then opens home.
            requireActivity().finish()
            startActivity(Intent(requireContext(), EnableLocationActivity::class.java))
            return
        }
        proceedAfterSignIn(hasPet)
    }
}
