/*
 * Lets the user edit explore filters that arrive in the launching intent's extras, then hands the
 * edited set back as an activity result. onCreate binds the layout and loads the extras into the
 * activity's fields in initializations(), which also seeds the controls and attaches their
 * listeners. The observer is attached before the first pet-info request. Pet-type toggles refetch
 * pet info, and each successful response rebuilds the breed and color lists. The fields are the
 * state shared by the listeners and the apply and reset buttons: apply copies them into a result
 * bundle and local storage and finishes, while reset restores defaults and refetches.
 */
package com.lorvetor.views.activities.explorefilters

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvetor.R
import com.lorvetor.databinding.ActivityExploreFilterBinding
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.completeprofile.entity.PetInfoEntity
import com.lorvetor.models.completeprofile.pojo.PetInfoPojo
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.common.BaseActivity
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.show
import com.lorvetor.viewmodels.PetInfoViewModel
import com.lorvetor.views.activities.explorefilters.adapters.FilterBreedSelectorAdapter
import com.lorvetor.views.activities.explorefilters.adapters.FilterColorSelectorAdapter
import com.lorvetor.views.activities.explorefilters.adapters.FilterTabsAdapter

/**
 * The preferences BaseActivity is injected with.
 */
private fun BaseActivity.getSharedPreference() = sharedPreference

/**
 * Implements four listener interfaces. Tab and button callbacks drive the screen; the breed and
 * color selection callbacks have empty bodies here, so selectedBreedIds and selectedColorIds
 * change only through the extras and reset.
 */
