/*
 * Collects breed, colour, gender, bio and either a date of birth or an age for a pet during
 * profile setup, then opens PetLocationFragment with those values. onCreate reads the arguments
 * that newInstance stores. onViewCreated requests the breed and colour lists for the pet type from
 * PetInfoViewModel and observes the result, which fills the two recyclers. Adapter and
 * bottom-sheet callbacks write the selected_* fields, date pickers fill the day, month and year
 * text views, and validateDateOfBirth turns those views into selected_date and isDobValid, while a
 * typed age clears them. onNext checks for a date or an age, asks the view model to validate, and
 * the validationResult observer either navigates or shows the returned message.
 */
package com.lorvetor.views.fragments.completeprofile

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvetor.R
import com.lorvetor.databinding.FragmentPetInfoBinding
import com.lorvetor.models.completeprofile.entity.PetInfoEntity
import com.lorvetor.models.completeprofile.pojo.PetInfoPojo
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.DigitsInputFilter
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.extensions.hide
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.extensions.show
import com.lorvetor.utilities.extensions.startHomeActivity
import com.lorvetor.viewmodels.PetInfoViewModel
import com.lorvetor.views.activities.SetupProfileActivity
import com.lorvetor.views.fragments.completeprofile.adapters.BreedSelectorAdapter
import com.lorvetor.views.fragments.completeprofile.adapters.ColorSelectorAdapter
import com.lorvetor.views.fragments.completeprofile.dialogs.DatePickerListener
import com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheet
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import timber.log.Timber
import kotlin.jvm.JvmStatic

