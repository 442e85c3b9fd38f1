/*
 * Edits a pet profile: it loads the breed and color lists for the pet's type, fills the form from
 * the profile passed in the navigation arguments, and sends the changed fields back through
 * EditProfileViewModel. onViewCreated wires the views, requests the pet info and registers the
 * observers. The pet-info result builds the breed and color adapters and then prefills the form
 * through initData. Saving runs as a chain: onSavingProfile checks local state and asks the view
 * model to validate. A valid result either saves at once or first compresses and uploads a newly
 * picked picture, whose success stores the new path and then saves. A successful update flags the
 * shared home view model and pops back. Date of birth and typed age are kept mutually exclusive,
 * and a picked image passes through a crop screen and a filter screen before it becomes the
 * pending file.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ent24.utils.ImageCompressor
import com.google.android.libraries.places.api.Places
import com.lorvetor.R
import com.lorvetor.databinding.FragmentEditProfileBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.completeprofile.entity.Colors
import com.lorvetor.models.completeprofile.entity.PetInfoEntity
import com.lorvetor.models.completeprofile.pojo.PetInfoPojo
import com.lorvetor.models.signin.UserNavData
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.CustomLinearLayoutManager
import com.lorvetor.utilities.DigitsInputFilter
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.afterTextChangedDelayed
import com.lorvetor.utilities.afterTextChangedEdit
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.common.MediaListener
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.loadImage
import com.lorvetor.utilities.extensions.show
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.viewmodels.EditProfileViewModel
import com.lorvetor.viewmodels.HomeActivityViewModel
import com.lorvetor.viewmodels.ProfileViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.filteraffects.filters.FilterAffectsActivity
import com.lorvetor.views.activities.multiimagecrop.CropImageListActivity
import com.lorvetor.views.fragments.completeprofile.adapters.BreedSelectorAdapter
import com.lorvetor.views.fragments.completeprofile.adapters.ColorSelectorAdapter
import com.lorvetor.views.fragments.completeprofile.dialogs.DatePickerListener
import com.lorvetor.views.fragments.my_schedule.PlacesResultAdapter
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the listener for form clicks, the date pickers, breed and color selection, and the media
 * callbacks that HomeActivity sends once the user picks a camera or gallery image.
 */