class ExploreFilterActivity : BaseActivity(), FilterBreedSelectorAdapter.FilterBreedListener,
    FilterColorSelectorAdapter.FilterColorListener, ExploreFilterListener,
    FilterTabsAdapter.FilterTabsListener {
    lateinit var bindingObj: ActivityExploreFilterBinding
    lateinit var mBreedAdapter: FilterBreedSelectorAdapter
    lateinit var mExploreViewModel: PetInfoViewModel
    var selected_age_range = ""
    /**
     * Read from the extras and written back unchanged on apply.
     */
    var pet_type = "1"
    /**
     * Pet types as codes: "1" for dog and "0" for cat. It is the argument to getPetInfo, and apply
     * refuses to continue while it is empty.
     */
    var pet_type_list = ArrayList<String>()
    /**
     * Gender codes: "0" for male and "1" for female. Apply rebuilds it from the radio buttons'
     * checked states.
     */
    var gender_type_list = ArrayList<String>()
    var selectedBreedIds = ArrayList<String>()
    var selectedColorIds = ArrayList<String>()
    /**
     * Place keys, one entry per checked box: "park", "pet_store", "veterinary_care" or "groomers".
     */
    var selectedNearbyType = ArrayList<String>()
    /**
     * Ages are kept as strings, and an empty string means that bound is unset.
     */
    var min_age=""
    var max_age=""
    /**
     * Distance in miles as an integer string, mirrored from the seek bar.
     */
    var distance="500"

    /**
     * These flags track each radio button's state, so a click can flip the button back off.
     */
    var dogChecked = true
    var catChecked = true
    var maleChecked = true
    var femaleChecked = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingObj = DataBindingUtil.setContentView(this, R.layout.activity_explore_filter)
        initializations()
        apiObserver()
        apiCalling()
    }

    fun initializations() {
        bindingObj.setListener(this)
        bindingObj.executePendingBindings()
        mExploreViewModel = ViewModelProviders.of(this, viewModelFactory)[PetInfoViewModel::class.java]
        initBaseViewModel(mExploreViewModel)

        // Each list extra is unwrapped with !!, so this activity must be started with a bundle
        // that holds all five list keys.
        val bundle = intent?.extras!!
         selectedBreedIds=bundle.getStringArrayList("breed_array")!!
         selectedColorIds=bundle.getStringArrayList("color_array")!!
         min_age=bundle.getString("min_age","")
         max_age=bundle.getString("max_age","")
         distance=bundle.getString("distance","")
         pet_type=bundle.getString("pet_type","1")
         pet_type_list=bundle.getStringArrayList("pet_type_list")!!

        gender_type_list=bundle.getStringArrayList("pet_gender")!!


        selectedNearbyType=bundle.getStringArrayList("nearby_array")!!

        if (distance.isNotEmpty()) {
            bindingObj.minDistanceTxt.text = "$distance mi"
        }
        // distance must parse as an integer when it is not empty. For example, "150" sets the
        // progress to 150, while "" falls back to 500.
        bindingObj.distanceSeekbar.progress = if (distance.isNotEmpty()) distance.toInt() else 500
        // Empty ages fall back to a 0 to 20 range on the slider.
        bindingObj.ageRangeSlider.values = listOf(if (min_age.isNotEmpty()) min_age.toFloat() else 0f, if (max_age.isNotEmpty()) max_age.toFloat() else 20f)




        bindingObj.tabsRecyclerView.layoutManager = LinearLayoutManager(this)
        bindingObj.filterColorRv.layoutManager = LinearLayoutManager(this)
        bindingObj.filterBreedRv.layoutManager = LinearLayoutManager(this)

        // The order of these labels fixes the positions that onTabSelected receives: 0 is Pet Type
        // and 5 is Places.
        bindingObj.tabsRecyclerView.adapter =
            FilterTabsAdapter(
                this,
                mutableListOf("Pet Type", "Breed", "Gender", "Age", "Distance", "Places")
            )

        // Button states are synced from the loaded lists before the click listeners below start
        // flipping them.
        setPetTypes()
        setGenderType()

        // Radio buttons act as toggles here, so each click flips the stored state
        bindingObj.filterDogRadioBtn.setOnClickListener {
            dogChecked = !dogChecked
            bindingObj.filterDogRadioBtn.isChecked = dogChecked
            if (dogChecked) {
                if (!pet_type_list.contains("1"))
                    pet_type_list.add("1")
            } else {
                pet_type_list.remove("1")
            }
            // Every pet-type toggle refetches breeds and colors for the current types. With both
            // types unchecked, an empty list is sent.
            apiCalling()
        }
        bindingObj.filterCatRadioBtn.setOnClickListener {
            catChecked = !catChecked
            bindingObj.filterCatRadioBtn.isChecked = catChecked
            if (catChecked) {
                if (!pet_type_list.contains("0"))
                    pet_type_list.add("0")
            } else {
                pet_type_list.remove("0")
            }
            apiCalling()
        }
        // Gender clicks only flip the flag and the button. The gender list itself is rebuilt from
        // button states in onApplyBtnClick.
        bindingObj.filterMaleRadioBtn.setOnClickListener {
            maleChecked = !maleChecked
            bindingObj.filterMaleRadioBtn.isChecked = maleChecked
        }
        bindingObj.filterFemaleRadioBtn.setOnClickListener {
            femaleChecked = !femaleChecked
            bindingObj.filterFemaleRadioBtn.isChecked = femaleChecked
        }
        bindingObj.distanceSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for drags and for programmatic progress changes alike. Dragging to 120
                // sets distance to "120" and the label to "120 mi".
                distance = progress.toString()
                bindingObj.minDistanceTxt.text = "$progress mi"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        nearbySelection()
    }

    fun setPetTypes(){
        // Codes map to buttons. For example, ["0"] leaves dog unchecked and cat checked.
        dogChecked = pet_type_list.contains("1")
        catChecked = pet_type_list.contains("0")

        bindingObj.filterDogRadioBtn.isChecked = dogChecked
        bindingObj.filterCatRadioBtn.isChecked = catChecked

    }

    private fun setGenderType(){
        maleChecked = gender_type_list.contains("0")
        femaleChecked = gender_type_list.contains("1")
        bindingObj.filterMaleRadioBtn.isChecked = maleChecked
        bindingObj.filterFemaleRadioBtn.isChecked = femaleChecked
    }

    /**
     * When the network check fails, no request is made and the breed and color lists keep their
     * current adapters.
     */
    fun apiCalling() {
        if (this.isNetworkActiveWithMessage()) {
            mExploreViewModel.getPetInfo(pet_type_list)
        }
    }

    private fun apiObserver() {
        // Each result is unwrapped through getContentIfNotHandled, and a null return skips the
        // update entirely.
        mExploreViewModel.getPetInfoApiResult.observe(this, Observer {

            it.getContentIfNotHandled()?.let {

                when (it.status) {

                    Status.LOADING -> {
                        mViewModel.loader.postValue(true)
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.postValue(false)
                        // Both adapters are rebuilt from scratch on every success. mBreedAdapter
                        // is assigned only here, so it stays uninitialized until the first
                        // successful response.
                        val data = PetInfoEntity.getBreedData(it.data?.data?.petBreeds as MutableList<PetInfoPojo.Data.PetBreed>)
                        mBreedAdapter = FilterBreedSelectorAdapter(this, data)
                        bindingObj.filterBreedRv.adapter = mBreedAdapter
                        bindingObj.filterColorRv.adapter = FilterColorSelectorAdapter(this, PetInfoEntity.getPetColorData(it.data.data.petColors))

                    }
                    Status.ERROR -> {
                        mViewModel.loader.postValue(false)
                        it.message?.message?.let { showSnackbar(it) }

                    }
                }
            }
        })
    }

    private fun nearbySelection() {

        // The boxes are seeded from the incoming keys before the change listeners are attached.
        bindingObj.cbPark.isChecked = selectedNearbyType.contains("park")
        bindingObj.cbStore.isChecked = selectedNearbyType.contains("pet_store")
        bindingObj.cbVetC.isChecked = selectedNearbyType.contains("veterinary_care")
        bindingObj.cbGroomer.isChecked = selectedNearbyType.contains("groomers")


        // The contains guard keeps each key in the list at most once, however often the box is
        // toggled.
        bindingObj.cbPark.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                if (!selectedNearbyType.contains("park"))
                    selectedNearbyType.add("park")
            } else {
                selectedNearbyType.remove("park")
            }
        }



        bindingObj.cbStore.setOnCheckedChangeListener { buttonView, isChecked ->

            if (isChecked) {
                if (!selectedNearbyType.contains("pet_store"))
                    selectedNearbyType.add("pet_store")

            } else {

                selectedNearbyType.remove("pet_store")
            }
        }

        bindingObj.cbVetC.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!selectedNearbyType.contains("veterinary_care"))
                    selectedNearbyType.add("veterinary_care")
            } else {
                selectedNearbyType.remove("veterinary_care")
            }

        }

        bindingObj.cbGroomer.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!selectedNearbyType.contains("groomers"))
                    selectedNearbyType.add("groomers")
            } else {
                selectedNearbyType.remove("groomers")
            }
        }
    }

    override fun onSelectBreed(breed: String, breed_id: String, is_other: Boolean) {

    }

    override fun onSelectColor(color_id: String) {

    }

    /**
     * Exactly one panel is shown for each position. Position 4 (Distance) and any position not
     * listed fall through to the final else branch.
     */
    override fun onTabSelected(position: Int) {
        if (position == 0) {
            bindingObj.filterRadioGroup.show()
            bindingObj.filterBreedRv.hide()
            bindingObj.filterRadioGroupGender.hide()
            bindingObj.ageLayout.hide()
            bindingObj.distanceLayout.hide()
            bindingObj.placesView.hide()
        } else if (position == 1) {
            bindingObj.filterRadioGroup.hide()
            bindingObj.filterBreedRv.show()
            bindingObj.filterRadioGroupGender.hide()
            bindingObj.ageLayout.hide()
            bindingObj.distanceLayout.hide()
            bindingObj.placesView.hide()
        } else if (position == 2) {
            bindingObj.filterRadioGroup.hide()
            bindingObj.filterBreedRv.hide()
            bindingObj.filterRadioGroupGender.show()
            bindingObj.ageLayout.hide()
            bindingObj.distanceLayout.hide()
            bindingObj.placesView.hide()
        } else if (position == 3) {

            bindingObj.filterRadioGroup.hide()
            bindingObj.filterBreedRv.hide()
            bindingObj.filterRadioGroupGender.hide()
            bindingObj.ageLayout.show()
            bindingObj.distanceLayout.hide()
            bindingObj.placesView.hide()
        }else if (position == 5) {
            bindingObj.filterRadioGroup.hide()
            bindingObj.filterBreedRv.hide()
            bindingObj.filterRadioGroupGender.hide()
            bindingObj.ageLayout.hide()
            bindingObj.distanceLayout.hide()
            bindingObj.placesView.show()
        } else {
            bindingObj.filterRadioGroup.hide()
            bindingObj.filterBreedRv.hide()
            bindingObj.filterRadioGroupGender.hide()
            bindingObj.ageLayout.hide()
            bindingObj.distanceLayout.show()
            bindingObj.placesView.hide()
        }
    }

    /**
     * Restores both pet types, the full age range, a distance of 500 and no places, then refetches
     * pet info for dog and cat.
     */
    override fun onResetBtnClick() {

        selectedColorIds.clear()
        selectedBreedIds.clear()
        min_age=""
        max_age=""
        distance = "500"
        pet_type_list.clear()
        pet_type_list.add("0")
        pet_type_list.add("1")

        gender_type_list.add("0")
        gender_type_list.add("1")

        // Both gender codes are present at this point, so setGenderType checks both gender
        // buttons.
        setPetTypes()
        setGenderType()

        bindingObj.ageRangeSlider.values = listOf(0f, 20f)
        bindingObj.distanceSeekbar.progress = 500
        // Unchecking the boxes fires their listeners, which remove the keys. The clear below then
        // empties the list regardless.
        bindingObj.cbPark.isChecked = false
        bindingObj.cbStore.isChecked = false
        bindingObj.cbVetC.isChecked = false
        bindingObj.cbGroomer.isChecked = false
        selectedNearbyType.clear()
        apiCalling()
    }

    override fun onApplyBtnClick() {
        // Gender is rebuilt from the checked buttons on every apply, so toggles made since the
        // last apply take effect here.
        gender_type_list.clear()
        if (bindingObj.filterMaleRadioBtn.isChecked) {
            gender_type_list.add("0")
        }
        if (bindingObj.filterFemaleRadioBtn.isChecked) {
            gender_type_list.add("1")
        }
        // With no pet type selected, apply stops with a message and the activity stays open.
        if (pet_type_list.isEmpty()) {
            showSnackbar("Kindly select Pet Type")
            return
        }
        // Slider values are truncated to whole numbers. For example, 3.0 and 12.0 become "3" and
        // "12", while 0.0 and 20.0 are cleared to "" just below.
        min_age=bindingObj.ageRangeSlider.values[0].toInt().toString()
        max_age=bindingObj.ageRangeSlider.values[1].toInt().toString()
        // The full default range means no age filter
        if(min_age=="0" && max_age=="20"){
            min_age=""
            max_age=""
        }
        if (bindingObj.distanceSeekbar.progress == 500) {
            distance = "500"
        }
        // This bundle uses the same keys that initializations() reads, so passing the result back
        // in on the next launch restores the same selections.
        val intent = Bundle()
        intent.putStringArrayList("breed_array", selectedBreedIds)
        intent.putStringArrayList("color_array", selectedColorIds)
        intent.putStringArrayList("nearby_array", selectedNearbyType)
        intent.putString("min_age",min_age)
        intent.putString("max_age",max_age)
        intent.putString("pet_type",pet_type)
        intent.putStringArrayList("pet_type_list", pet_type_list)
        intent.putStringArrayList("pet_gender", gender_type_list)
        intent.putString("distance",distance)
        // Breeds, places, gender, ages and distance are also persisted. Pet types, colors and
        // pet_type are returned only in the result bundle.
        LocalDataSourceImpl(getSharedPreference()).apply {
            saveSelectedBreedIds(selectedBreedIds.toHashSet())
            saveSelectedNearbyType(selectedNearbyType.toHashSet())
            saveGenderTypeList(gender_type_list.toHashSet())
            saveMinAge(min_age)
            saveMaxAge(max_age)
            saveSelectedDistance(distance)
        }

        val returnIntent = Intent()
        returnIntent.putExtras(intent)
        // The caller receives result code 1212 rather than RESULT_OK, so it has to check for that
        // value.
        setResult(1212, returnIntent)
        finish()

    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED and no extras, so edits since
     * opening are dropped.
     */
    override fun onCloseBtnClick() {
        finish()
    }
}
