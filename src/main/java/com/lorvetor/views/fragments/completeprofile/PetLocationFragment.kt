/*
 * Final setup step: it builds the pet profile from the string arguments of the earlier steps plus
 * a location. latitude, longitude and address are shared state written by three paths: a stored
 * location at start, a place picked from Places autocomplete (coordinates fetched asynchronously),
 * or an address typed and geocoded in onNext. onNext hands these values to PetInfoViewModel for
 * validation. A valid result sends the CreateProfileRequest, and success marks the stored user as
 * set up. An added profile then finishes the activity with RESULT_OK; a first profile opens home.
 */
package com.lorvetor.views.fragments.completeprofile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.lorvetor.R
import com.lorvetor.databinding.FragmentPetLocationBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.profiles.createprofile.CreateProfileRequest
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.CustomLinearLayoutManager
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.startHomeActivity
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.textWatcher
import com.lorvetor.viewmodels.PetInfoViewModel
import com.lorvetor.views.fragments.my_schedule.PlacesResultAdapter

/**
 * Last setup step: the pet's home location, picked from the place search or typed as an address.
 * With a valid location the profile is created from everything the earlier steps passed on.
 */
class PetLocationFragment : BaseFragment(), PetLocationListener {
    /**
     * Read in onCreate from keys "param1" to "param12" (there is no "param11"); a missing key
     * leaves the field null.
     */
    private var selected_pet_type: String? = null
    private var selected_pet_name: String? = null
    private var selected_pet_pic: String? = null
    private var selected_gender: String? = null
    private var selected_date_of_birth: String? = null
    private var selected_breed_id: String? = null
    private var selected_color_id: String? = null
    private var selected_breed_name: String? = null
    private var selected_pet_bio: String? = null
    private var petUserName: String? = null
    /**
     * True when another pet is being added to an existing account; it hides skip, is sent in the
     * request and picks how the screen exits after success.
     */
    private var newProfile = false
    private var petAge: String? = null

    lateinit var bindingObj: FragmentPetLocationBinding
    lateinit var mViewModel: PetInfoViewModel
    lateinit var placesAdapter: PlacesResultAdapter

