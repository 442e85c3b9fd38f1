/*
 * Lets the user name a pet, give it a user name and attach a picture, then uploads the picture and
 * moves on to PetInfoFragment. A picture comes either straight from the camera callback or from
 * the gallery through CropImageListActivity and then FilterAffectsActivity. Either way it ends up
 * in mProfilePic. onNext checks both text fields and asks ProfileViewModel whether the names
 * exist. The userExistenceResponse observer calls saveData only when the pet user name is free.
 * saveData uploads through PetProfilePicViewModel, and the petProfilePicResult observer passes the
 * uploaded path, names, type and newProfile flag to the next step.
 */
package com.lorvetor.views.fragments.completeprofile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ent24.utils.ImageCompressor
import com.lorvetor.R
import com.lorvetor.databinding.FragmentPetNameBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.completeprofile.pojo.PetPicPojo
import com.lorvetor.network.retrofit.ErrorResponse
import com.lorvetor.network.retrofit.Resources
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.Event
import com.lorvetor.utilities.common.MediaListener
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.utilities.extensions.startHomeActivity
import com.lorvetor.viewmodels.PetProfilePicViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.activities.filteraffects.filters.FilterAffectsActivity
import com.lorvetor.views.activities.multiimagecrop.CropImageListActivity
import java.io.File
import java.util.ArrayList
import timber.log.Timber

/**
 * Holds the same text as the literal "param1" key that newInstance writes and onCreate reads.
 */
private const val ARG_PARAM1 = "param1"

