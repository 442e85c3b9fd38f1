/*
 * Picture step of profile setup. onClickPic asks BaseActivity for media permission or opens its
 * chooser. Both the permission callback and the chooser return through the MediaListener methods,
 * and camera and gallery results both end in onReceivedImageCamera, which keeps the file in
 * mProfilePic. onNext compresses that file and uploads it with a bearer token, and a successful
 * upload loads PetInfoFragment with the path the server returned.
 */
package com.lorvetor.views.fragments.completeprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ent24.utils.ImageCompressor
import com.lorvetor.R
import com.lorvetor.databinding.FragmentPetPicBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.MediaListener
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.utilities.extensions.startHomeActivity
import com.lorvetor.viewmodels.PetProfilePicViewModel
import com.lorvetor.views.activities.SetupProfileActivity
import java.io.File
import java.util.ArrayList

/**
 * Picture step for a pet whose name and username are already chosen: the picture is compressed
 * and uploaded, then PetInfoFragment opens with the returned path. Same keys as PetInfoFragment's
 * arguments: 1 type, 2 name, 4 user name.
 */
class PetPicFragment : BaseFragment(), PetPicListener, MediaListener {
    private var selected_pet_type: String? = null
    private var selected_pet_name: String? = null
    private var petUserName: String? = null
    private var newProfile = false
    /**
     * Null until an image arrives; each new pick replaces it.
     */
    private var mProfilePic: File? = null
    lateinit var bindingObj: FragmentPetPicBinding
    lateinit var mPetProfileViewModel: PetProfilePicViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selected_pet_type = it.getString("param1")
            selected_pet_name = it.getString("param2")
            petUserName = it.getString("param4")
            newProfile = it.getBoolean("addingNewProfile")
        }
        // Created in onCreate and scoped to the fragment, so it exists before onViewCreated passes
        // it to initBaseViewModel.
        mPetProfileViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PetProfilePicViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_pet_pic, container, false)
        bindingObj.lifecycleOwner = this
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseViewModel(mPetProfileViewModel)
        bindingObj.listener = this
        bindingObj.fragment = this
        bindingObj.petName = selected_pet_name
        bindingObj.nameTxt.text = "A cute picture of $selected_pet_name"
        // The comparison ignores case: "cat" gets the cat placeholder, and any other type, null
        // included, gets the dog one.
        bindingObj.petPic.setImageResource(
            if (selected_pet_type.equals("Cat", true)) R.drawable.ic_cat_camera_pic else R.drawable.ic_dog_camera_pic
        )
        // Added profiles can neither sign out nor skip from this step.
        if (newProfile) {
            bindingObj.signout.visibility = View.GONE
            bindingObj.skipBtn.visibility = View.GONE
        }
        bindingObj.executePendingBindings()
        // Only events not yet handled are acted on, so a rebuilt view does not load the next step
        // twice.
        mPetProfileViewModel.petProfilePicResult.observe(viewLifecycleOwner, Observer { event ->
            val resource = event.getContentIfNotHandled()
            when (resource?.status) {
                Status.LOADING -> mPetProfileViewModel.loader.postValue(true)
                Status.SUCCESS -> {
                    mPetProfileViewModel.loader.postValue(false)
                    (requireActivity() as SetupProfileActivity).loadFragment(
                        PetInfoFragment.newInstance(
                            selected_pet_type.toString(), selected_pet_name.toString(),
                            resource.data?.data?.profilePicPath.toString(), petUserName.toString(), newProfile
                        )
                    )
                }
                Status.ERROR -> {
                    mPetProfileViewModel.loader.postValue(false)
                    resource.message?.message?.let { showSnackbar(it) }
                }
                else -> {
                }
            }
        })
    }

    override fun onClickPic() {
        val baseActivity = requireActivity() as BaseActivity
        if (baseActivity.isMediaPermissionsGiven) {
            // The chooser and the permission request both use request type 1, the value
            // onGiveMediaPermission checks.
            baseActivity.cameraChooserBottomSheet(this, 1, 1)
        } else {
            baseActivity.askMediaPermissions(this, 1)
        }
    }

    override fun onGiveMediaPermission(requestType: Int) {
        // Only request type 1 opens the chooser; other grants are ignored here.
        if (requestType == 1) {
            (requireActivity() as BaseActivity).cameraChooserBottomSheet(this, 1, 1)
        }
    }

    override fun onReceivedImageCamera(path: String?, from_filter: Boolean) {
        // A null or empty path is ignored, and any earlier picture stays.
        if (!path.isNullOrEmpty()) {
            bindingObj.petPic.loadImage(path)
            mProfilePic = File(path)
        }
    }

    override fun onRecivedGalleryImages(path: ArrayList<String>?) {
        // Only the first gallery image is used; a null or empty list is ignored.
        onReceivedImageCamera(path?.firstOrNull(), false)
    }

    /**
     * Videos are ignored on this step.
     */
    override fun onVideoReceived(path: String?) {
    }

    override fun onNext() {
        val pic = mProfilePic
        if (pic == null) {
            showSnackbar("Please capture a cute pic of $selected_pet_name")
        } else if (isNetworkActiveWithMessage(requireActivity())) {
            // The compressed copy is written under the app's external files directory in
            // "Pictures", and that copy is what gets uploaded.
            val destination = requireContext().getExternalFilesDir(null)!!.path + File.separator + "Pictures"
            // The access token is read from the stored user data at the moment of upload.
            val accessToken = LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.authorization?.accessToken
            mPetProfileViewModel.uploadProfilePic(ImageCompressor(destination).compress(pic), "Bearer $accessToken")
        }
    }

    override fun onBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Skipping goes home without uploading a picture; the button is hidden for added profiles.
     */
    override fun onSkip() {
        requireActivity().startHomeActivity()
    }

    override fun onSignOut() {
        (requireActivity() as SetupProfileActivity).signOut()
    }

    companion object {
        @JvmStatic
        fun newInstance(petType: String, petName: String, petUserName: String, newProfile: Boolean = false) =
            PetPicFragment().apply {
                // The same keys PetInfoFragment reads, with no "param3" here because the picture
                // path is only added after upload.
                arguments = Bundle().apply {
                    putString("param1", petType)
                    putString("param2", petName)
                    putString("param4", petUserName)
                    putBoolean("addingNewProfile", newProfile)
                }
            }
    }
}
