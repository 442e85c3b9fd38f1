/*
 * Edits a pet owner's profile (name, age, bio, gender and picture) and saves it through a view
 * model shared with the host activity. Saving checks name and age first. If a new picture was
 * picked, it uploads that image, then sends the form with the path the server returns. Otherwise
 * it sends the form straight away with the current picture URL. When the save succeeds, the owner
 * data is stored in the view model and passed back in a fragment result, and the screen pops
 * itself off the back stack.
 */
package com.lorvetor.views.fragments.ownerprofile

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorvetor.R
import com.lorvetor.databinding.FragmentAddOwnerProfileBinding
import com.lorvetor.models.owner.OwnerProfileRequest
import com.lorvetor.models.owner.profile.OwnerData
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.DigitsInputFilter
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.MediaListener
import com.lorvetor.utilities.extensions.loadOwnerImage
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.views.activities.HomeActivity
import java.io.File
import java.util.ArrayList

class AddOwnerProfileFragment : BaseFragment(), MediaListener, OwnerProfileClickListener {
    private lateinit var binding: FragmentAddOwnerProfileBinding
    private val args by navArgs<AddOwnerProfileFragmentArgs>()
    private lateinit var ownerProfileVm: OwnerProfileViewModel
    private var petName: LiveData<String>? = null
    private var pet_name: String? = null
    private var picPath: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_owner_profile, container, false)
        binding.lifecycleOwner = this
        binding.listener = this
        // The view model is scoped to the activity, not this fragment, so its owner data and pet
        // name outlive this screen and are shared with other fragments that fetch it the same way.
        ownerProfileVm = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            OwnerProfileViewModel::class.java
        )
        initBaseViewModel(ownerProfileVm)
        binding.vm = ownerProfileVm
        // Seeds the shared view model from the navigation argument before the title and close
        // button read from it below.
        ownerProfileVm.setOwnerData(args.ownerData)

        (requireActivity() as HomeActivity).showBottomNavigationView(false)

        // Holds the existing picture URL, or an empty string when there is no owner data or
        // picture; a save without a new image sends this value as the picture path.
        picUrl = args.ownerData?.ownerProfilePic?.toString() ?: ""

        observeApi()
        genderListener()
        // Reads the pet name once, at view creation, so later changes to it do not update the
        // title.
        binding.titleTv.text = HtmlCompat.fromHtml("${ownerProfileVm.petName.value}'s<font><b> Hooman</b></font>",0)
        binding.ageEt.filters = arrayOf<InputFilter>(DigitsInputFilter(2, 2, 99.99))
        // The remove-picture control is shown only when the owner already has a non-empty picture.
        ownerProfileVm.closeVisibility.value = !args.ownerData?.ownerProfilePic.isNullOrEmpty()

        return binding.root
    }

/**
 * Property initializers run when the fragment is constructed, so this default is set before
 * onCreateView overwrites it.
 */
