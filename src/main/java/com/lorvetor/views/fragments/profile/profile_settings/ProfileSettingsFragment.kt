/*
 * Shows and edits the signed-in pet's settings. onViewCreated binds the view model shared with the
 * activity, fills in the profile count from stored user data and requests the settings. When they
 * arrive, showSettings sets the four switch groups and only then attaches the listeners that send
 * each change through update. Two copies are kept: settings is the local state that each new
 * change builds on, and confirmed is what the backend last returned, restored when an update
 * fails. The location switch follows the permission state and is refreshed on each resume.
 */
package com.lorvetor.views.fragments.profile.profile_settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorvetor.R
import com.lorvetor.databinding.FragmentProfileSettingBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.profiles.settings.SettingsBody
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.PermissionUtils
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.setSelPosPublicPrivate
import com.lorvetor.utilities.extensions.setSelectedPos
import com.lorvetor.viewmodels.ProfileSettingsViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileDialogListener
import com.lorvetor.views.fragments.profile.edit_profile.AllPetProfilesBottomSheet
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The signed-in pet's settings: who sees the posts, dog-sitting and walk requests, notifications
 * and location, with links to the account's other screens and sign out. Each switch is sent to
 * the backend as it changes.
 */
@RuntimePermissions
class ProfileSettingsFragment : BaseFragment(), ProfileSettingsListener {
    lateinit var bindingObj: FragmentProfileSettingBinding
    lateinit var mViewModel: ProfileSettingsViewModel
    private val args: ProfileSettingsFragmentArgs by navArgs()
    /**
     * The local working copy. It stays null until the first load, and update does nothing while it
     * is null.
     */
    private var settings: SettingsBody? = null
    /**
     * What the backend last confirmed, used to put the switches back after a failed update.
     */
    private var confirmed: SettingsBody? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_setting, container, false)
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the host, whose observer finishes the sign-out.
        mViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ProfileSettingsViewModel::class.java)
        initBaseViewModel(mViewModel)
        // Stored user data may be missing, which leaves the phone and sign-in type null.
        val user = LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.user
        bindingObj.vm = mViewModel
        bindingObj.listener = this
        bindingObj.phone = user?.phoneNumber
        bindingObj.signInType = user?.signInType
        bindingObj.lifecycleOwner = viewLifecycleOwner
        // Counts the profiles whose isBlocked is not true, so a null isBlocked counts as not
        // blocked. Three profiles with isBlocked true, null and false give "2". No stored data
        // gives "0".
        mViewModel.profilesCount.value = LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.petProfiles
            ?.count { it.isBlocked != true }?.toString() ?: "0"
        bindingObj.imgToolbarBack.setOnClickListener { onBackPressed() }
        observers()
        mViewModel.getProfileSettings()
    }

    private fun observers() {
        mViewModel.profileSettingsResponse.observe(viewLifecycleOwner, Observer {
            val content = it.getContentIfNotHandled() ?: return@Observer
            when (content.status) {
                Status.LOADING -> mViewModel.loader.value = true
                Status.SUCCESS -> {
                    mViewModel.loader.value = false
                    // A success without a petProfileSetting leaves the switches as they were.
                    content.data?.data?.petProfileSetting?.let { showSettings(it) }
                }
                Status.ERROR -> {
                    mViewModel.loader.value = false
                    content.message?.message?.let { message -> showSnackbar(message) }
                }
            }
        })
        mViewModel.profileSettingsUpdateResponse.observe(viewLifecycleOwner, Observer {
            val content = it.getContentIfNotHandled() ?: return@Observer
            when (content.status) {
                Status.LOADING -> {}
                // A successful update only records the backend's answer. The switches already show
                // the change, so nothing is redrawn.
                Status.SUCCESS -> content.data?.data?.petProfileSetting?.let { updated -> confirmed = updated }
                Status.ERROR -> {
                    // The switches go back to what the backend holds.
                    confirmed?.let { showSettings(it) }
                    content.message?.message?.let { message -> showSnackbar(message) }
                }
            }
        })
    }

    private fun showSettings(body: SettingsBody) {
        settings = body
        confirmed = body
        bindingObj.profileData = body
        with(bindingObj) {
            // Listeners come off before positions are set, so filling the switches from the
            // backend doesn't send each value straight back as an update.
            buttonGroupPublicPrivate.setOnPositionChangedListener(null)
            buttonGroupDogSitting.setOnPositionChangedListener(null)
            buttonGroupWalkRequest.setOnPositionChangedListener(null)
            buttonGroupNotifications.setOnPositionChangedListener(null)
            buttonGroupPublicPrivate.setSelPosPublicPrivate(body.account_visibility)
            buttonGroupDogSitting.setSelectedPos(body.dog_sitting_status)
            buttonGroupWalkRequest.setSelectedPos(body.walk_status)
            buttonGroupNotifications.setSelectedPos(body.notification_status)
            // Position 0 sends account_visibility "1" and position 1 sends "2". The other three
            // groups send true for position 1 and false for position 0.
            buttonGroupPublicPrivate.setOnPositionChangedListener { update { account_visibility = if (it == 0) "1" else "2" } }
            buttonGroupDogSitting.setOnPositionChangedListener { update { dog_sitting_status = it == 1 } }
            buttonGroupWalkRequest.setOnPositionChangedListener { update { walk_status = it == 1 } }
            buttonGroupNotifications.setOnPositionChangedListener { update { notification_status = it == 1 } }
        }
    }

    /**
     * The location switch shows whether the app may read the device's location. On asks for the
     * permission and starts the updates; off opens the app's system settings, where it is
     * withdrawn. It is read again on every resume, so it shows what was chosen there.
     */
    private fun showLocationState() {
        with(bindingObj.buttonGroupLocation) {
            // Detached before setPosition, so showing the current state doesn't start a permission
            // request or open settings.
            setOnPositionChangedListener(null)
            // Shows on only when fine location is granted and location is enabled on the device;
            // if either is missing, it shows off.
            val on = PermissionUtils.isAccessFineLocationGranted(requireContext()) && PermissionUtils.isLocationEnabled(requireContext())
            setPosition(if (on) 1 else 0, false)
            // Nothing from this switch is sent to the backend, in either direction.
            setOnPositionChangedListener {
                if (it == 1) {
                    fetchLocationWithPermissionCheck()
                } else {
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                }
            }
        }
    }

    private fun update(change: SettingsBody.() -> Unit) {
        // Nothing is sent before the first load, while settings is still null.
        val body = settings?.copy() ?: return
        body.change()
        // The profile id on every request comes from the view model, not from the loaded body.
        body.profileId = mViewModel.getProfileId()
        // Kept at once, so a change made before this one's answer sends it too.
        settings = body
        mViewModel.updateProfileSettings(body)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to the PermissionsDispatcher handler, which routes them to
        // fetchLocation, locationDenied or locationNeverAsk.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Runs only when the location permissions are granted. The activity does the actual location
     * fetch.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun fetchLocation() {
        (requireActivity() as BaseActivity).fetchLocation()
    }

    /**
     * The rationale step goes straight on to the system prompt without showing anything.
     */
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun locationRationale(request: PermissionRequest) {
        request.proceed()
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun locationDenied() {
        showSnackbar(getString(R.string.permission_denied_location))
    }

    /**
     * After a permanent denial the system no longer prompts, so the user is sent toward the app's
     * settings instead.
     */
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun locationNeverAsk() {
        PermissionUtils.showAppSettingsDialog(requireActivity(), R.string.permission_never_ask_location, 102)
    }

    override fun onSignOutClick() {
        // Sign-out is requested only if the user confirms the alert.
        showAlertMessage(getString(R.string.sign_out), getString(R.string.sign_out_message), yes = {
            mViewModel.signOut(Constants.DEVICE_ID)
        })
    }

    override fun onChangePasswordBtnClick() {
        findNavController().navigate(ProfileSettingsFragmentDirections.actionActionProfileSettingsToChangePasswordFragment())
    }

    override fun onShareApp() {
        Utility.shareApp(requireContext())
    }

    /**
     * Lists the account's pets; the one picked opens on the profile screen.
     */
    override fun getAllProfiles() {
        // Blocked profiles are left out here too, matching the count shown on this screen.
        val pets = LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.petProfiles
            ?.filter { it.isBlocked != true }.orEmpty()
        AllPetProfilesBottomSheet(pets, object : AllPetProfileDialogListener {
            override fun onProfileSelection(profileId: String, userName: String) {
                // A profile id that isn't a number is passed as 0.
                findNavController().navigate(
                    ProfileSettingsFragmentDirections.actionActionProfileSettingsToActionProfileFragment(
                        id = profileId.toIntOrNull() ?: 0,
                        username = userName
                    )
                )
            }

            // Adding a profile from the sheet takes the same path as the screen's own add button.
            override fun addNewProfile() = onAddNewProfile()
        }).show(childFragmentManager, AllPetProfilesBottomSheet::class.java.name)
    }

    override fun onAddNewProfile() {
        startActivity(
            Intent(requireContext(), SetupProfileActivity::class.java)
                .putExtra("should_update", true).putExtra("addingNewProfile", true)
        )
    }

    /**
     * Each static page opens through the same navigation action, given its title and address.
     */
    private fun openPage(title: String, url: String) {
        findNavController().navigate(ProfileSettingsFragmentDirections.actionProfileSettingsToWebView(title, url))
    }

    override fun goToPrivacyPolicy() = openPage(getString(R.string.privacy_policy), "https://legal.pawsite.example/privacy_policy/")

    override fun goToTermsConditions() = openPage(getString(R.string.terms_conditions), "https://legal.pawsite.example/terms_conditions/")

    override fun goToFAQs() = openPage(getString(R.string.faqs), "https://legal.pawsite.example/faq/")

    override fun goToContactUs() = openPage(getString(R.string.contact_us), "https://legal.pawsite.example/contact_us/")

    override fun goToFollowRequests() {
        findNavController().navigate(ProfileSettingsFragmentDirections.actionProfileSettingsToFollowRequestsListFragment())
    }

    override fun goToBlockedProfiles() {
        findNavController().navigate(ProfileSettingsFragmentDirections.actionProfileSettingsToBlockedUsers())
    }

    /**
     * The profile screen reads "dataProfile" from the "navData" result to show the same pet again.
     */
    fun onBackPressed() {
        // Set before popping, so the result is already waiting when the profile screen's listener
        // becomes active.
        setFragmentResult("navData", bundleOf("dataProfile" to args.profileData))
        findNavController().popBackStack()
    }

    override fun onResume() {
        super.onResume()
        (activity as? HomeActivity)?.showBottomNavigationView(false)
        showLocationState()
    }
}