class PetInfoFragment : BaseFragment(), PetInfoListener, DatePickerListener,
    BreedSelectorAdapter.DogBreedListener, ColorSelectorAdapter.ColorListener {

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingObj: FragmentPetInfoBinding

    /**
     * When true, the sign-out and skip buttons are hidden, and the flag is passed on to
     * PetLocationFragment.
     */
    private var newProfile = false
    private var selected_pet_type: String? = null
    private var selected_pet_name: String? = null
    private var selected_pet_pic: String? = null
    private var petUserName: String? = null

    lateinit var mViewModel: PetInfoViewModel
    private var now: Calendar = Calendar.getInstance()
    lateinit var mBreedAdapter: BreedSelectorAdapter
    /**
     * Gender code sent onward: "0" for male, "1" for female. If the user never picks a gender, "0"
     * is sent.
     */
    var selected_gender = "0"//male
    /**
     * Colour and breed ids stay empty strings until the user picks one, and are forwarded as they
     * are.
     */
    var selected_color_id = ""
    var selected_breed_id = ""
    var selected_breed_name = ""
    /**
     * When true, the breed name sent onward is read from the free-text field at navigation time,
     * so edits made after choosing "other" are included.
     */
    var is_other_breed = false
    var mSelectedMonth = 0
    var mSelectedDay = 0
    /**
     * Built by validateDateOfBirth as year-month-day from the text views. For example, "2020",
     * "03" and "07" give "2020-03-07". Typing an age empties it.
     */
    var selected_date = ""

    private var mDate: Date? = null
    /**
     * Read by onNext. It is set true by a typed age and by a valid complete date, and false when
     * the date is incomplete or fails the future-date check.
     */
    var isDobValid = false

    /**
     * Replaced on each successful fetch and shared with BreedBottomSheet. The is_selected flag on
     * each entity marks the chosen breed.
     */
    var petBreeds: MutableList<PetInfoEntity> = ArrayList()
    lateinit var mCalendar: Calendar
    /**
     * Raw age text, forwarded even when a date was chosen.
     */
    private var petAge: String? = null/*pet age (as user input)*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match those written by newInstance. A missing key leaves the field null and the
        // flag false.
        arguments?.let {
            selected_pet_type = it.getString("param1")
            selected_pet_name = it.getString("param2")
            selected_pet_pic = it.getString("param3")
            petUserName = it.getString("param4")
            newProfile = it.getBoolean("addingNewProfile")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bindingObj =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pet_info, container, false)

        bindingObj.lifecycleOwner = this
        bindingObj.fragment = this

        return bindingObj.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the observer and API methods below use the lateinit mViewModel.
        initializations()
        if (newProfile) {
            bindingObj.signout.visibility = View.GONE
            bindingObj.skipBtn.visibility = View.GONE
        }
        // The request starts before the observers are attached. LiveData still delivers its
        // current value when an observer attaches, so a result that was already posted reaches
        // apiObserver.
        apiCalling()
        apiObserver()
        validationObserver()
        genderListener()

        // Limit the format of the age input
        bindingObj.petAge.filters = arrayOf<InputFilter>(DigitsInputFilter(2, 2, 99.99))
    }

    /**
     * A non-empty age wipes the three date views and selected_date, so an age and a date of birth
     * are never both kept. isDobValid is set true so that onNext accepts the age path. An empty
     * value only updates petAge.
     */
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!s.isNullOrEmpty() && s.isNotEmpty()) {
            bindingObj.dateTxt.text = ""
            bindingObj.monthTxt.text = ""
            bindingObj.yearTxt.text = ""
            selected_date = ""
            isDobValid = true
        }
        petAge = s.toString()
    }

    private fun initializations() {
        // The view model comes from BaseFragment's viewModelFactory and is scoped to this
        // fragment, so it survives configuration changes.
        mViewModel = ViewModelProviders.of(this, viewModelFactory).get(PetInfoViewModel::class.java)
        bindingObj.lifecycleOwner = this
        initBaseViewModel(mViewModel)
        bindingObj.listener = this
        bindingObj.petname = selected_pet_name
        bindingObj.executePendingBindings()

        // Renders the pet name in bold inside the greeting using legacy HTML mode.
        val nameText = "<font>Let's get to know <b>$selected_pet_name</b><br>some more</font>"
        bindingObj.nameTxt.text = HtmlCompat.fromHtml(nameText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        mCalendar = Calendar.getInstance()

        bindingObj.breedRecycler.layoutManager = LinearLayoutManager(requireContext())
        bindingObj.breedRecycler.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        // Colours scroll horizontally. Breeds use a vertical list with dividers.
        bindingObj.colorRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun validationObserver() {
        mViewModel.validationResult.observe(viewLifecycleOwner, Observer {
            // Each result is taken through getContentIfNotHandled. A null content skips the event
            // entirely.
            it.getContentIfNotHandled()?.let { status ->
                if (status.status) {
                    // For an "other" breed, the typed text replaces the breed name picked from the
                    // list.
                    if (is_other_breed) {
                        selected_breed_name = bindingObj.otherPetTypeEdittxt.text.toString()
                            .trim()
                    }
                    (requireActivity() as SetupProfileActivity).loadFragment(
                        PetLocationFragment.newInstance(
                            selected_pet_type.toString(), selected_pet_name.toString(),
                            selected_pet_pic.toString(), selected_gender, selected_date,
                            selected_breed_id, selected_color_id, selected_breed_name,
                            bindingObj.petBio.text?.trim().toString() /*Pet bio*/,
                            petUserName.toString(), newProfile, petAge
                        )
                    )
                } else if (!status.status) {
                    // A failed validation shows the message from the view model and stays on this
                    // screen.
                    showSnackbar(status.message)
                }
            }
        })
    }

    private fun apiObserver() {
        mViewModel.getPetInfoApiResult.observe(
            viewLifecycleOwner,
            Observer { event ->
                val resource = event.getContentIfNotHandled()
                // A null resource falls into the empty else branch, so nothing happens.
                when (resource?.status) {
                    Status.LOADING -> {
                        mViewModel.loader.postValue(true)
                    }
                    Status.SUCCESS -> {
                        mViewModel.loader.postValue(false)
                        // Converts the response's breed list into entities. Because petBreeds is
                        // replaced here, any earlier selection flags are lost.
                        petBreeds = PetInfoEntity.getBreedData(
                            resource.data?.data?.petBreeds as MutableList<PetInfoPojo.Data.PetBreed>
                        )
                        // A new adapter is created and attached on each success, then cleared and
                        // filled with the new list.
                        mBreedAdapter = BreedSelectorAdapter(this)
                        bindingObj.breedRecycler.adapter = mBreedAdapter
                        mBreedAdapter.clearList()
                        mBreedAdapter.setDataList(petBreeds)
                        // The colour adapter is built from the same response, with this fragment
                        // receiving onSelectColor.
                        bindingObj.colorRecycler.adapter =
                            ColorSelectorAdapter(this, PetInfoEntity.getPetColorData(resource.data!!.data!!.petColors))
                    }
                    Status.ERROR -> {
                        mViewModel.loader.postValue(false)
                        // A snackbar appears only when the nested error message is present.
                        // Otherwise the error just hides the loader.
                        resource.message?.message?.let {
                            showSnackbar(it)
                        }
                    }
                    else -> {
                    }
                }
            })
    }

    private fun apiCalling() {
        // The request is made only when isNetworkActiveWithMessage returns true. Otherwise the
        // breed and colour lists stay empty.
        if (requireActivity().isNetworkActiveWithMessage()) {
            // Cats are requested with type id 0, any other pet with type id 1
            val petid = ArrayList<String>()
            // The comparison ignores case, so "Cat" or "CAT" send "0". A null pet type sends "1".
            if (selected_pet_type.equals("cat", true)) {
                petid.add("0")
            } else {
                petid.add("1")
            }
            mViewModel.getPetInfo(petid)
        }
    }

    override fun onBack() {
        (activity as SetupProfileActivity).onBackPressed()
    }

    override fun onNext() {
        // Recomputes selected_date and isDobValid from the current views. It may show its own
        // snackbar before the one below.
        val validDate = validateDateOfBirth()
        if (!validDate && petAge.isNullOrEmpty()) {
            showSnackbar("Please select date of birth or enter age.")
            return
        }

        if (!(bindingObj.monthTxt.text.isNotEmpty() &&
                    bindingObj.yearTxt.text.isNotEmpty() &&
                    isDobValid) && petAge.isNullOrEmpty()
        ) {
            if (
                bindingObj.dateTxt.text.isNotEmpty() &&
                bindingObj.monthTxt.text.isNotEmpty() &&
                bindingObj.yearTxt.text.isNotEmpty() && !isDobValid
            ) {
                showSnackbar("You can not select the future date.")
            } else {
                showSnackbar("Please select date of birth or enter age.")
            }
            return
        }

        // Passing these checks does not navigate directly. The view model's answer arrives through
        // validationResult.
        mViewModel.validatePetInfo(
            selected_breed_id, selected_date, selected_gender,
            bindingObj.otherPetTypeEdittxt.text.toString().trim(), is_other_breed,
            bindingObj.petBio.text.toString().trim(),
            petAge)
    }

    override fun onClickBreed() {
        // The sheet shares the petBreeds list and reports the user's choice back through
        // onSelectBreed or setOtherFieldTextBreed.
        val bottomSheet = BreedBottomSheet(petBreeds, this)
        if (!bottomSheet.isAdded) {
            bottomSheet.show(
                childFragmentManager,
                BreedBottomSheet::class.java.name
            )
        }
    }

    override fun onSelectBreed(
        breed: String,
        breed_id: String,
        is_other: Boolean
    ) {
        // Clears every flag before marking the match, so at most one breed is selected. An id with
        // no match leaves none selected.
        petBreeds.forEach {
            it.is_selected = false
        }

        // Entity ids are compared as strings against breed_id.
        petBreeds.firstOrNull { it.id.toString() == breed_id }?.is_selected = true

        selected_breed_name = breed
        is_other_breed = is_other
        selected_breed_id = breed_id

        bindingObj.selectedBreedTxt.text = breed
        // Picking a breed closes the inline breed list.
        bindingObj.breedRecyclerLayout.hide()

        //Ask user to fill other text
        if (is_other) {
            // Only an "other" breed shows the free-text field. Any other choice hides it.
            bindingObj.otherPetTypeEdittxt.show()
        } else {
            bindingObj.otherPetTypeEdittxt.hide()
        }

    }

    /**
     * Restores a breed together with its typed text. The text field is shown whatever
     * petBreed.is_other holds.
     */
    override fun setOtherFieldTextBreed(isOtherBreedText: String, petBreed: PetInfoEntity) {
        bindingObj.otherPetTypeEdittxt.show()
        selected_breed_name = petBreed.name
        is_other_breed = petBreed.is_other
        selected_breed_id = petBreed.id.toString()
        bindingObj.selectedBreedTxt.text = petBreed.name
        bindingObj.otherPetTypeEdittxt.setText(isOtherBreedText)
        bindingObj.breedRecyclerLayout.hide()
    }


    override fun onSelectColor(color_id: String) {
        selected_color_id = color_id
    }

    override fun onSelectGender(gender: String) {
        // Only "male", in any letter case, gives "0". Any other value, such as "Female" or "",
        // gives "1".
        selected_gender = if (gender.equals("male", true)) "0" else "1"
    }

    override fun onSignOut() {
        (requireActivity() as SetupProfileActivity).signOut()
    }

    override fun onOutSideClick() {
        bindingObj.breedRecyclerLayout.hide()
    }

    override fun onSkip() {
        // Leaves setup for the home screen without validating or sending the entered data.
        requireActivity().startHomeActivity()
    }

    override fun onClickDay() {
        showDialogForDate(1)
    }

    override fun onClickMonth() {
        showDialogForDate(2)
    }

    override fun onClickYear() {
        showDialogForDate(3)
    }

    private fun showDialogForDate(picker_type: Int) {
        // Parses the current day-month-year views. If they are empty, parse throws, the exception
        // is caught, and mDate keeps its previous value.
        val sdf: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy")
        try {
            val yr: String = bindingObj.yearTxt.text.toString()
            val mn: String = bindingObj.monthTxt.text.toString()
            val dt: String = bindingObj.dateTxt.text.toString()
            mDate = sdf.parse("$dt-$mn-$yr")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The dialog opens on the parsed date or the last parsed date, and on today if nothing has
        // been parsed yet.
        now = Calendar.getInstance()
        if (mDate != null) {
            now.time = mDate!!
        }

        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.datepicker,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                bindingObj.yearTxt.text = "$year"
                // DatePickerDialog months are zero-based. For example, 0 becomes 1 and is shown as
                // "01".
                val month = month + 1
                Timber.e("Selected month: $month")
                mSelectedMonth = month
                // Day and month are zero-padded to two digits so the parse pattern and
                // selected_date stay consistent, e.g. 7 becomes "07".
                if (mSelectedMonth < 10) {
                    bindingObj.monthTxt.text = "0$mSelectedMonth"
                } else {
                    bindingObj.monthTxt.text = "$mSelectedMonth"
                }
                mSelectedDay = dayOfMonth
                if (mSelectedDay < 10) {
                    bindingObj.dateTxt.text = "0$mSelectedDay"
                } else {
                    bindingObj.dateTxt.text = "$mSelectedDay"
                }

                // Empties the age field so a picked date and a typed age are not both shown.
                bindingObj.petAge.setText("")
                bindingObj.petAge.clearFocus()

                // Rebuilds selected_date, updates the age label and sets isDobValid for the new
                // date.
                validateDateOfBirth()
            },
            now[Calendar.YEAR],
            now[Calendar.MONTH],
            now[Calendar.DAY_OF_MONTH]
        )
        datePicker.setTitle(resources.getString(R.string.dialog_title))
        datePicker.show()
    }

    override fun onHitSubmitBtn(picker_type: Int, selected_value: Int) {
        //1 day, 2 month, 3 year
        if (picker_type == 1) {
            mSelectedDay = selected_value
            if (mSelectedDay < 10) {
                bindingObj.dateTxt.text = "0$selected_value"
            } else {
                bindingObj.dateTxt.text = "$selected_value"
            }
            validateDateOfBirth()
        } else if (picker_type == 2) {
            // The incoming month is zero-based. For example, 4 is stored as 5 and shown as "05".
            mSelectedMonth = selected_value + 1
            if (mSelectedMonth < 10) {
                bindingObj.monthTxt.text = "0$mSelectedMonth"
            } else {
                bindingObj.monthTxt.text = "$mSelectedMonth"
            }

            // Stores the zero-based month in mCalendar, keeping its year and day.
            mCalendar.set(mCalendar.get(Calendar.YEAR), selected_value, mCalendar.get(Calendar.DATE))

            validateDateOfBirth()
        } else if (picker_type == 3) {
            bindingObj.yearTxt.text = "$selected_value"

            mCalendar.set(selected_value, mCalendar.get(Calendar.MONTH) + 1, mCalendar.get(Calendar.DATE))

            validateDateOfBirth()
        }
    }

    /**
     * Returns true only when all three views are filled and the date passes both Utility checks.
     * With any view empty, no message is shown and isDobValid becomes false.
     */
    fun validateDateOfBirth(): Boolean {
        var dobValid = false
        if (bindingObj.dateTxt.text.isNotEmpty() && bindingObj.monthTxt.text.isNotEmpty() && bindingObj.yearTxt.text.isNotEmpty()) {
            // Uses the views' text as it is, so the padding applied by the pickers carries into
            // the string.
            selected_date = "${bindingObj.yearTxt.text.toString()}-" +
                    "${bindingObj.monthTxt.text.toString()}-" +
                    "${bindingObj.dateTxt.text}"
            // If Utility.checkFutureDate reports true, the label resets and the method falls
            // through with dobValid false.
            if (Utility.checkFutureDate(selected_date)) {
                showSnackbar("You can not select the future date.")
                bindingObj.selectDateTxt.text = resources.getString(R.string.select_date_of_birth)
            } else if (Utility.isDateValid(selected_date)) {
                mCalendar.set(mCalendar.get(Calendar.YEAR), bindingObj.monthTxt.text.toString().toInt(), bindingObj.dateTxt.text.toString().toInt())

                val age = Utility.getAge(selected_date)
                val month = Utility.calculateMonth(selected_date)
                val days = Utility.calculateDays(selected_date)

                // The label shows the largest non-zero unit. For example, age 0 and month 5 give
                // "5 month", and 0 and 0 fall back to days, such as "12 days".
                val petAgeText = when {
                    age > 0 -> {
                        "$age year"
                    }
                    month > 0 -> {
                        "$month month"
                    }
                    else -> {
                        "$days days"
                    }
                }
                // Appends the computed age in brackets to the date-of-birth label.
                bindingObj.selectDateTxt.text =
                    resources.getString(R.string.select_date_of_birth) + " (" + petAgeText + ")"

                dobValid = true
            } else {
                showSnackbar("Please select a valid date.")
                // an invalid date leaves the previous validity state untouched
                return false
            }
        }
        // Reached on an empty, future or valid date. selected_date keeps its built value even when
        // the date was rejected as future.
        isDobValid = dobValid
        return dobValid
    }

    private fun genderListener() {
        // Only the male button's state is observed. Checking it tints male white and sets "0", and
        // unchecking it tints female white and sets "1".
        bindingObj.maleRadioBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                bindingObj.maleRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                bindingObj.femaleRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                selected_gender = "0"
            } else {
                bindingObj.maleRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
                bindingObj.femaleRadioBtn.compoundDrawableTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.white))
                selected_gender = "1"
            }
        }
    }

    /**
     * Breed search emptiness needs no reaction here.
     */
    override fun onEmptySearch(isEmpty: Boolean) {
    }

    companion object {
        /**
         * Argument keys must match those read in onCreate. addingProfile defaults to false, which
         * keeps the sign-out and skip buttons visible.
         */
        @JvmStatic
        fun newInstance(
            param1: String, param2: String, param3: String,
            param4: String, addingProfile: Boolean = false
        ) =
            PetInfoFragment().apply {
                // The comments below give what each positional parameter holds.
                arguments = Bundle().apply {
                    putString("param1", param1)//pet type
                    putString("param2", param2)//pet name
                    putString("param3", param3)//pet pic
                    putString("param4", param4)//pet user name
                    putBoolean("addingNewProfile", addingProfile)
                }
            }
    }

}