class EditProfileFragment : BaseFragment(), EditProfileListener, DatePickerListener,
    BreedSelectorAdapter.DogBreedListener, ColorSelectorAdapter.ColorListener, MediaListener {
    /**
     * Created in initializations, which must run before apiObserver or getBreedOrColor touch it.
     */
    lateinit var mViewModel: EditProfileViewModel

    @Inject
    lateinit var profileViewModel: ProfileViewModel

    /**
     * Injected, but initializations replaces it with the activity-scoped instance, so the
     * hasProfileDataChanged flag is shared with other screens of the same activity.
     */
    @Inject
    lateinit var mHomeViewModel: HomeActivityViewModel

    lateinit var bindingObj: FragmentEditProfileBinding
    lateinit var mColorsAdapter: ColorSelectorAdapter
    lateinit var mBreedAdapter: BreedSelectorAdapter
    private val args: EditProfileFragmentArgs by navArgs()
    /**
     * Form state read by onSavingProfile and saveProfileData; it starts empty and is filled by
     * initData prefill or by the selection callbacks.
     */
    var selected_color_id = ""
    var selected_breed_id = ""
    var selected_breed_name = ""
    /**
     * Gender code, where "0" means the male radio button is checked and "1" means it is not.
     */
    var selected_gender = "0"
    /**
     * Typed age; when it is non-empty, saveProfileData sends it and blanks the date of birth.
     */
    var petAge: String? = ""
    var is_other_breed = false
    /**
     * Date of birth assembled as year-month-day from the three text views, for example
     * "2021-04-09".
     */
    var selected_date = ""
    var petBreeds: List<PetInfoEntity> = arrayListOf()
    var petColors: List<Colors> = emptyList()
    /**
     * Reused across saves; every key is rewritten by each saveProfileData call, so no stale value
     * survives.
     */
    val map = HashMap<String, String>()
    lateinit var mCalendar: Calendar
    /**
     * Holds the 1-based month once the picker's 0-based value has been incremented.
     */
    var mSelectedMonth = 0
    var mSelectedDay = 0
    var eventDisposable: Disposable? = null
    /**
     * Pending picked image; when it is non-null, a passed validation uploads it before the profile
     * is saved.
     */
    var file: File? = null
    lateinit var placesAdapter: PlacesResultAdapter
    var isDobValid: Boolean = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    private var now = Calendar.getInstance()
    /**
     * Keeps its previous value when a later parse of the date fields fails, so the picker then
     * opens at the last parsed date.
     */
    private var mDate: Date? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingObj = DataBindingUtil.inflate(
            inflater, R.layout.fragment_edit_profile, container, false
        )
        bindingObj.lifecycleOwner = this
        // Exposes this fragment to the layout's binding expressions.
        bindingObj.fragment = this
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initializations creates mViewModel and sets profileData, which
        // getBreedOrColor reads for the pet type.
        initializations()
        initPlacesRecylerView()
        getBreedOrColor()
        apiObserver()
        genderListener()
        // Restricts what can be typed in the age field, using the filter's own limits.
        bindingObj.petAge.filters =
            arrayOf(DigitsInputFilter(2, 2, 99.99))
    }

    /**
     * Bound to the age field; any non-empty age wipes the day, month and year so that only one of
     * age or date is sent.
     */
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing an age clears the date of birth
        if(s.isNullOrEmpty().not()){
            bindingObj.dateTxt.setText("")
            bindingObj.monthTxt.setText("")
            bindingObj.yearTxt.setText("")
        }
        petAge = s.toString()
    }

    fun initializations() {
        // Scoped to this fragment, so the pet-info and update results live as long as this screen.
        mViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(EditProfileViewModel::class.java)
        mHomeViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(HomeActivityViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.listener = this
        bindingObj.viewModel = (mViewModel)
        // User details are re-read from shared preferences through a new LocalDataSourceImpl each
        // time.
        bindingObj.phone = (LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.user?.phoneNumber)
        bindingObj.email = (LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.user?.email)
        mCalendar = Calendar.getInstance()
        bindingObj.breedRecycler.layoutManager = LinearLayoutManager(requireContext())
        bindingObj.breedRecycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        bindingObj.colorRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The profile from the navigation arguments; later code reads and mutates it through
        // bindingObj.profileData.
        bindingObj.profileData = (args.profileData)
        bindingObj.lifecycleOwner = this
        bindingObj.emailEditText.setText(LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.user?.email)
        // Country code and number are joined with no separator, so "+91" and "9876543210" become
        // "+919876543210".
        bindingObj.phoneEditText.setText(
            LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.user?.countryCode + LocalDataSourceImpl(
                sharedPreferences
            ).getUserData()?.data?.user?.phoneNumber
        )
        // Clearing the error matters because onSavingProfile refuses to save while the address
        // layout shows one.
        bindingObj.addressEditText.afterTextChangedEdit {
            bindingObj.addressInputLayout.error = null
        }
        bindingObj.clearSearch.makeVisible()
        bindingObj.executePendingBindings()
    }

    fun initPlacesRecylerView() {
        val apiKey = getString(R.string.places_api_key)
        // The Places SDK is initialized once per process; later screens reuse it.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), apiKey)
        }
        // Shared by the prediction click and the text watcher, so setting the field to the picked
        // prediction does not reopen the list.
        var selectedPlace = ""
        val placesClient = Places.createClient(requireContext())

        placesAdapter = PlacesResultAdapter(requireContext()) { prediction ->
            selectedPlace = prediction.getFullText(null).toString()
            bindingObj.edtSearchPlace.setText(selectedPlace)
            bindingObj.placesRecycler.hide()
        }

        bindingObj.placesRecycler.run {
            layoutManager = CustomLinearLayoutManager(requireContext())
            // Disables change animations on the suggestions list.
            itemAnimator = null
            adapter = placesAdapter
        }

        bindingObj.edtSearchPlace.afterTextChangedEdit {
            val query = it.toString()
            // Hides suggestions for an empty query or for text equal to the last picked place; any
            // other text shows the list.
            if (query.isEmpty() || query == selectedPlace) {
                bindingObj.placesRecycler.hide()
            } else {
                bindingObj.placesRecycler.show()
            }
        }
        bindingObj.clearSearch.setSafeOnClickListener {
            bindingObj.edtSearchPlace.setText("")
        }
    }

    private fun getBreedOrColor() {
        // The pet type is formatted into a string for the request.
        mViewModel.getPetInfo("${bindingObj.profileData?.petType}")
    }

    fun apiObserver() {
        // Each emission is read once through getContentIfNotHandled; an already handled or null
        // item falls to the else branch.
        mViewModel.getPetInfoApiResult.observe(viewLifecycleOwner, Observer { response ->
            val content = response.getContentIfNotHandled()
            when (content?.status) {
                Status.LOADING -> {
                    mViewModel.loader.postValue(true)
                }

                Status.SUCCESS -> {
                    mViewModel.loader.postValue(false)
                    // The raw breed list is cast to a mutable list before it is converted to
                    // entities.
                    petBreeds = PetInfoEntity.getBreedData(
                        content.data?.data?.petBreeds as MutableList<PetInfoPojo.Data.PetBreed>
                    )
                    petColors =
                        PetInfoEntity.getPetColorData(content.data?.data?.petColors!!)

                    // A new breed adapter is built on each success, and its list is cleared before
                    // the fresh breeds are set.
                    mBreedAdapter =
                        BreedSelectorAdapter(this)
                    bindingObj.breedRecycler.adapter = mBreedAdapter
                    mBreedAdapter.clearList()
                    mBreedAdapter.setDataList(petBreeds)
                    mColorsAdapter =
                        ColorSelectorAdapter(this, petColors)
                    bindingObj.colorRecycler.adapter = mColorsAdapter
                }

                Status.ERROR -> {
                    mViewModel.loader.postValue(false)
                    content.message?.message?.let {
                        showSnackbar(
                            it
                        )
                    }
                }
                else -> {}
            }
            // Runs after every emission, including loading. Before success, petColors and
            // petBreeds are still empty, so the loops in initData never reach the not-yet-created
            // adapters.
            if ("${bindingObj.profileData?.profilePictureBasePath}".isNotEmpty()) {
                initData()
            }
        })

        mViewModel.updatePetInfoApiResult.observe(viewLifecycleOwner, Observer { response ->
            val content = response.getContentIfNotHandled()
            when (content?.status) {
                Status.LOADING -> {
                    mViewModel.loader.postValue(true)
                }

                Status.SUCCESS -> {
                    mViewModel.loader.postValue(false)
                    // Stores the server's returned profile, tells the home screen to refresh, and
                    // leaves this screen.
                    bindingObj.profileData = content.data?.data?.petProfile
                    mHomeViewModel.hasProfileDataChanged.postValue(true)
                    onBackPressed()
                }

                Status.ERROR -> {
                    mViewModel.loader.postValue(false)
                    content.message?.message?.let {
                        showSnackbar(
                            it
                        )
                    }
                }
                else -> {}
            }
        })
        mViewModel.validationResult.observe(viewLifecycleOwner) { validateResult ->
            val validationValue = validateResult?.getContentIfNotHandled()
            // A true status continues the save, a false status shows its message, and a null
            // (already handled) value does nothing.
            if (validationValue?.status == true) {
                // Without a newly picked image, the existing picture path is saved as is.
                if (file == null) {
                    saveProfileData()
                } else {
                    // Compresses the picked file into the app's external Pictures folder and
                    // uploads it with a "Bearer <accessToken>" authorization header.
                    var compressFile = ImageCompressor(destinationDirectoryPath = compressedFileDestinationPath())
                        .compress(file!!)
                    mViewModel.uploadProfilePic(
                        compressFile,
                        "${"Bearer"} ${LocalDataSourceImpl(
                            sharedPreferences
                        ).getUserData()?.data?.authorization?.accessToken}"
                    )
                }

            } else if (validationValue?.status == false) {
                showSnackbar(validationValue.message)
            }
        }
        mViewModel.petProfilePicResult.observe(
            viewLifecycleOwner,
            { response ->
                val content = response.getContentIfNotHandled()
                when (content?.status) {
                    Status.LOADING -> {
                        mViewModel.loader.postValue(true)
                    }

                    Status.SUCCESS -> {
                        mViewModel.loader.postValue(false)
                        // The uploaded path must be stored before saveProfileData, which reads
                        // profilePictureBasePath for the profile_picture_path key.
                        bindingObj.profileData?.profilePictureBasePath =
                            "${content.data?.data?.profilePicPath}"
                        bindingObj.imgProfile.loadImage("${content.data?.data?.profilePicPath}")
                        saveProfileData()
                    }

                    Status.ERROR -> {
                        mViewModel.loader.postValue(false)
                        content.message?.message?.let {
                            showSnackbar(
                                it
                            )
                        }
                    }
                    else -> {}
                }
            })

    }

    /**
     * Prefills the form from profileData and needs petColors and petBreeds to be loaded so that
     * the current color and breed can be matched.
     */
    fun initData() {
        bindingObj.emailEditText.setText(LocalDataSourceImpl(sharedPreferences).getUserData()?.data?.user?.email)
        // A stored date such as "2020-03-15" splits into ["2020","03","15"], and the calendar
        // month becomes index 2, March.
        var date = bindingObj.profileData?.dateOfBirth?.split("-")
        bindingObj.profileData?.dateOfBirth?.let {
            selected_date = it
        }
        selected_gender = "${bindingObj.profileData?.petGender}"
        // Checks the radio child at the gender's index, so "0" checks the first button.
        bindingObj.profileData?.petGender?.let {
            bindingObj.radioGroup.getChildAt(
                it.toInt()
            ) as RadioButton

        }?.isChecked = true
        if (date.isNullOrEmpty().not()) {
            mCalendar.set(date!![0].toInt(), date[1].toInt() - 1, date[2].toInt())
            bindingObj.yearTxt.text = date[0].toString()
            bindingObj.monthTxt.text = date[1].toString()
            bindingObj.dateTxt.text = date[2].toString()
        }
        bindingObj.profileData?.petAge?.let { bindingObj.petAge.setText(it) }
        selected_breed_name = "${bindingObj.profileData?.petBreed}"
        mViewModel.userName.postValue("${bindingObj.profileData?.username}")
        mViewModel.userBio.postValue("${bindingObj.profileData?.petInfo}")
        mViewModel.petName.postValue("${bindingObj.profileData?.petName}")
        // Edits reach the view model only after the delayed text listener fires.
        bindingObj.usernameEditText.afterTextChangedDelayed {
            mViewModel.userName.postValue(it)
        }
        bindingObj.bioEditText.afterTextChangedDelayed {
            mViewModel.userBio.postValue(it)
        }
        bindingObj.petnameEditText.afterTextChangedDelayed {
            mViewModel.petName.postValue(it)
        }

        // The color is matched by name; its id becomes selected_color_id and the entry is flagged
        // for the adapter.
        for (i in petColors.indices) {
            val item = petColors[i]
            if (item.name == bindingObj.profileData?.petColorName) {
                selected_color_id = "${item.color_id}"
                petColors[i].is_selected = true
                mColorsAdapter.notifyDataSetChanged()
            }
        }

        // A breed not in the list is shown as "Other" with its name in the free-text field
        for (i in petBreeds.indices) {
            // An exact name match selects that breed and stops. Reaching "Other" first selects it
            // and copies the stored breed into the free-text field, but the loop continues, so a
            // later exact match overwrites those ids.
            val item = petBreeds[i]
            if (item.name == bindingObj.profileData?.petBreed) {
                selected_breed_id = "${item.id}"
                selected_breed_name = item.name
                item.is_selected = true
                bindingObj.selectedBreedTxt.text = item.name
                mBreedAdapter.notifyDataSetChanged()
                break
            } else if (item.name == "Other") {
                selected_breed_id = "${item.id}"
                selected_breed_name = "Other"
                bindingObj.selectedBreedTxt.text = "Other"
                item.is_selected = true
                mBreedAdapter.notifyDataSetChanged()
                bindingObj.otherPetTypeEdittxt.setText(bindingObj.profileData?.petBreed)
                bindingObj.otherPetTypeEdittxt.makeVisible()
            }
        }
    }

    /**
     * Saves stop silently on no network or a shown address error; validatePetInfo performs the
     * rest of the checks.
     */
    override fun onSavingProfile() {
        if (requireActivity().isNetworkActiveWithMessage().not()) {
            return
        }

        if (bindingObj.addressInputLayout.error.isNullOrEmpty().not()) {
            return
        }
        // A failed date check is tolerated when an age is typed; validateDateOfBirth may already
        // have shown a snackbar.
        if (!validateDateOfBirth()) {
            if (petAge.isNullOrEmpty()) {
                return
            }
        }

        mViewModel.validatePetInfo(
            file,
            "${bindingObj.profileData?.profilePictureBasePath}",
            selected_breed_name,
            selected_color_id,
            selected_date,
            selected_gender,
            "${bindingObj.otherPetTypeEdittxt.text}".trim(),
            is_other_breed, petAge
        )
    }

    /**
     * Builds the full update request; the owner fields are always sent empty.
     */
    private fun saveProfileData() {
        map.put("pet_type", "${bindingObj.profileData?.petType}")
        map.put("pet_username", "${bindingObj.usernameEditText.text}")
        map.put("pet_name", "${bindingObj.petnameEditText.text}")
        // Age and date are exclusive: a typed age sends date_of_birth as "", and otherwise the
        // date is rebuilt from the three fields, for example "2021-04-09".
        if (petAge.isNullOrEmpty().not()) {
            map.put("pet_age", "$petAge")
            map.put("date_of_birth", "")
        } else {
            map.put("pet_age", "")
            map.put(
                "date_of_birth",
                "${bindingObj.yearTxt.text}-${bindingObj.monthTxt.text}-${bindingObj.dateTxt.text}"
            )
        }

        map.put("breed_id", selected_breed_id)
        map.put("pet_color_id", selected_color_id)
        // For "Other", the free-text breed is sent in place of the list name.
        if (selected_breed_name == "Other") {
            map.put("pet_breed", "${bindingObj.otherPetTypeEdittxt.text}")
        } else {
            map.put("pet_breed", selected_breed_name)
        }
        map.put("pet_gender", selected_gender)
        map.put("pet_info", bindingObj.bioEditText.text.toString())
        map.put("profile_picture_path", "${bindingObj.profileData?.profilePictureBasePath}")
        // The typed address wins; if it is empty, the selected place text is sent.
        map.put(
            "permanent_address",
            if (bindingObj.addressEditText.text.isNullOrEmpty()) bindingObj.edtSearchPlace.text.toString() else "${bindingObj.addressEditText.text}"
        )
        map.put("owner_bio", "")
        map.put("owner_name", "")
        map.put("owner_age", "")
        map.put("owner_gender", "")
        mViewModel.updateProfile(map)
    }

    /**
     * Publishes a "navData" result for the previous screen before popping, carrying args.fromFeed.
     */
    public override fun onBackPressed() {
        setFragmentResult(
            "navData",
            bundleOf("dataProfile" to UserNavData("0", "", args.fromFeed))
        )
        findNavController().popBackStack()
    }

    private fun genderListener() {
        // Only the male button is watched; checking it gives "0" and unchecking it gives "1".
        bindingObj.maleRadioBtn.setOnCheckedChangeListener { _, isChecked ->
            selected_gender = if (isChecked) "0" else "1"
        }
    }

    override fun onClickBreed() {
        // Builds a new bottom sheet on each click, passing the loaded breeds and this fragment as
        // the callback.
        val fragment = BreedBottomSheet(petBreeds, this)
        if (fragment.isAdded.not()) {
            fragment.show(
                childFragmentManager,
                BreedBottomSheet::class.java.name
            )
        }


    }

    /**
     * Clears every breed flag, flags the chosen id, and shows the free-text field only for an
     * "other" breed.
     */
    override fun onSelectBreed(breed: String, breed_id: String, is_other: Boolean) {
        // map is used here only for its side effect of resetting every flag.
        petBreeds.map {
            it.is_selected = false
        }
        petBreeds.firstOrNull { it.id.toString() == breed_id }?.is_selected = true
        selected_breed_name = breed
        is_other_breed = is_other
        selected_breed_id = breed_id
        bindingObj.selectedBreedTxt.text = breed
        bindingObj.breedRecyclerLayout.hide()
        if (is_other) {
            bindingObj.otherPetTypeEdittxt.show()
        } else {
            bindingObj.otherPetTypeEdittxt.hide()
        }
    }


    /**
     * Chooses a breed together with free text, for example an "Other" entry with a typed name, and
     * shows that text.
     */
    override fun setOtherFieldTextBreed(text: String, petBreed: PetInfoEntity) {
        bindingObj.otherPetTypeEdittxt.show()
        selected_breed_name = petBreed.name
        is_other_breed = petBreed.is_other
        selected_breed_id = "${petBreed.id}"
        bindingObj.selectedBreedTxt.text = petBreed.name
        bindingObj.otherPetTypeEdittxt.setText(text)
        bindingObj.breedRecyclerLayout.hide()
    }

    /**
     * picker_type 1 is the day, 2 is the month and 3 is the year. Values below ten are
     * zero-padded, so day 7 becomes "07", and month value 2 becomes "03".
     */
    override fun onHitSubmitBtn(picker_type: Int, selected_value: Int) {
        if (picker_type == 1) {
            mSelectedDay = selected_value
            if (mSelectedDay < 10) {
                bindingObj.dateTxt.text = "0${mSelectedDay}"
            } else {
                bindingObj.dateTxt.text = "${mSelectedDay}"
            }
            validateDateOfBirth()
            return
        }
        if (picker_type == 2) {
            Timber.e("Selected month: $selected_value")
            mSelectedMonth = selected_value
            // The picker's month is 0-based; the displayed month is one higher.
            mSelectedMonth++

            if (mSelectedMonth < 10) {
                bindingObj.monthTxt.text = "0${mSelectedMonth}"
            } else {
                bindingObj.monthTxt.text = "${mSelectedMonth}"
            }
            // Parses the year text as a number before the calendar is updated, so a year must
            // already be shown.
            bindingObj.yearTxt.text.toString().toInt().also {

                mCalendar.set(
                    it,
                    selected_value,
                    mCalendar.get(Calendar.DAY_OF_MONTH)
                )
            }
            validateDateOfBirth()
            return
        }
        if (picker_type == 3) {
            bindingObj.yearTxt.text = "${selected_value}"
            (mCalendar.get(Calendar.MONTH) + 1).also {
                mCalendar.set(
                    selected_value,
                    it,
                    mCalendar.get(Calendar.DAY_OF_MONTH)
                )
            }
            validateDateOfBirth()
        }
    }

    /**
     * Returns true for a complete, past and parseable date, which also clears any typed age. It
     * also returns true for a missing or bad date when an age is present, and returns false with a
     * snackbar otherwise.
     */
    fun validateDateOfBirth(): Boolean {
        if (bindingObj.dateTxt.text.isNotEmpty()
            && bindingObj.monthTxt.text.isNotEmpty() && bindingObj.yearTxt.text.isNotEmpty()
        ) {
            // Rebuilt on every check, so selected_date always mirrors the three text views.
            selected_date =
                "${bindingObj.yearTxt.text}-${bindingObj.monthTxt.text}-${bindingObj.dateTxt.text}"
            Log.e("CheckDate",selected_date)
            if (Utility.checkFutureDate(selected_date)) {
                showSnackbar("You can not select the future date.")
                bindingObj.selectDateTxt.text =
                    resources.getString(R.string.select_date_of_birth)
                isDobValid = false;
                return false
            } else if(Utility.isDateValid(selected_date)) {
                mCalendar.set(mCalendar.get(Calendar.YEAR),
                    bindingObj.monthTxt.text.toString().toInt(),
                    bindingObj.dateTxt.text.toString().toInt())
                val age = Utility.getAge(selected_date)
                val month = Utility.calculateMonth(selected_date)
                val day = Utility.calculateDays(selected_date)
                // Shows the largest non-zero unit: an age of 0 with 5 months gives "5 month", and
                // 0 months gives the day count.
                var text_age = if (age > 0) {
                    "${age} year"
                } else if (month > 0) {
                    "${month} month"
                } else "$day days"
                bindingObj.selectDateTxt.text =
                    resources.getString(R.string.select_date_of_birth) + " ($text_age)"
                // A valid date replaces any typed age so that saveProfileData sends the date.
                bindingObj.petAge.setText("")
                petAge = ""
                isDobValid = true;
                return true
            } else {
                // An unparseable date is accepted only when an age was typed.
                if(petAge.isNullOrEmpty().not()) {
                    return true
                }
                showSnackbar("Please select a valid date of birth or enter age")
                return false
            }
        } else {
            // If any of the three fields is empty, the check falls back on the typed age.
            if(petAge.isNullOrEmpty().not()) {
                isDobValid = true;
                return true
            }
            isDobValid = false;
            showSnackbar("Please select a valid date of birth or enter age")
            return false
        }
    }

    override fun onSelectColor(color_id: String) {
        selected_color_id = color_id
    }

    override fun onSelectGender(gender: String) {
        // Maps "male" (any case) to "0" and everything else to "1".
        bindingObj.profileData?.petGender = if (gender.equals("male", true)) "0" else "1"
    }

    /**
     * Each of the day, month and year clicks opens the same full date dialog.
     */
    override fun onClickDay() {
        showDialogForDate(1)
    }

    override fun onClickMonth() {
        showDialogForDate(2)
    }

    override fun onClickYear() {
        showDialogForDate(3)
    }

    /**
     * Opens a DatePickerDialog that starts at the date in the fields, or at today when they can't
     * be parsed as "dd-MM-yyyy", for example when they are empty.
     */
    private fun showDialogForDate(picker_type: Int) {
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        try {
            val currentYear = bindingObj.yearTxt.text.toString()
            val currentMonth = bindingObj.monthTxt.text.toString()
            val currentDay = bindingObj.dateTxt.text.toString()
            mDate = sdf.parse(currentDay + "-" + currentMonth + "-" + currentYear)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        now = Calendar.getInstance()
        mDate?.let { now.time = it }
        // Writes all three zero-padded fields at once, for example 5 March 2021 as "05", "03" and
        // "2021", then rechecks the date.
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                bindingObj.yearTxt.text = "${year}"
                Timber.e("Selected month: ${monthOfYear + 1}")
                mSelectedMonth = monthOfYear
                mSelectedMonth++

                if (mSelectedMonth < 10) {
                    bindingObj.monthTxt.text = "0${mSelectedMonth}"
                } else {
                    bindingObj.monthTxt.text = "${mSelectedMonth}"
                }
            mSelectedDay = dayOfMonth
            if (mSelectedDay < 10) {
                bindingObj.dateTxt.text = ("0$mSelectedDay")
            } else {
                bindingObj.dateTxt.text = "${mSelectedDay}"
            }
            validateDateOfBirth()
        }
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            // Use the date picker dialog theme
            R.style.datepicker,
            dateSetListener,
            // Start at the entered date, or today
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )

        // Set the dialog title
        datePickerDialog.setTitle(resources.getString(R.string.dialog_title))
        datePickerDialog.show();
    }

    /**
     * Opens the camera and gallery chooser when media permission is held, and otherwise asks for
     * it, with this fragment as the callback.
     */
    override fun onClickPic() {
        var activity = requireActivity() as HomeActivity
        if (activity.isMediaPermissionsGiven) {
            activity.cameraChooserBottomSheet(this, 1, 1)
        } else {
            activity.askMediaPermissions(this, 1)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOutSideClick() {
        hideSoftKeyboard()
        bindingObj.breedRecyclerLayout.hide()
    }

    override fun onEmptySearch(isEmpty: Boolean) {

    }

    override fun onGiveMediaPermission(requestType: Int) {
        var activity = requireActivity() as HomeActivity
        if (activity.isMediaPermissionsGiven) {
            activity.cameraChooserBottomSheet(this, 1, 1)
        } else {
            activity.askMediaPermissions(this, 1)
        }
    }

    /**
     * A camera image becomes the pending file directly and is shown at once.
     */
    override fun onReceivedImageCamera(path: String?, from_filter: Boolean) {
        if (!path.isNullOrEmpty()) {
            file = File(path)
            bindingObj.imgProfile.loadImage(file?.absolutePath)
            bindingObj.profileData?.profilePicturePath = "${file?.absolutePath}"
        } else {
            Timber.e("${javaClass.simpleName}: Path is null")
        }
    }

    /**
     * Only the first gallery image is sent to the crop screen; request code 6099 is matched in
     * onActivityResult.
     */
    override fun onRecivedGalleryImages(path: ArrayList<String>?) {
        if (path != null && path.isNotEmpty()) {
            val intent = Intent(requireActivity(), CropImageListActivity::class.java)
            intent.putStringArrayListExtra("imageList", arrayListOf(path[0]))
            intent.putExtra("camera", true)
            startActivityForResult(intent, 6099)
        } else {
            Timber.e("${javaClass.simpleName}: Path is null")
        }
    }

    override fun onGifReceived(path: String) {

    }

    override fun onVideoReceived(path: String) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cropped image goes on to the filter screen
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 6099
        ) {
            // The first cropped image is passed as a file URI to the filter screen under request
            // code 444.
            val list = data?.getStringArrayListExtra("imageList")
            if (list.isNullOrEmpty().not()) {
                var file = File(list!![0])
                val intent =
                    Intent(
                        requireActivity(),
                        FilterAffectsActivity::class.java
                    )
                intent.putExtra("uri", Uri.fromFile(file).toString())
                startActivityForResult(
                    intent,
                    444
                )
            }
        }
        // The filtered image's path becomes the pending file that the validation observer uploads.
        if (resultCode == Activity.RESULT_OK && requestCode == 444) {
            data?.getStringExtra("uri")?.run {
                file = File(this)
                bindingObj.imgProfile.loadImage(file?.absolutePath)
                bindingObj.profileData?.profilePicturePath = "${file?.absolutePath}"
            }
        }
    }

    /**
     * The external files directory is forced non-null; compressed images go in its Pictures
     * subfolder.
     */
    private fun compressedFileDestinationPath(): String {
        return "${requireContext().getExternalFilesDir(null)!!.path}" + "/Pictures"
    }
}