class PetNameFragment : BaseFragment(), PetNameListener, MediaListener {
    private var newProfile = false
    /**
     * Set only by the camera callback or by request code 444. saveData treats an uninitialized
     * value as no picture chosen.
     */
    lateinit var mProfilePic: File
    private var selected_pet_type: String? = null
    /**
     * Filled from the upload response, never from the arguments.
     */
    private var selected_pet_pic: String? = null
    lateinit var viewModel: ProfileViewModel
    lateinit var mPetProfileViewModel: PetProfilePicViewModel
    lateinit var bindingObj: FragmentPetNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selected_pet_type = it.getString("param1")
            newProfile = it.getBoolean("addingNewProfile")
        }
        // Both view models are created in onCreate, so they exist before initializations registers
        // and observes them.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java)
        mPetProfileViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(PetProfilePicViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_pet_name, container, false)
        bindingObj.lifecycleOwner = this
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
        // When adding another profile, sign-out and skip are hidden, the same as in
        // PetBioFragment.
        if (newProfile) {
            bindingObj.signout.visibility = View.GONE
            bindingObj.skipBtn.visibility = View.GONE
        }
    }

    private fun initializations() {
        initBaseViewModel(viewModel)
        initBaseViewModel(mPetProfileViewModel)
        bindingObj.listener = this
        // For a pet type of Dog, the heading reads "Let’s pick a", "cute name & picture of" and
        // "your Dog!" on three lines.
        val spanStr = SpannableStringBuilder()
            .append("Let\u2019s pick a\n")
            .append("cute name & picture of")
            .append("\n")
            .append("your $selected_pet_type!")
        bindingObj.nameTxt.text = spanStr
        bindingObj.petType = selected_pet_type
        // The comparison ignores case, so "cat" or "CAT" shows the cat placeholder. Any other
        // type, or null, shows the dog one.
        if (selected_pet_type.equals("Cat", true)) {
            bindingObj.petPic.setImageResource(R.drawable.ic_cat_camera_pic)
        } else {
            bindingObj.petPic.setImageResource(R.drawable.ic_dog_camera_pic)
        }
        bindingObj.executePendingBindings()
        observeApiResponse()
    }

    private fun observeApiResponse() {
        // Handles the answer to checkUserNameAndUserExistence. The loader stays on during the
        // request, and a SUCCESS with missing inner data only hides the loader.
        viewModel.userExistenceResponse.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { payloadResources ->
                when (payloadResources.status) {
                    Status.LOADING -> {
                        viewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        viewModel.loader.value = false
                        payloadResources.data?.let { response ->
                            response.data?.let {
                                // An existing pet user name blocks the upload and shows the server
                                // message. Otherwise saveData starts the picture upload.
                                if (it.isPetUsernameExists) {
                                    showSnackbar(payloadResources.data.message)
                                } else {
                                    saveData()
                                }
                            }
                        }
                    }
                    Status.ERROR -> {
                        viewModel.loader.value = false
                        payloadResources.message?.let { msg ->
                            showSnackbar(msg.message)
                        }
                    }
                    else -> {}
                }
            }
        })

        // Handles the upload result. Content that is already handled comes back null and falls
        // into the empty else branch.
        mPetProfileViewModel.petProfilePicResult.observe(
            viewLifecycleOwner,
            Observer { payloadResources: Event<Resources<PetPicPojo>> ->
                val contentIfNotHandled = payloadResources.getContentIfNotHandled()
                when (contentIfNotHandled?.status) {
                    Status.LOADING -> {
                        mPetProfileViewModel.loader.postValue(true)
                    }
                    Status.SUCCESS -> {
                        mPetProfileViewModel.loader.postValue(false)
                        bindingObj.apply {
                            // The names sent on are read from the fields now, so any edits made
                            // during the upload are what PetInfoFragment receives.
                            selected_pet_pic = contentIfNotHandled?.data?.data?.profilePicPath.toString()
                            (requireActivity() as SetupProfileActivity).loadFragment(
                                PetInfoFragment.newInstance(selected_pet_type.toString(), petName.text.toString().trim(), selected_pet_pic.toString(), petUserName.text.toString().trim(), newProfile)
                            )
                        }
                    }
                    Status.ERROR -> {
                        mPetProfileViewModel.loader.postValue(false)
                        contentIfNotHandled?.message?.let { error: ErrorResponse ->
                            error.message?.let { msg -> showSnackbar(msg) }
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Runs after the user name check. Without a picture it asks for one, using the typed pet name.
     * Nothing is sent when isNetworkActiveWithMessage returns false.
     */
    fun saveData() {
        if (this::mProfilePic.isInitialized) {
            if (isNetworkActiveWithMessage(requireActivity())) {
                // The file returned by ImageCompressor.compress, not mProfilePic itself, is what
                // gets uploaded.
                val actualImage = ImageCompressor(destinationDirectoryPath = compressedFileDestinationPath()).compress(mProfilePic)
                // The stored access token is sent as a Bearer authorization value.
                val accessToken = LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.authorization?.accessToken
                mPetProfileViewModel.uploadProfilePic(actualImage, "Bearer $accessToken")
            }
        } else {
            showSnackbar("Please capture a cute pic of ${bindingObj.petName.text}")
        }
    }

    /**
     * Returns the Pictures folder inside the app-specific external files directory, for example
     * <files dir>/Pictures.
     */
    private fun compressedFileDestinationPath(): String {
        return requireContext().getExternalFilesDir(null)!!.path + File.separator + "Pictures"
    }


    override fun onBack() {
        requireActivity().onBackPressed()
    }

    override fun onSkip() {
        requireActivity().startHomeActivity()
    }

    override fun onNext() {
        // The checks run in order, name first, and only the first empty field is reported. Because
        // the text is trimmed, a value of only spaces counts as empty.
        if (bindingObj.petName.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter your pet name.")
        } else if (bindingObj.petUserName.text.toString().trim().isEmpty()) {
            showSnackbar("Please enter pet's user name.")
        } else {
            viewModel.checkUserNameAndUserExistence(bindingObj.petName.text.toString().trim(), bindingObj.petUserName.text.toString().trim())
        }
    }

    override fun onSignOut() {
        (requireActivity() as SetupProfileActivity).signOut()
    }

    /**
     * Without media permissions, it asks for them with request type 1. That ties the grant back to
     * onGiveMediaPermission.
     */
    override fun onClickPic() {
        if ((requireActivity() as BaseActivity).isMediaPermissionsGiven) {
            val baseActivity = requireActivity() as BaseActivity
            baseActivity.cameraChooserBottomSheet(this, 1, 1)
        } else {
            (requireActivity() as BaseActivity).askMediaPermissions(this, 1)
        }
    }

    /**
     * Called after permissions are granted. Only request type 1 reopens the chooser.
     */
    override fun onGiveMediaPermission(requestType: Int) {
        if (requestType == 1) {
            val baseActivity = requireActivity() as BaseActivity
            baseActivity.cameraChooserBottomSheet(this@PetNameFragment, 1, 1)
        }
    }


    /**
     * A camera image is used directly, with no crop or filter step. An empty path only logs and
     * keeps any earlier picture.
     */
    override fun onReceivedImageCamera(path: String?, from_filter: Boolean) {
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            bindingObj.petPic.loadImage(file.absolutePath)
            mProfilePic = file
        } else {
            Timber.e("${javaClass.simpleName}: Path is null")
        }
    }

    /**
     * Only the first gallery path is sent to cropping, with camera set to true, and the result
     * returns under request code 6099.
     */
    override fun onRecivedGalleryImages(path: ArrayList<String>?) {
        if (path != null && path.isNotEmpty()) {
            val intent = Intent(requireActivity(), CropImageListActivity::class.java)
            val mList = ArrayList<String>()
            mList.add(path[0])
            intent.putStringArrayListExtra("imageList", mList)
            intent.putExtra("camera", true)
            startActivityForResult(intent, 6099)
        } else {
            Timber.e("${javaClass.simpleName}: Path is null")
        }
    }

    /**
     * GIF and video results leave the picture unchanged.
     */
    override fun onGifReceived(path: String?) {

    }

    override fun onVideoReceived(path: String?) {

    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling crop or filter keeps the previous
     * picture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Each cropped path launches FilterAffectsActivity with its file URI, and the
                // filtered result comes back under request code 444.
                6099 -> {
                    val imageUrl = data?.getStringArrayListExtra("imageList")
                    if (imageUrl != null && imageUrl.isNotEmpty()) {
                        for (url in imageUrl) {
                            val file = File(url)
                            val intent = Intent(requireActivity(), FilterAffectsActivity::class.java)
                            intent.putExtra("uri", Uri.fromFile(file).toString())
                            startActivityForResult(intent, 444)
                        }
                    }
                }
                // The returned string is shown as the preview and becomes the picture file that
                // saveData uploads.
                444 -> {
                    val uri = data?.getStringExtra("uri")
                    if (uri != null) {
                        bindingObj.petPic.loadImage(uri)
                        mProfilePic = File(uri)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, newProfile: Boolean = false) =
            PetNameFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putBoolean("addingNewProfile", newProfile)
                }
            }
    }
}
