/*
 * Shows a bottom-sheet form for adding or editing a schedule entry: a title, a place, a day and
 * month, a 12-hour time and optional repeat days. onCreateDialog binds the layout and restores the
 * repeat days from an existing request body, then initializeData fills the date and time fields
 * with the current time, or with the body's values through preFillData, and initPlaces wires up
 * place search. The day and month pickers, the hour, minute and AM/PM pickers (which answer
 * through onHitSubmitBtn) and onSelect for repeat days all edit the bound text fields and
 * eventDays, and these fields are the sheet's shared state. onSavingSchedule reads the fields back
 * into a ScheduleRequestBody, refuses past times, passes the body to mListener and dismisses the
 * sheet. bindingObj is assigned in onCreateDialog, and every other method needs it.
 */
package com.lorvetor.views.fragments.my_schedule.add_edit_schedule

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvetor.R
import com.lorvetor.databinding.AddEditScheduleBottomSheetBinding
import com.lorvetor.models.mychedule.RepeatEventEntity
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.utilities.CustomLinearLayoutManager
import com.lorvetor.utilities.common.BaseBottomSheet
import com.lorvetor.utilities.hideSoftKeyboard
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeGoneOrVisible
import com.lorvetor.utilities.makeVisibleOrGone
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.utilities.afterTextChangedDelayed
import com.lorvetor.views.fragments.completeprofile.dialogs.DatePickerDialog
import com.lorvetor.views.fragments.completeprofile.dialogs.DatePickerListener
import com.lorvetor.views.fragments.my_schedule.PlacesResultAdapter
import com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * mType is compared with ScheduleType values to choose the layout and the title. A non-null
 * scheduleRequestBody turns the sheet into an edit form: its fields are prefilled, and on save
 * that same object is updated.
 */