    /**
     * The picked place's text, so that writing it into the search field does not reopen the list.
     */
    private var lastLoc = ""
    /**
     * These stay empty strings until a location is set, and they are sent to validation as they
     * are.
     */
    var latitude = ""
    var longitude = ""
    var address = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selected_pet_type = it.getString("param1")
            selected_pet_name = it.getString("param2")
            selected_pet_pic = it.getString("param3")
            selected_gender = it.getString("param4")
            selected_date_of_birth = it.getString("param5")
            selected_breed_id = it.getString("param6")
            selected_color_id = it.getString("param7")
            selected_breed_name = it.getString("param8")
            selected_pet_bio = it.getString("param9")
            petUserName = it.getString("param10")
            // getBoolean falls back to false, so the normal first-profile flow is the default.
            newProfile = it.getBoolean("addingNewProfile")
            petAge = it.getString("param12")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingObj = DataBindingUtil.inflate(inflater, R.layout.fragment_pet_location, container, false)
        bindingObj.lifecycleOwner = this
        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializations()
        // An extra profile has to be finished, so skip is hidden.
        if (newProfile) {
            bindingObj.skipBtn.visibility = View.GONE
        }
        initPlaces()
        validationObserver()
        apiObserver()
    }

    private fun initializations() {
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(PetInfoViewModel::class.java)
        initBaseViewModel(mViewModel)
        bindingObj.listener = this
        bindingObj.petname = selected_pet_name
        bindingObj.executePendingBindings()
        // The pet name goes into the HTML as is, in bold, with a line break before "live?".
        val nameText = "<font>Where does <b>$selected_pet_name</b><br>live?</font>"
        bindingObj.nameTxt.text = HtmlCompat.fromHtml(nameText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A pet added to an existing account starts from the location stored for the current one.
        mViewModel.getPermanentLocation()?.let {
            if (!it.current_location.isNullOrEmpty()) {
                latitude = it.latitude
                longitude = it.longitude
                address = it.current_location.toString()
                bindingObj.addressEditText.setText(address)
            }
        }
    }

    private fun initPlaces() {
        if (!Places.isInitialized()) {
            // Places is initialized once per process with the key from resources; later views
            // reuse it.
            Places.initialize(requireContext(), getString(R.string.places_api_key))
        }
        val placesClient = Places.createClient(requireContext())
        // Tapping a prediction runs this. lastLoc is set before the text is written, so the
        // watcher finds the query equal to lastLoc and keeps the list hidden.
        placesAdapter = PlacesResultAdapter(requireContext()) { prediction ->
            val location = prediction.getFullText(null).toString()
            lastLoc = location
            // This also runs the watcher, which empties the typed address field, so a picked place
            // overrides any typed address.
            bindingObj.edtSearchPlace.setText(location)
            bindingObj.placesRecyclerLayout.makeGone()
            val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
            // The fetch is asynchronous. Coordinates and address change only on success; on
            // failure, or before the reply, they keep their previous values.
            placesClient.fetchPlace(FetchPlaceRequest.builder(prediction.placeId, placeFields).build())
                .addOnSuccessListener {
                    latitude = it.place.latLng?.latitude.toString()
                    longitude = it.place.latLng?.longitude.toString()
                    // The address stored is the prediction's full text, not the fetched ADDRESS
                    // field.
                    address = location
                }
                .addOnFailureListener { showSnackbar("Could not fetch this place, please try again.") }
        }
        bindingObj.placesRecycler.run {
            layoutManager = CustomLinearLayoutManager(requireContext())
            itemAnimator = null
            adapter = placesAdapter
        }
        bindingObj.edtSearchPlace.textWatcher {
            val query = it.toString()
            if (query.isNotEmpty()) {
                // Each non-empty query goes to the adapter's filter, which refreshes the
                // suggestions.
                placesAdapter.filter.filter(query)
                bindingObj.clearSearch.makeVisible()
                // The list opens for any text except the place just picked.
                if (query != lastLoc) bindingObj.placesRecyclerLayout.makeVisible()
                // A searched place replaces any typed address.
                bindingObj.addressEditText.setText("")
            } else {
                bindingObj.clearSearch.makeGone()
                bindingObj.placesRecyclerLayout.makeGone()
            }
        }
        bindingObj.clearSearch.setSafeOnClickListener {
            // Emptying the field hides the list and the clear button through the watcher;
            // resetting lastLoc lets the same place text open the list again later.
            bindingObj.edtSearchPlace.setText("")
            lastLoc = ""
        }
    }

    private fun validationObserver() {
        // Only results not yet handled are acted on: a passing result creates the profile, and a
        // failing one shows its message.
        mViewModel.petLocationValidationResult.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { status ->
                if (status.status) {
                    createProfile()
                } else {
                    showSnackbar(status.message)
                }
            }
        })
    }

    private fun createProfile() {
        // When offline, nothing is sent.
        if (!requireActivity().isNetworkActiveWithMessage()) return
        // Cats are sent as type 0 and any other pet as type 1, as for the breed list.
        val petType = if (selected_pet_type.equals("cat", true)) "0" else "1"
        mViewModel.createPetProfile(
            CreateProfileRequest(
                petType = petType,
                petName = selected_pet_name.toString(),
                petDOB = selected_date_of_birth.orEmpty(),
                breedId = selected_breed_id.orEmpty(),
                petBreed = selected_breed_name.orEmpty(),
                gender = selected_gender.orEmpty(),
                petInfo = selected_pet_bio.orEmpty(),
                profilePath = selected_pet_pic.orEmpty(),
                latitude = latitude,
                longitude = longitude,
                permanentAddress = address,
                userName = petUserName.orEmpty(),
                newProfile = newProfile,
                petAge = petAge.orEmpty(),
                colorId = selected_color_id.orEmpty()
            )
        )
    }

    private fun apiObserver() {
        mViewModel.createPetInfoApiResult.observe(viewLifecycleOwner, Observer { event ->
            val resource = event.getContentIfNotHandled()
            when (resource?.status) {
                // Loading state is shown through the view model's loader, not a dialog owned here.
                Status.LOADING -> mViewModel.loader.postValue(true)
                Status.SUCCESS -> {
                    mViewModel.loader.postValue(false)
                    // The repository has stored the new profile list and selected the new pet;
                    // the account now counts as set up.
                    val local = LocalDataSourceImpl(sharedPreferences)
                    // When no user data is stored, nothing is saved, but navigation still follows.
                    // A null user inside it saves the data unchanged.
                    local.getUserData()?.let { userData ->
                        userData.data?.user?.isProfileCreated = true
                        local.saveUserData(userData)
                    }
                    // An added profile returns RESULT_OK to whatever launched this activity; a
                    // first profile goes to home instead.
                    if (newProfile) {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    } else {
                        requireActivity().startHomeActivity()
                    }
                }
                Status.ERROR -> {
                    mViewModel.loader.postValue(false)
                    resource.message?.message?.let { showSnackbar(it) }
                }
                else -> {
                }
            }
        })
    }

    override fun onBack() {
        requireActivity().onBackPressed()
    }

    /**
     * Skipping goes home without creating a profile; the button is hidden for added profiles.
     */
    override fun onSkip() {
        requireActivity().startHomeActivity()
    }

    override fun onNext() {
        // A typed address is looked up when no place was picked from the search.
        val typedAddress = bindingObj.addressEditText.text.toString().trim()
        // A typed address equal to the current address is not looked up again. For example, a
        // prefilled "12 Elm St" sent unchanged goes straight to validation with the stored
        // coordinates.
        if (typedAddress.isNotEmpty() && typedAddress != address) {
            // When the lookup finds nothing, the field shows an error and validation is not run.
            val location = Utility.getLocationFromAddress(requireContext(), typedAddress)
            if (location == null) {
                bindingObj.addressInputLayout.error = "Invalid address input"
                return
            }
            bindingObj.addressInputLayout.error = null
            latitude = location.latitude.toString()
            longitude = location.longitude.toString()
            address = typedAddress
        }
        // Validation runs with whatever values are held, empty ones included; its verdict reaches
        // validationObserver.
        mViewModel.validatePetLocation(latitude, longitude, address)
    }

    companion object {
        /**
         * There is no param11. Because newProfile has a default but comes before param12, a call
         * that leaves newProfile out must name param12.
         */
        @JvmStatic
        fun newInstance(
            param1: String, param2: String, param3: String, param4: String, param5: String,
            param6: String, param7: String, param8: String, param9: String, param10: String,
            newProfile: Boolean = false, param12: String?
        ) =
            PetLocationFragment().apply {
                // 1 type, 2 name, 3 pic, 4 gender, 5 birth date, 6 breed id, 7 colour id, 8 breed
                // name, 9 bio, 10 user name, 12 age.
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
                    putString("param10", param10)
                    putBoolean("addingNewProfile", newProfile)
                    putString("param12", param12)
                }
            }
    }
}
