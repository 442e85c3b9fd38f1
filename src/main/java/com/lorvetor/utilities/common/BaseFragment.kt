/*
 * A shared base for fragments that works through its host activity. In onCreate it injects the
 * ViewModel factory, HLS factory, ExoPlayer, preferences and Gson from the application component,
 * so those fields can be used only after super.onCreate has run. Its helpers build multipart
 * upload parts, show keyboards, snackbars and dialogs, and mirror a BaseViewModel's loader
 * LiveData onto the activity's progress dialog. The profile gate reads stored user data and
 * launches profile setup with request code 840, and onActivityResult answers that same code. Most
 * UI helpers cast the host to BaseActivity or HomeActivity and rely on it being that type.
 */
package com.lorvetor.utilities.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.gson.Gson
import com.lorvetor.R
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.signin.PetProfilesItem
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.MyApplication
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.customdialogs.CustomDialog
import com.lorvetor.utilities.customdialogs.DialogListenerInterface
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.fragments.signin.SignInFragment
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

open class BaseFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var hlsFactory: HlsMediaSource.Factory

    @Inject
    lateinit var simpleExoPlayer: SimpleExoPlayer

    @Inject
    lateinit var sharedPreferences: HelperSharedPreferences

    @Inject
    lateinit var gson: Gson

    /**
     * Set only by initBaseViewModel. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseViewModel: BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs after the superclass call. Subclasses must not touch injected fields
        // before this point, for example in field initializers.
        super.onCreate(savedInstanceState)
        (activity?.application as MyApplication).myComponent.inject(this)
    }

    fun prepareImageFilePart(
        file: File,
        name: String = ""
    ): MultipartBody.Part {
        // An empty name gives a timestamp-prefixed name, so millis 1234 and photo.jpg become
        // 1234photo.jpg. A non-empty name is used as given and the file's own name is ignored.
        val fileName = if (name.isEmpty()) {
            getCurrentTimeStamp() + file.name
        } else {
            name
        }
        val mFile = file.asRequestBody("image/*".toMediaType())
        return MultipartBody.Part.createFormData(
            "files[]",
            fileName,
            mFile
        )
    }

    fun prepareVideoFilePart(
        file: File,
        name: String = ""
    ): MultipartBody.Part {
        val fileName = if (name.isEmpty()) {
            getCurrentTimeStamp() + file.name
        } else {
            name
        }
        val mFile = file.asRequestBody("video/*".toMediaType())
        return MultipartBody.Part.createFormData(
            "files[]",
            fileName,
            mFile
        )
    }

    /**
     * Epoch milliseconds as a decimal string. Two calls in the same millisecond give the same
     * prefix.
     */
    fun getCurrentTimeStamp(): String {
        return System.currentTimeMillis().toString()
    }

    fun hideSoftKeyboard() {
        val currentFocus = activity?.currentFocus
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (currentFocus != null) {
            val manager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    fun showSnackbar(message: String) {
        // Blank or whitespace-only messages are skipped. A host that is not a BaseActivity, or a
        // detached fragment, throws inside the try, and the error is only printed.
        try {
            if (message.trim().isNotEmpty()) {
                (requireActivity() as BaseActivity).showSnackbar(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The JVM name is needed because this extension would otherwise compile to the same signature,
     * showSnackbar(String), as the member above.
     */
    @JvmName("showSnackbarText")
    fun String.showSnackbar() = showSnackbar(this)

    fun showAlertMessage(
        title: String, message: String, negetiveButtonText: String = "No", positiveText: String = "Ok",
        no: () -> Unit = {}, yes: () -> Unit = {}, icon: Int? = null
    ) {
        // Both callbacks default to no-ops. Any failure building or showing the dialog, such as a
        // detached fragment, is caught and printed.
        try {
            val customDialog: CustomDialog =
                CustomDialog(requireActivity(), icon = icon)
            customDialog.setTitle(title)
            customDialog.setMessage(message)
            customDialog.setPositiveButton(positiveText,
                object : DialogListenerInterface.onPositiveClickListener {
                    override fun onPositiveClick() {
                        // Each button dismisses the dialog before running its callback.
                        customDialog.dismiss()
                        yes.invoke()
                    }
                }
            )
            customDialog.setNegativeButton(negetiveButtonText,
                object : DialogListenerInterface.onNegetiveClickListener {
                    override fun onNegetiveClick() {
                        customDialog.dismiss()
                        no.invoke()
                    }
                }
            )
            customDialog.setSignOutButton(true, null)
            customDialog.show()
        } catch (e: java.lang.Exception) {
            e.printStackTrace();
        }
    }

    fun initBaseViewModel(viewModel: BaseViewModel) {
        this.baseViewModel = viewModel
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. True shows
        // the activity's progress dialog and false hides it.
        this.baseViewModel.loader.observe(this@BaseFragment, Observer { loading ->
            if (loading) {
                (requireActivity() as BaseActivity).showProgressDialog()
            } else {
                (requireActivity() as BaseActivity).hideProgressDialog()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 840 matches the setup launch in isProfileUpdate. Only a RESULT_OK return swaps in
        // SignInFragment, and other codes or results are ignored.
        if (requestCode == 840 && resultCode == Activity.RESULT_OK) {
            (requireActivity() as BaseActivity).loadFragment(SignInFragment())
        }
    }

    private fun isProfileAvailable(): List<PetProfilesItem> {
        val userData = LocalDataSourceImpl(sharedPreferences).getUserData()
        // Profiles whose isBlocked is true are dropped, while false or null are kept. Missing user
        // data, data or profile list gives an empty list.
        return userData?.data?.petProfiles?.filter { it.isBlocked != true }
            ?: emptyList() // Pet profiles that are not blocked
    }

    private fun isProfileCreated(): Boolean {
        val userData = LocalDataSourceImpl(sharedPreferences).getUserData()
        // Missing stored user data, or a null flag, counts as not created.
        return userData?.data?.user?.isProfileCreated ?: false // Get Profile Created
    }

    fun isProfileUpdate(): Boolean {
        // apply runs the block with the Boolean as this and returns it unchanged. The prompt is
        // shown only as a side effect when the profile is not created, and then the method returns
        // false. A created profile returns true with no dialog.
        if (!isProfileCreated().apply {
                if (!this) {
                    // The this passed further down in this call is the Boolean from apply, which
                    // is always false here.
                    Utility.showFollowRequestAlertMessage(
                        requireContext(),
                        "Complete your Profile",
                        "Sorry, you need to set up Pet Profile before using the complete features of the app.",
                        object : DialogListenerInterface.onPositiveClickListener {
                            override fun onPositiveClick() {
                                // The should_update extra is set to true. Request code 840 routes
                                // the result to onActivityResult above.
                                startActivityForResult(
                                    Intent(
                                        requireContext(),
                                        SetupProfileActivity::class.java
                                    ).putExtra("should_update", true), 840
                                )
                            }
                        },
                        "Set Up Now",
                        "Later",
                        true,
                        this,
                        object : DialogListenerInterface.onNegetiveClickListener {
                            override fun onNegetiveClick() {
                                // Choosing "Later" goes back only when the bottom navigation has
                                // the profile tab selected. Otherwise the user stays where they
                                // are. A host that is not a HomeActivity throws
                                // ClassCastException.
                                if ((requireActivity() as HomeActivity) != null && (requireActivity() as HomeActivity).bottomNavigationViewMain != null && (requireActivity() as HomeActivity).bottomNavigationViewMain?.selectedItemId == R.id.action_profile) {
                                    (requireActivity() as HomeActivity).onBackPressed()
                                }
                            }
                        },
                        object : DialogListenerInterface.onSignOutClickListener {
                            override fun onSignOutClick() {
                                // Signs out with the constant device id through the host's
                                // settings ViewModel, then goes back. Nothing happens when that
                                // ViewModel is null.
                                if ((requireActivity() as HomeActivity) != null && (requireActivity() as HomeActivity).profileSettingsViewModel != null) {
                                    (requireActivity() as HomeActivity).profileSettingsViewModel?.signOut(
                                        Constants.DEVICE_ID
                                    )
                                    (requireActivity() as HomeActivity).onBackPressed()
                                }
                            }
                        }
                    )
                }
            }
        ) {
            return false
        }
        return true
    }

    fun checkBottomNavigationPosition() {
        if ((requireActivity() as HomeActivity) != null && (requireActivity() as HomeActivity).bottomNavigationViewMain != null) {
            // Tints the profile image background with the primary color only while the profile tab
            // is selected. The feed tab and every other item, including a null selection, get
            // transparent.
            when ((requireActivity() as HomeActivity).bottomNavigationViewMain?.selectedItemId) {
                R.id.action_profile -> {
                    (requireActivity() as HomeActivity).bindingObj.imgProfile.background.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.appprimarycolor
                        )
                    )
                }
                R.id.action_feed -> {
                    (requireActivity() as HomeActivity).bindingObj.imgProfile.background.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent
                        )
                    )
                }
                else -> {
                    (requireActivity() as HomeActivity).bindingObj.imgProfile.background.setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.transparent
                        )
                    )
                }
            }
            if ((requireActivity() as HomeActivity).bottomNavigationViewMain?.selectedItemId != R.id.action_profile) {
                (requireActivity() as HomeActivity).bindingObj.imgProfile.background.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )
            }
        }

    }
}