var picUrl=""
    /**
     * The radio listener writes this field, but getProfileData overwrites it from the female
     * button's checked state, so that state is what gets sent.
     */
    var gender:String="0"
    /**
     * Reads the fields when called. On the upload path that happens only after the image upload
     * succeeds, so edits made during the upload are included.
     */
    fun getProfileData(picPath:String):OwnerProfileRequest{
        val age=binding.ageEt.text.toString()
        val name=binding.nameEt.text.toString()
        val bio=binding.etHumanBio.text.toString()
        gender = if (binding.femaleRadioBtn.isChecked) "1" else "0"
        return OwnerProfileRequest(age,bio,name,gender,picPath)
    }

    private fun observeApi() {
        // contentIfNotHandled hands each event out once, so a re-attached observer does not replay
        // an old upload and send the data twice.
        ownerProfileVm.profilePicResult.observe(viewLifecycleOwner, Observer { event ->
            val data = event.contentIfNotHandled

            data?.let {
                when (it.status) {
                    Status.LOADING -> {
                        ownerProfileVm.loader.postValue(true)
                    }
                    Status.SUCCESS -> {
                        ownerProfileVm.loader.postValue(false)
                        val picPath = data.data?.data?.profilePicPath
                        // The form is sent only when the upload returns a non-empty path;
                        // otherwise the loader is just hidden and nothing more happens.
                        if (!picPath.isNullOrEmpty()){

                            val request=getProfileData(picPath)
                            sendDataToServer(request)
                        }

                    }
                    Status.ERROR -> {
                        ownerProfileVm.loader.postValue(false)
                        data.message?.message?.let { it1 -> showSnackbar(it1) }

                    }
                }
            }
        })

        ownerProfileVm.ownerProfileDataResult.observe(viewLifecycleOwner, Observer { event ->
            val data = event.contentIfNotHandled

            data?.let {
                when (it.status) {
                    Status.LOADING -> {
                        ownerProfileVm.loader.postValue(true)
                    }
                    Status.SUCCESS -> {
                        ownerProfileVm.loader.postValue(false)
                        val ownerData = data.data?.ownerData
                        picUrl=ownerData?.ownerProfilePic.toString()
                        data.data?.message?.let { it2 -> showSnackbar(it2) }
                        // The view model is updated before onBackPressed so the result bundle
                        // carries the saved owner data.
                        ownerProfileVm.setOwnerData(ownerData)
                        onBackPressed()
                    }
                    Status.ERROR -> {
                        ownerProfileVm.loader.postValue(false)
                        data.message?.message?.let { it1 -> showSnackbar(it1) }

                    }
                }
            }
        })


    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val len = s?.length
    }


    /**
     * Tints the checked button. The gender sent is read from the checked button in getProfileData
     * ("1" female, else "0").
     */
    private fun genderListener() {
        // Only the male button has a listener, so any uncheck of male is treated as female being
        // chosen and the two tints swap.
        binding.maleRadioBtn.setOnCheckedChangeListener { _, p1 ->
            if (p1) {
                binding.maleRadioBtn.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.white)))
                binding.femaleRadioBtn.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.black)))
                gender = "0"
            } else {
                binding.maleRadioBtn.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.black)))
                binding.femaleRadioBtn.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),R.color.white)))
                gender = "1"

            }
        }


    }

    override fun onAddPicClick() {
        // With media permission granted the activity's camera chooser opens; without it,
        // permission is requested with this fragment as the listener.
        if ((requireActivity() as HomeActivity).isMediaPermissionsGiven) {
            (requireActivity() as HomeActivity).cameraChooserBottomSheet(this, 1, 1)
        } else {
            (requireActivity() as HomeActivity).askMediaPermissions(this, 1)
        }
    }


    override fun onSaveProfile() {
        if (binding.nameEt.text.isNullOrEmpty()) {
            showSnackbar("Please enter name")
        } else if (binding.ageEt.text.isNullOrEmpty()) {
            showSnackbar("Please enter age")
        } else {
            // A non-null picPath means a new image was picked on this screen and must be uploaded
            // before the profile data.
            if (picPath==null){
                val request=getProfileData(picUrl)
                sendDataToServer(request)
            }else{
                sendProfileImgToServer(picPath!!)

            }

        }


    }


    private fun sendProfileImgToServer(profileImgFile: File) {
        ownerProfileVm.uploadProfilePic(profileImgFile)
    }

    private fun sendDataToServer(request:OwnerProfileRequest) {
        ownerProfileVm.uploadProfileData(request)
    }


    override fun onBackPressed() {
        hideSoftKeyboard()
        // The previous destination receives this bundle through the fragment result API under the
        // key "navData". It holds whatever owner data the view model has, whether or not a save
        // happened.
        setFragmentResult("navData", bundleOf("profileScreen" to true,"ownerData" to ownerProfileVm.ownerData.value))
        findNavController().popBackStack()
    }

    /**
     * Only shows a preview and remembers the file; the upload waits until the user saves.
     */
    override fun onReceivedImageCamera(path: String?, from_filter: Boolean) {
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            binding.humanPic.loadImage(file.absolutePath)
            picPath = file
            ownerProfileVm.closeVisibility.value=true

        }
    }

    override fun onVideoReceived(path: String?) {

    }

    override fun onRecivedGalleryImages(listImagePath: ArrayList<String>?) {
        // Only the first gallery image is used; a null list gives a null path, which
        // onReceivedImageCamera ignores.
        onReceivedImageCamera(listImagePath?.get(0), false)
    }

    override fun onRemoveProfilePic(data: OwnerData?) {
        // Clearing both the remote URL and the local file means the next save sends an empty
        // picture path.
        picUrl=""
        picPath = null
        binding.humanPic.loadOwnerImage(null)
        ownerProfileVm.closeVisibility.value=false
    }
}