class AddEditScheduleBottomSheet(
    val petName: String = "",
    val mType: String = "",
    val mListener: AddEditScheduleCallback? = null,
    var scheduleRequestBody: ScheduleRequestBody? = null
) : BaseBottomSheet(), AddScheduleListener, DatePickerListener,
    RepeatEventAdapter.RepeatSelectionListener {

    lateinit var bindingObj: AddEditScheduleBottomSheetBinding
    /**
     * One-based month last accepted from a picker, so March is 3.
     */
    var mSelectedMonth: Int = 0
    var mSelectedDay: Int = 0
    lateinit var mCalendar: Calendar
    lateinit var placesAdapter: PlacesResultAdapter

    /**
     * Date as "yyyy-MM-dd", built from the zero-padded text fields whenever a day is accepted or a
     * body is prefilled.
     */
    var selected_date: String = ""
    private lateinit var repeatEventAdapter: RepeatEventAdapter
    /**
     * Lowercased, trimmed names of the selected repeat days. Its List.toString form "[a, b]" is
     * what gets stored in recurringEventList and parsed again in onCreateDialog.
     */
    private val eventDays = mutableListOf<String>()
    var lastLoc: String = ""
    /**
     * Calendar that the system date picker opens on; showDialogForDate resets it on every call.
     */
    private var now = Calendar.getInstance()
    /**
     * Last date parsed from the text fields. If a later parse fails, it keeps its earlier value.
     */
    private var mDate: Date? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.add_edit_schedule_bottom_sheet, null)
        bindingObj = DataBindingUtil.bind(contentView)!!

        dialog.setContentView(contentView)
        // The content view's parent is the sheet container that BottomSheetBehavior is attached
        // to.
        val parent = contentView.parent as View

        val behavior = BottomSheetBehavior.from(parent)
        behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        mCalendar = Calendar.getInstance()
        bindingObj.yearTxt.text = Calendar.getInstance().get(Calendar.YEAR).toString()
        // Sets mCalendar to today's year, month and day.
        mCalendar.set(
            Calendar.getInstance().get(Calendar.YEAR),
            mCalendar.get(Calendar.MONTH),
            mCalendar.get(Calendar.DAY_OF_MONTH)
        )
        bindingObj.monthTxt.text = ""
        bindingObj.dateTxt.text = ""
        bindingObj.listener = this
        bindingObj.name = petName
        bindingObj.type = mType

        val repeatEventDaysList = com.lorvetor.models.mychedule.getRepeatEventDaysList()
        val eventRecurringList = scheduleRequestBody?.recurringEventList
        // Runs only when an existing body has stored repeat days. For example "[mon, wed]" is
        // reduced to "mon,wed" and split into "mon" and "wed".
        if (!eventRecurringList.isNullOrBlank()) {
            // Stored as "[day1, day2]"; strip brackets and spaces before splitting
            val decodeIt = eventRecurringList.replace("[", "").replace("]", "").replace(" ", "")
            val eventList = decodeIt.split(",")
            for (event in eventList) {
                repeatEventDaysList.forEach {
                    // A stored day matches an entry whose text, lowercased and trimmed, is equal
                    // to it. The entry is marked selected and the day is added to eventDays, so
                    // onSelect can later remove it.
                    if (event == it.text?.lowercase()?.trim()) {
                        it.selected = true
                        eventDays.add(event)
                    }
                }
            }

            // Selects segment 1, the repeating one, without animation. The day list and nextDay
            // are made visible directly here because they must show for the restored days.
            bindingObj.btnGrpRepeatEvent.setPosition(1, false)
            bindingObj.rvRepeat.makeVisible()
            bindingObj.nextDay.makeVisible()

        }

        // toMutableList makes a new list that holds the same entity objects. Selections set above
        // are therefore what the adapter draws, and onSelect changes those same objects.
        repeatEventAdapter =
            RepeatEventAdapter(repeatEventDaysList.toMutableList(), this)
        bindingObj.rvRepeat.adapter = repeatEventAdapter

        // Segment 1 shows the repeat-day list and segment 0 hides it. eventDays is kept either
        // way, and onSavingSchedule decides from the position whether it is sent.
        bindingObj.btnGrpRepeatEvent.setOnPositionChangedListener(
            SegmentedButtonGroup.OnPositionChangedListener { position ->
                bindingObj.rvRepeat.makeVisibleOrGone(position == 1)
                bindingObj.nextDay.makeVisibleOrGone(position == 1)
            }
        )


        // Lets the data binding observe lifecycle-aware values on this sheet.
        // executePendingBindings then applies name, type and listener at once, before
        // initializeData reads type.
        bindingObj.lifecycleOwner = this
        bindingObj.executePendingBindings()
        initializeData()

        initPlaces()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Dragging the sheet fully down dismisses the dialog fragment instead of
                    // leaving an invisible dialog.
                    BottomSheetBehavior.STATE_HIDDEN -> dismiss()
                    BottomSheetBehavior.STATE_EXPANDED -> {
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        return dialog
    }

    private fun initializeData() {
        bindingObj.run {
            // A SELF schedule shows the title input and hides the message views. Every other type
            // does the reverse.
            titleTxtview.makeVisibleOrGone(type == ScheduleType.SELF.value)
            edtScheduleTitle.makeVisibleOrGone(type == ScheduleType.SELF.value)

            tvDogSitWalkMessage.makeGoneOrVisible(type == ScheduleType.SELF.value)
            messageTxt.makeGoneOrVisible(type == ScheduleType.SELF.value)
            etMessage.makeGoneOrVisible(type == ScheduleType.SELF.value)

            // Pads the current day of month to two digits, so the 5th shows "05" and the 23rd
            // shows "23".
            dateTxt.text =
                if (Calendar.getInstance()
                        .get(Calendar.DAY_OF_MONTH) < 10
                ) "0" + Calendar.getInstance()
                    .get(Calendar.DAY_OF_MONTH) else Calendar
                    .getInstance()
                    .get(Calendar.DAY_OF_MONTH)
                    .toString()
            // English markers, the ones the AM/PM picker sets and validateTime parses.
            val timeTo12Hours = SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(System.currentTimeMillis())
            // "<h>:<m> <marker>": 14:05 gives hours "02", minutes "05" and "PM".
            amPmTxt.text = timeTo12Hours.split(" ")[1]
            hoursTxt.text = timeTo12Hours.split(" ")[0].split(":")[0]
            minutesTxt.text = timeTo12Hours.split(" ")[0].split(":")[1]
            // The hint always shows the marker that is not selected.
            txtAMhint.text = if (amPmTxt.text == "AM") "PM" else "AM"
            // Calendar.MONTH is zero-based, hence the + 1: March has index 2 and shows "03".
            monthTxt.text =
                if (Calendar
                        .getInstance()
                        .get(Calendar.MONTH) + 1 < 10
                ) "0" + (Calendar
                    .getInstance()
                    .get(Calendar.MONTH) + 1) else "" + (Calendar
                    .getInstance()
                    .get(Calendar.MONTH) + 1)

            // Prefilling runs after the defaults, so an edited body's date and time overwrite the
            // current ones.
            scheduleRequestBody?.also {
                preFillData(it)
            }

            if (type == ScheduleType.SELF.value && scheduleRequestBody != null)
                titleTxt.text = getString(R.string.edit_my_schedule)

            if (type != ScheduleType.SELF.value)
                signupBtn.text = getString(R.string.save_send)
        }
    }

    private fun preFillData(mScheduleRequestBody: ScheduleRequestBody) {
        bindingObj.run {
            edtScheduleTitle.setText(mScheduleRequestBody.title)
            edtSearchPlace.setText(mScheduleRequestBody.location)
            // Expects scheduledAt as date and time joined by "T". For example
            // "YYYY-03-07T21:30:00" gives selected_date "YYYY-03-07" and time24Str "21:30:00".
            selected_date = mScheduleRequestBody.scheduledAt.split("T")[0]
            val time24Str = mScheduleRequestBody.scheduledAt.split("T")[1]
            // Converts the 24-hour time to English 12-hour form, so "21:30:00" becomes "09:30 PM".
            val time12Str = SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(SimpleDateFormat("HH:mm:ss").parse(time24Str))

            // The parts of "yyyy-MM-dd" are already zero-padded, so they go straight into the
            // fields.
            dateTxt.text = selected_date.split("-")[2]
            monthTxt.text = selected_date.split("-")[1]
            yearTxt.text = selected_date.split("-")[0]
            amPmTxt.text = time12Str.split(" ")[1].uppercase(Locale.getDefault())
            hoursTxt.text = time12Str.split(" ")[0].split(":")[0]
            minutesTxt.text = time12Str.split(" ")[0].split(":")[1]
            txtAMhint.text = if (amPmTxt.text == "AM") "PM" else "AM"
        }
    }

    private fun initPlaces() {
        bindingObj.run {
            val apiKey = getString(R.string.places_api_key)
            // Places is initialized once per process. A client is still created for each sheet.
            if (!Places.isInitialized()) {
                Places.initialize(requireContext(), apiKey)
            }

            val placesClient: PlacesClient = Places.createClient(requireContext())
            placesAdapter = PlacesResultAdapter(
                requireContext(), InitPlacesLambda(this, placesClient, this@AddEditScheduleBottomSheet)
            )
            placesRecycler.apply {
                layoutManager = CustomLinearLayoutManager(requireContext())
                // Removing the item animator stops result changes from animating while the list
                // refreshes during typing.
                itemAnimator = null
                adapter = placesAdapter
            }

            addTextWatcher()

            clearSearch.setSafeOnClickListener(ClearPlaceSearchAction(this))
        }
    }

    private fun addTextWatcher() {
        bindingObj.run {
            // Search text goes through afterTextChangedDelayed with AddTextWatcherLambda, which
            // receives the binding and this sheet.
            edtSearchPlace.afterTextChangedDelayed(AddTextWatcherLambda(this, this@AddEditScheduleBottomSheet))
        }
    }


    override fun onClickDay() {
        bindingObj.run {
            // The day can be picked only once a month is shown. Both this path and onClickMonth
            // open the same system date picker.
            if (monthTxt.text.toString().isNotEmpty()) {
                showDialogForDate(1)
            } else {
                showSnackbar(rooLayout, "Please select month of birth first.")
            }
        }
    }

    override fun onClickMonth() {
        bindingObj.run {
            if (yearTxt.text.toString().isNotEmpty()) {
                showDialogForDate(2)
            } else {
                showSnackbar(rooLayout, "Please select year of birth first.")
            }
        }
    }

    /**
     * Opens the custom picker as type 4, with the shown hour ("09" becomes 9) in the range 1 to
     * 12. The chosen value comes back through onHitSubmitBtn.
     */
    override fun onClickHours() {
        DatePickerDialog(requireContext(), this)
            .show(
                4,
                bindingObj.hoursTxt.text.toString().toInt(),
                1,
                12
            )
    }

    override fun onClickMinutes() {
        DatePickerDialog(requireContext(), this)
            .show(
                5,
                bindingObj.minutesTxt.text.toString().toInt(),
                0,
                59
            )
    }

    /**
     * The AM/PM picker uses 0 for AM and 1 for PM, the mapping that case 6 of onHitSubmitBtn
     * reads.
     */
    override fun onClickAM() {
        DatePickerDialog(requireContext(), this)
            .show(
                6,
                if (bindingObj.amPmTxt.text.toString().equals("am", true)) 0 else 1,
                0,
                1
            )
    }

    private fun showDialogForDate(type: Int) {
        // Calendar Dialogue
        val formater = SimpleDateFormat("dd-MM-yyyy")
        try {
            val mYear = bindingObj.run { yearTxt.text.toString() }
            val mMonth = bindingObj.run { monthTxt.text.toString() }
            val mDay = bindingObj.run { dateTxt.text.toString() }
            // When dateTxt is empty the parse throws and is caught, so mDate keeps its previous
            // value, or stays null and the picker opens on today.
            mDate = formater.parse("$mDay-$mMonth-$mYear")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        now = Calendar.getInstance()
        mDate?.let { now.time = it }

        val datePickerDialog = android.app.DatePickerDialog(
            requireContext(), R.style.datepicker,
            object : android.app.DatePickerDialog.OnDateSetListener {
                override fun onDateSet(view: DatePicker, year1: Int, monthOfYear: Int, dayOfMonth: Int) {
                    bindingObj.run {
                        // The year is taken from yearTxt and not from year1, because the year
                        // spinner is hidden below. A month before the current one in the current
                        // year is refused.
                        if (yearTxt.text.toString().toInt() == Calendar.getInstance().get(Calendar.YEAR)
                            && monthOfYear < Calendar.getInstance().get(Calendar.MONTH)) {
                            showSnackbar(rooLayout, "Past date can not be selected!")
                        } else {
                            mSelectedMonth = monthOfYear + 1
                            if (mSelectedMonth < 10) monthTxt.text =
                                "0$mSelectedMonth" else monthTxt.text =
                                mSelectedMonth.toString()
                            // The day is cleared before it is checked. A refused day leaves the
                            // field empty, and validateTime and onSavingSchedule then ask for a
                            // proper date.
                            dateTxt.text = ""

                            // Only in the current month are days before today refused. If today is
                            // the 15th, picking this month's 10th leaves dateTxt empty, while the
                            // 20th sets "20".
                            if (monthTxt.text.toString()
                                    .toInt() == Calendar.getInstance().get(Calendar.MONTH) + 1
                                && dayOfMonth
                                < Calendar.getInstance()
                                    .get(Calendar.DAY_OF_MONTH)
                            ) {
                                showSnackbar(rooLayout, "Past date can not be selected!")
                            } else {
                                mSelectedDay = dayOfMonth
                                if (mSelectedDay < 10)
                                    dateTxt.text =
                                        "0$mSelectedDay"
                                else dateTxt.text =
                                    mSelectedDay.toString()

                                selected_date =
                                    yearTxt.text.toString() + "-" + monthTxt.text.toString() + "-" + dateTxt.text.toString()
                            }
                        }
                    }
                }
            },
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.setTitle(resources.getString(R.string.dialog_title))
        datePickerDialog.show()
        // Looks up the platform's internal "year" view id in the picker and hides it, so only
        // month and day can be chosen.
        datePickerDialog.datePicker.findViewById<View>(resources.getIdentifier("year", "id", "android"))
            .visibility = View.GONE
    }

    /**
     * picker_type 1 carries a day of month, 2 a zero-based month, 4 an hour from 1 to 12, 5 a
     * minute and 6 the AM/PM index. Each value is checked before the matching field is written.
     */
    override fun onHitSubmitBtn(picker_type: Int, selected_value: Int) {
        bindingObj.run {
            when (picker_type) {
                1 -> {
                    if (monthTxt.text.toString()
                            .toInt() == Calendar.getInstance().get(Calendar.MONTH) + 1
                        && selected_value < Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    ) {
                        showSnackbar(rooLayout, "Past date can not be selected!")
                    } else {
                        mSelectedDay = selected_value
                        if (mSelectedDay < 10)
                            dateTxt.text =
                                "0$selected_value"
                        else
                            dateTxt.text =
                                selected_value.toString()

                        // Kotlin's indexed-assignment convention calls Calendar.set(year, month,
                        // date) here with the field values and the chosen day.
                        mCalendar[yearTxt.text.toString()
                            .toInt(), monthTxt.text.toString().toInt()] = selected_value
                        selected_date =
                            yearTxt.text.toString() + "-" + monthTxt.text.toString() + "-" + dateTxt.text.toString()
                    }

                }

                2 -> {
                    // selected_value is zero-based here, like Calendar.MONTH, so the current month
                    // itself is allowed.
                    if (selected_value < Calendar.getInstance().get(Calendar.MONTH)) {
                        showSnackbar(rooLayout, "Past date can not be selected!")
                    } else {
                        val monthVal = selected_value + 1
                        mSelectedMonth = monthVal
                        if (monthVal < 10) monthTxt.text =
                            "0$monthVal" else {
                            monthTxt.text = monthVal.toString()
                        }
                        mCalendar.set(yearTxt.text.toString().toInt(), selected_value,
                            mCalendar.get(Calendar.DAY_OF_MONTH))
                        // A new month clears the day, so a day has to be chosen again before a
                        // time can be validated or saved.
                        dateTxt.text = ""
                    }
                }

                4 -> {
                    // Builds, for example, "<shown year>-03-07 9:30 PM" from the chosen hour and
                    // the other fields. The year comes from yearTxt.
                    val timeInNew24Format =
                        "" + yearTxt.text + "-" + monthTxt.text + "-" + dateTxt.text + " " + selected_value + ":" + minutesTxt.text + " " + amPmTxt.text
                    // The hour is written only if the whole resulting time is not in the past. If
                    // validation fails, the field keeps its old value.
                    if (validateTime(timeInNew24Format))
                        if (selected_value < 10)
                            hoursTxt.text =
                                "0$selected_value"
                        else
                            hoursTxt.text =
                                selected_value.toString()

                }

                5 -> {
                    // Same check as for the hour, with the chosen minute put into the time string.
                    val timeInNew24Format =
                        "" + yearTxt.text + "-" + monthTxt.text + "-" + dateTxt.text + " " + hoursTxt.text + ":" + selected_value + " " + amPmTxt.text
                    if (validateTime(timeInNew24Format))
                        if (selected_value < 10)
                            minutesTxt.text =
                                "0$selected_value"
                        else
                            minutesTxt.text =
                                selected_value.toString()
                }

                6 -> {
                    val timeInNew12Format =
                        "" + yearTxt.text + "-" + monthTxt.text + "-" + dateTxt.text + " " + hoursTxt.text + ":" + minutesTxt.text
                    // Index 0 means AM. The marker and the hint swap only if the time with the new
                    // marker is not in the past.
                    if (selected_value == 0) {
                        if (validateTime("$timeInNew12Format AM")) {
                            amPmTxt.text = "AM"
                            txtAMhint.text = "PM"
                        }
                    } else {
                        if (validateTime("$timeInNew12Format PM")) {
                            amPmTxt.text = "PM"
                            txtAMhint.text = "AM"
                        }
                    }
                }
            }
        }
    }

    private fun validateTime(timeInNew12Format: String): Boolean {
        bindingObj.run {
            return when {
                dateTxt.text.isNullOrEmpty() -> {
                    showSnackbar(rooLayout, "Please select proper date for schedule")
                    false
                }
                else -> {
                    // Now is formatted and parsed again with the same minute-level pattern, which
                    // drops seconds. At 21:30:45, a choice of "09:30 PM" parses to 21:30:00, is
                    // not before now, and passes.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.ENGLISH)
                    if (dateFormat.parse(timeInNew12Format)
                            .before(dateFormat.parse(
                                dateFormat.format(Date())))
                    ) {
                        showSnackbar(rooLayout, "Past time can not be selected!")
                        false
                    } else
                        true
                }
            }
        }
    }

    override fun onSavingSchedule() {
        bindingObj.run {
            if (type == ScheduleType.SELF.value) {
                // Only SELF schedules need a title. Other types get a fixed title below.
                if (edtScheduleTitle.text.isNullOrEmpty()) {
                    showSnackbar(rooLayout, "Title must not be empty")
                    return
                }
            }

            if (dateTxt.text.isNullOrEmpty())
                showSnackbar(rooLayout, "Please select proper date for schedule")
            else {
                if (scheduleRequestBody == null)
                    // In add mode a new body is created here. In edit mode the passed body is
                    // changed in place.
                    scheduleRequestBody = ScheduleRequestBody()

                scheduleRequestBody?.also {
                    it.scheduleType = type.toString()
                    it.title = if (type == ScheduleType.SELF.value) {
                        // Inner runs of whitespace shrink to one space, so "Vet   visit " becomes
                        // "Vet visit".
                        edtScheduleTitle.text.toString().trim().replace("\\s+".toRegex(), " ")
                    } else {
                        if (type == ScheduleType.WALK.value)
                            "Walk Request"
                        else
                            "Sitting Request"
                    }
                    it.location = edtSearchPlace.text.toString()
                    // This gives "yyyy-MM-dd " plus the 24-hour time. It is parsed below with
                    // "yyyy-MM-dd HH:mm:ss". The marker is an English one.
                    it.scheduledAt =
                        "${yearTxt.text}-${monthTxt.text}-${dateTxt.text} " + SimpleDateFormat("HH:mm:ss").format(SimpleDateFormat("hh:mm aa", Locale.ENGLISH).parse("${hoursTxt.text}:${minutesTxt.text} ${amPmTxt.text}"))
                    // Stores the device's time zone id, so the local time above can be
                    // interpreted.
                    it.timeZone = Calendar.getInstance().getTimeZone().id
                    it.message = etMessage.text.toString()

                    // Repeat on with selected days stores "[mon, wed]". Repeat on with none stores
                    // "". With repeat off, a prefilled value stays for now and is cleared before
                    // sending.
                    if (eventDays.isNotEmpty()) {
                        if (btnGrpRepeatEvent.getPosition() == 1) {
                            it.recurringEventList = eventDays.toString()
                        }
                    } else if (btnGrpRepeatEvent.getPosition() == 1) {
                        it.recurringEventList = ""
                    }
                }

                val formater = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // A past time shows a snackbar and the sheet stays open for correction. Otherwise
                // the body goes to the listener and the sheet closes.
                return if (formater.parse(scheduleRequestBody?.scheduledAt).before(Date())) {
                    showSnackbar(rooLayout, "Past time can not be selected!")
                } else {

                    if (btnGrpRepeatEvent.getPosition() == 0 && !scheduleRequestBody?.recurringEventList.isNullOrEmpty())
                        // copy gives a new body with an empty repeat list, and that body replaces
                        // the field.
                        scheduleRequestBody = scheduleRequestBody?.copy(recurringEventList = "")

                    mListener?.onSavingData(scheduleRequestBody)
                    dismiss()
                }
            }
        }
    }

    override fun onOutSideClick() {
        // A tap outside the inputs hides the soft keyboard for the container view.
        hideSoftKeyboard(requireActivity(), bindingObj.container)
    }

    override fun onSelect(item: RepeatEventEntity, position: Int) {
        // Toggling the shared entity and redrawing only its row keeps the list in step with
        // eventDays. The same normalized text is added or removed, so a day is never listed twice
        // through this path.
        item.selected = !item.selected
        repeatEventAdapter.notifyItemChanged(position)
        if (item.selected) {
            eventDays.add(item.text!!.lowercase().trim())
        } else {
            eventDays.remove(item.text!!.lowercase().trim())
        }

        Timber.e(eventDays.toString())
    }

}
