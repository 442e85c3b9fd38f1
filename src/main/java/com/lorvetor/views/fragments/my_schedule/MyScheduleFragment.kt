/*
 * Shows a calendar and, under it, the schedule entries of the chosen day, fetched one calendar
 * month at a time, and lets the user search, add, edit, cancel and delete entries through bottom
 * sheets. Calendar listeners keep mSelectedDate, mStartDate and mEndDate current.
 * callScheduleListApi sends the month range and search text to MyScheduleViewModel. The list
 * observer stores the answer in scheduleDetails and calls inflateSelectedDayData to redraw the
 * calendar dots and the list. Successful results from the other observed view-model calls can
 * trigger a new list request. requestInProgress and pendingListRequest allow one list request at a
 * time, and initCalendar must run before any list request, because callScheduleListApi returns
 * while mStartDate is empty.
 */
package com.lorvetor.views.fragments.my_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lorvetor.databinding.FragmentMyScheduleBinding
import com.lorvetor.models.mychedule.Schedule
import com.lorvetor.models.mychedule.ScheduleListResponse
import com.lorvetor.models.mychedule.ScheduleRequestBody
import com.lorvetor.network.retrofit.Status
import com.lorvetor.utilities.Utility
import com.lorvetor.utilities.addDecoratorToCalendarView
import com.lorvetor.utilities.afterTextChangedDelayed
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.utilities.convertToSpecificDateFormat
import com.lorvetor.utilities.convertToSpecificDateFormatMonth
import com.lorvetor.utilities.extensions.isNetworkActiveWithMessage
import com.lorvetor.utilities.makeGone
import com.lorvetor.utilities.makeGoneOrVisible
import com.lorvetor.utilities.makeVisible
import com.lorvetor.utilities.setSafeOnClickListener
import com.lorvetor.viewmodels.MyScheduleViewModel
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.my_schedule.adapter.MySchedulesAdapter
import com.lorvetor.views.fragments.my_schedule.adapter.ScheduleItemClickListener
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddEditScheduleBottomSheet
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddEditScheduleCallback
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.ScheduleType
import com.lorvetor.views.fragments.notifications.DeclineRequestBottomSheet
import com.lorvetor.views.fragments.notifications.NotificationListener
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import android.content.Intent
import android.net.Uri
import com.lorvetor.R

/**
 * Its MyScheduleListener overrides reach the layout through bindingObj.listener, which
 * initialization() sets.
 */
class MyScheduleFragment : BaseFragment(), MyScheduleListener {
    private val args: MyScheduleFragmentArgs by navArgs()
    /**
     * Rows shown in the RecyclerView. The same ArrayList instance is cleared and refilled in place
     * by inflateSelectedDayData and passed to the adapter each time.
     */
    val list: ArrayList<Schedule> = ArrayList()
    lateinit var bindingObj: FragmentMyScheduleBinding
    lateinit var mViewModel: MyScheduleViewModel
    val mAdapter = MySchedulesAdapter()
    /**
     * Day shown as selected; initCalendar sets it before any list result arrives, so
     * inflateSelectedDayData can unwrap it with !!.
     */
    var selectedDay: CalendarDay? = null
    /**
     * Selected day as text built through Utility.addDigitInFront, compared as a plain string with
     * each ScheduleDetail.date when the day's rows are picked.
     */
    var mSelectedDate: String = ""
    /**
     * Inclusive start and exclusive end of the month range sent with every list request. Both are
     * set by initializeDates; mStartDate stays empty until then, which blocks callScheduleListApi.
     */
    var mStartDate: String = ""
    var mEndDate: String = ""
    var adapterPosition = 0
    /**
     * Last month's details from the server, one entry per date with that date's schedules. Cleared
     * before each new list request and replaced on success.
     */
    var scheduleDetails = ArrayList<ScheduleListResponse.Data.ScheduleDetail>()
    /**
     * Guards callScheduleListApi so only one list request runs at a time. It is reset only when
     * scheduleListApiResult delivers a final SUCCESS or ERROR result. A call made meanwhile is
     * remembered and run then.
     */
    var requestInProgress = false
    /**
     * Several calls made during one request only set this flag once, so together they lead to a
     * single follow-up request.
     */
    private var pendingListRequest = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Hands the profileData navigation argument back under the "navData" result key before
     * popping, so the previous destination gets it back.
     */
    fun onBackPressed() {
        val args = args.profileData
        val data = bundleOf("dataProfile" to args)
        setFragmentResult("navData", data)
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, for example when returning from another
        // destination. The calendar, view model, clicks and first request are set up only once,
        // and the old root view is returned.
        if (!::bindingObj.isInitialized) {
            bindingObj = DataBindingUtil.inflate(
                inflater, R.layout.fragment_my_schedule,
                container, false
            )
            initCalendar()
            initialization()
            initClickEvents()
            apiObserver()
        }
        (requireActivity() as HomeActivity).showBottomNavigationView(false)
        // Runs on every view creation, so the observers are tied to the current viewLifecycleOwner
        // even when the binding came from an earlier view.
        apiObserver()
        return bindingObj.root
    }

    /**
     * Needs initCalendar to have run first: callScheduleListApi at the end returns early unless
     * mStartDate is already set.
     */
    fun initialization() {
        bindingObj.listener = this
        mViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(MyScheduleViewModel::class.java)
        initBaseViewModel(mViewModel)
        if (list.size > 0)
            list.clear()
        callScheduleListApi()
    }


    private fun initCalendar() {
        with(bindingObj.calendarViewMySchedule) {
            // Starts from today: the month label, selection, current page, mSelectedDate and the
            // month range all point to today's date.
            clearSelection()
            addDecoratorToCalendarView(requireContext(),CalendarDay.today())
            bindingObj.exMonthYearText.convertToSpecificDateFormat(CalendarDay.today())
            selectedDate = CalendarDay.today()
            currentDate = CalendarDay.today()
            mSelectedDate =
                "${selectedDate!!.year}-" + "${Utility.addDigitInFront(selectedDate!!.month)}-" + Utility.addDigitInFront(
                    selectedDate!!.day
                )
            selectedDay = CalendarDay.today()
            initializeDates(CalendarDay.today())
            // Picking a day only re-filters the already loaded scheduleDetails through
            // inflateSelectedDayData without a new request. initializeDates still updates the
            // range for the next request.
            setOnDateChangedListener { _, date, _ ->
                addDecoratorToCalendarView(requireContext(), date)
                bindingObj.exMonthYearText.convertToSpecificDateFormat(date)
                mSelectedDate =
                    "${date.year}-" + "${Utility.addDigitInFront(date.month)}-" + Utility.addDigitInFront(date.day)
                initializeDates(date)
                selectedDay = date
                inflateSelectedDayData()
            }
            // A page change loads the new month: the range is moved to the page's month before the
            // request is sent, so the request uses the new range.
            setOnMonthChangedListener { _, date ->
                initializeDates(date)
                callScheduleListApi()
                bindingObj.exMonthYearText.convertToSpecificDateFormatMonth(date)
            }
            // A date passed in the navigation arguments replaces today as the selected day and
            // page. Only the text before "T" is kept, and it must be three dash-separated numbers:
            // year, month, day.
            args.dateSelected.let {
                if (it.isNotEmpty()) {
                    mSelectedDate = it.split("T")[0]
                    mSelectedDate.split("-").let { value ->
                        val year = value[0].toInt()
                        val month = value[1].toInt()
                        val day = value[2].toInt()
                        selectedDay = CalendarDay.from(year, month, day)
                        currentDate = selectedDay
                    }
                }
            }
        }
    }

    /**
     * Attaches the adapter again on every call and gives it the stored latitude and longitude,
     * defaulting to 0.0, plus the permanent location from the view model.
     */
    private fun initRecyclerView(list: ArrayList<Schedule>) {
        bindingObj.rvMySchedules.adapter = mAdapter
        mAdapter.setLatLng(
            sharedPreferences.getDouble("latitude", 0.0),
            sharedPreferences.getDouble("longitude", 0.0),
            mViewModel.getPermanentLocation()
        )
        mAdapter.submitList(list)
        // Every call passes the fragment's same list object, refilled in place, so
        // notifyDataSetChanged asks for every row to be rebound.
        mAdapter.notifyDataSetChanged()
        mAdapter.setOnItemClickListener(object : ScheduleItemClickListener {
            override fun onOptionsClick(view: View, position: Int) {
                // The options dialog gets the row's scheduleType. Each action below reads
                // list[position] when the user confirms in the follow-up sheet, not when the
                // dialog opens.
                val optionsDialog = ScheduleOptionsBottomDialog(list[position].scheduleType,
                    object : ScheduleOptionsListener {
                        override fun onCancel() {
                            // Cancel first asks for a reason in DeclineRequestBottomSheet, and
                            // that message goes with the cancel call.
                            val cancelSheet = DeclineRequestBottomSheet(false,
                                object : NotificationListener {
                                    override fun onRequestDecline(message: String) {
                                        if (requireActivity().isNetworkActiveWithMessage()) {
                                            // A recurring entry asks whether to cancel this
                                            // occurrence ("1") or every occurrence ("2"). A single
                                            // entry is always sent with "1".
                                            if (list[position].isRecurring) {
                                                val deleteSheet =
                                                    DeleteScheduleBottomSheet(object :
                                                        CancelOptionListener {
                                                        override fun onCancelThisEvent() {
                                                            if (requireActivity().isNetworkActiveWithMessage()) {
                                                                mViewModel.cancelDeleteScheduleApiCall(
                                                                    list[position].scheduleId.toString(),
                                                                    message,
                                                                    list[position].scheduleRecurringId,
                                                                    "1",
                                                                    list[position].recurringParentType
                                                                )
                                                            }
                                                        }

                                                        override fun onCancelAllEvent() {
                                                            if (requireActivity().isNetworkActiveWithMessage()) {
                                                                mViewModel.cancelDeleteScheduleApiCall(
                                                                    list[position].scheduleId.toString(),
                                                                    message,
                                                                    list[position].scheduleRecurringId,
                                                                    "2",
                                                                    list[position].recurringParentType
                                                                )
                                                            }
                                                        }

                                                        // Dismissing the choice sends nothing.
                                                        override fun onCancel() {

                                                        }
                                                    })
                                                deleteSheet.show(childFragmentManager, deleteSheet.tag)
                                            } else {
                                                mViewModel.cancelDeleteScheduleApiCall(
                                                    list[position].scheduleId.toString(),
                                                    message,
                                                    list[position].scheduleRecurringId,
                                                    "1",
                                                    list[position].recurringParentType
                                                )
                                            }
                                        }
                                    }
                                })
                            cancelSheet.show(childFragmentManager, cancelSheet.tag)
                        }

                        // Delete uses the same view-model call as cancel, with the same "1"/"2"
                        // choice for recurring entries, but with an empty message instead of a
                        // reason.
                        override fun onDeleteClick() {
                            if (requireActivity().isNetworkActiveWithMessage()) {
                                if (list[position].isRecurring) {
                                    val deleteSheet =
                                        DeleteScheduleBottomSheet(object : CancelOptionListener {
                                            override fun onCancelThisEvent() {
                                                if (requireActivity().isNetworkActiveWithMessage()) {
                                                    mViewModel.cancelDeleteScheduleApiCall(
                                                        list[position].scheduleId.toString(),
                                                        "",
                                                        list[position].scheduleRecurringId,
                                                        "1",
                                                        list[position].recurringParentType
                                                    )
                                                }
                                            }

                                            override fun onCancelAllEvent() {
                                                if (requireActivity().isNetworkActiveWithMessage()) {
                                                    mViewModel.cancelDeleteScheduleApiCall(
                                                        list[position].scheduleId.toString(),
                                                        "",
                                                        list[position].scheduleRecurringId,
                                                        "2",
                                                        list[position].recurringParentType
                                                    )
                                                }
                                            }

                                            override fun onCancel() {

                                            }
                                        })
                                    deleteSheet.show(childFragmentManager, deleteSheet.tag)
                                } else {
                                    mViewModel.cancelDeleteScheduleApiCall(
                                        list[position].scheduleId.toString(),
                                        "",
                                        list[position].scheduleRecurringId,
                                        "1",
                                        list[position].recurringParentType
                                    )
                                }
                            }
                        }

                        // The sheet is prefilled from the row through
                        // Utility.createScheduleRequestBody. A null pet name is shown as an empty
                        // string.
                        override fun onEditClick() {
                            val scheduleRequestBody =
                                Utility.createScheduleRequestBody(list[position])
                            val editSheet =
                                AddEditScheduleBottomSheet(list[position].requestedUserData.petName.let {
                                    if (!it.isNullOrEmpty()) {
                                        it
                                    } else {
                                        ""
                                    }
                                },
                                    list[position].scheduleType,
                                    object : AddEditScheduleCallback {
                                        // For a recurring entry the saved body is sent as a copy
                                        // with recurring "1" for this occurrence or "2" for all of
                                        // them. A single entry sends the body unchanged, and a
                                        // null body sends nothing.
                                        override fun onSavingData(scheduleRequestBody: ScheduleRequestBody?) {
                                            if (list[position].isRecurring) {
                                                val recurringSheet =
                                                    EditScheduleBottomSheet(object :
                                                        EditOptionListener {
                                                        override fun onSaveThisEvent() {
                                                            if (requireActivity().isNetworkActiveWithMessage()) {
                                                                scheduleRequestBody?.let {
                                                                    mViewModel.updateSchedule(
                                                                        it.copy(
                                                                            recurring = "1"
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }

                                                        override fun onSaveAllEvent() {
                                                            if (requireActivity().isNetworkActiveWithMessage()) {
                                                                scheduleRequestBody?.let {
                                                                    mViewModel.updateSchedule(
                                                                        it.copy(
                                                                            recurring = "2"
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }

                                                        override fun onCancel() {

                                                        }
                                                    })
                                                recurringSheet.show(
                                                    childFragmentManager,
                                                    recurringSheet.tag
                                                )
                                            } else if (scheduleRequestBody != null) {
                                                mViewModel.updateSchedule(scheduleRequestBody)
                                            }
                                        }

                                    }, scheduleRequestBody)
                            editSheet.show(childFragmentManager, editSheet.tag)
                            adapterPosition = position
                        }

                    })
                optionsDialog.show(childFragmentManager, optionsDialog.tag)
            }

            override fun onScheduleLocationTextClick(scheduleDetails: Schedule?) {
                // Navigation opens only when isProfileUpdate() is true and neither coordinate
                // string is exactly "0.0". The coordinates go into a google.navigation URI for the
                // Google Maps package.
                if (isProfileUpdate())
                    if (scheduleDetails?.latitude != "0.0" && scheduleDetails?.longitude != "0.0") {
                        val gmmIntentUri = Uri.parse(
                            "google.navigation:q=${scheduleDetails?.latitude},${scheduleDetails?.longitude}"
                        )
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.setPackage("com.google.android.apps.maps")
                        startActivity(mapIntent)
                    }
            }
        })
    }


    /**
     * Builds the month range [first day of the month, first day of the next month), treating
     * months as 1 to 12. For month 12 of year Y the end wrapss to (Y+1)-01-01, and for month 5 it
     * is Y-06-01.
     */
    internal fun initializeDates(date: CalendarDay) {
        mStartDate = "${date.year}-" + "${Utility.addDigitInFront(date.month)}-01"
        mEndDate = if (date.month < 12) {
            "${date.year}-" + "${Utility.addDigitInFront(date.month + 1)}-01"
        } else {
            "${date.year + 1}-01-01"
        }
    }

    private fun initClickEvents() {
        // While the search card is open, back closes search instead of leaving: the calendar and
        // toolbar icons come back, the text is cleared and the month is fetched again without a
        // query. Otherwise the profile data is returned and the fragment is popped.
        bindingObj.imgToolbarBack.setSafeOnClickListener {
            if (bindingObj.cardSearch.isVisible) {
                bindingObj.cardSearch.makeGone()
                bindingObj.calendarLayout.makeVisible()
                bindingObj.imgSearchSchedule.makeVisible()
                bindingObj.imgAddNewSchedule.makeVisible()
                // The delayed text listener ignores empty text, so clearing the field does not
                // fetch anything by itself. The explicit callScheduleListApi below does.
                bindingObj.edtSearchSchedule.setText("")
                scheduleDetails.clear()
                callScheduleListApi()
            } else {
                onBackPressed()
            }
        }

        // Applies the day from initCalendar, which may come from the navigation argument, to the
        // calendar's selection and visible page.
        if (selectedDay != null) {
            with(bindingObj.calendarViewMySchedule) {
                selectedDate = selectedDay
                currentDate = selectedDay
            }
        }

        // Opening search only swaps the visible views. Nothing is fetched until text is typed.
        bindingObj.imgSearchSchedule.setSafeOnClickListener {
            bindingObj.imgSearchSchedule.makeGone()
            bindingObj.imgAddNewSchedule.makeGone()
            bindingObj.cardSearch.makeVisible()
            bindingObj.calendarLayout.makeGone()
        }

        bindingObj.clearSearch.setSafeOnClickListener {
            if (bindingObj.edtSearchSchedule.text.isNotEmpty()) {
                bindingObj.edtSearchSchedule.setText("")
                scheduleDetails.clear()
                callScheduleListApi()
            }
        }

        // Only non-empty text starts a request, which carries the search text along with the month
        // range.
        bindingObj.edtSearchSchedule.afterTextChangedDelayed {
            if (it.isNotEmpty()) {
                scheduleDetails.clear()
                callScheduleListApi()
            }
        }
        // The spinner stops at once rather than when the result comes back. The request itself may
        // still be running or may have been queued behind a running one.
        bindingObj.swipeRefreshSchedule.setOnRefreshListener {
            callScheduleListApi()
            bindingObj.swipeRefreshSchedule.isRefreshing = false
        }
    }

    /**
     * Registers one observer for each of four view-model results. Each reacts only to content
     * returned by getContentIfNotHandled, and a null return skips the event. LOADING shows the
     * loader and SUCCESS or ERROR hides it.
     */
    fun apiObserver() {
        if (selectedDay != null) {
            bindingObj.calendarViewMySchedule.selectedDate = selectedDay
        }
        mViewModel.scheduleApiResult.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        result.data?.let { response ->
                            mViewModel.loader.value = false
                            // A successful save only reloads the month when the response carries
                            // scheduleDetails.
                            if (response.data != null && response.data!!.scheduleDetails != null) {
                                callScheduleListApi()
                            }
                            bindingObj.errorMsgTxt.makeGoneOrVisible(list.size > 0)
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        result.message?.let {
                            it.message?.let { it1 -> showSnackbar(it1) }
                        }
                    }
                }
            }
        })

        // The list result is what redraws the screen: on success scheduleDetails is replaced and
        // inflateSelectedDayData rebuilds the dots and rows. Both SUCCESS and ERROR end with
        // onScheduleListFinished, which releases the request guard and runs a queued request.
        // LOADING does not release it.
        mViewModel.scheduleListApiResult.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        result.data?.let { response ->
                            mViewModel.loader.value = false
                            scheduleDetails.clear()
                            scheduleDetails.addAll(response.data!!.scheduleDetails!!)
                            inflateSelectedDayData()
                        }
                        onScheduleListFinished()
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        result.message?.let {
                            it.message?.let { it1 -> showSnackbar(it1) }
                        }
                        onScheduleListFinished()
                    }
                }
            }
        })

        // Result of an edit: as with scheduleApiResult, the month is reloaded only when the
        // response carries scheduleDetails.
        mViewModel.updateScheduleApiResult.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        result.data?.let { response ->
                            mViewModel.loader.value = false
                            if (response.data != null && response.data!!.scheduleDetails != null) {
                                callScheduleListApi()
                            }
                            bindingObj.errorMsgTxt.makeGoneOrVisible(list.size > 0)
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        result.message?.let {
                            it.message?.let { it1 -> showSnackbar(it1) }
                        }
                    }
                }
            }
        })

        // A successful cancel or delete shows the server's message and always reloads the month so
        // the removed entry disappears.
        mViewModel.cancelOrDeleteScheduleResponse.observe(viewLifecycleOwner, {
            it.getContentIfNotHandled()?.run {
                when (status) {
                    Status.LOADING -> {
                        mViewModel.loader.value = true
                    }
                    Status.SUCCESS -> {
                        data?.let {
                            mViewModel.loader.value = false
                            showSnackbar(it.message)
                            callScheduleListApi()
                            bindingObj.errorMsgTxt.makeGoneOrVisible(list.size > 0)
                        }
                    }
                    Status.ERROR -> {
                        mViewModel.loader.value = false
                        message.let { it?.message?.let { it1 -> showSnackbar(it1) } }
                    }
                }
            }

        })
    }

    /**
     * Needs selectedDay set, which initCalendar guarantees, and rebuilds both the calendar dots
     * and the RecyclerView rows from scheduleDetails.
     */
    private fun inflateSelectedDayData() {
        //getting unique set of data (for taking out unique dates)
        val seen = HashSet<Any?>()
        val uniqueDays = ArrayList<ScheduleListResponse.Data.ScheduleDetail>()
        // Keeps only the first detail for each date. Later details with the same date are dropped
        // from both the dots and the rows below.
        for (item in scheduleDetails) if (seen.add(item.date)) uniqueDays.add(item)

        val filteredList: List<ScheduleListResponse.Data.ScheduleDetail> = uniqueDays

        // Decorators are removed and added again, so the calendar shows dots only for dates in the
        // latest result, plus the mark for the selected day.
        with(bindingObj.calendarViewMySchedule) {
            clearSelection()
            removeDecorators()
            selectedDate = selectedDay
            addDecoratorToCalendarView(requireContext(), selectedDay!!)
            Utility.addDotsToCalendarView(bindingObj.calendarViewMySchedule, ArrayList(filteredList))
        }

        if (list.size > 0)
            list.clear()

        //search query
        var check = false
        // Without search text, only the detail whose date equals mSelectedDate is used. For
        // example, when mSelectedDate is the third of the loaded month and that detail has two
        // schedules, the list shows those two.
        if (bindingObj.edtSearchSchedule.text.isNullOrEmpty()) {
            filteredList.asSequence().filter { it.date == mSelectedDate }.forEach {
                if (it.scheduleList?.isNotEmpty() == true) {
                    list.addAll(it.scheduleList!!)
                    check = true
                }
            }
        }
        // check can only be true when the search text is empty, so this branch runs exactly when
        // text is present. Every date's schedules are then shown, since the server was already
        // given the query.
        if (!check) {
            if (bindingObj.edtSearchSchedule.text.isNotEmpty()) {
                for (docs in filteredList) {
                    list.addAll(docs.scheduleList!!)
                }
            }
        }
        initRecyclerView(list)
        // An empty search result, or a day with no entries, leaves list empty, and errorMsgTxt is
        // toggled from that.
        bindingObj.errorMsgTxt.makeGoneOrVisible(list.isNotEmpty())
    }

    /**
     * Toggles between week and month display by committing a new state to the calendar.
     */
    override fun updateCalendarMode() {
        if (bindingObj.calendarViewMySchedule.calendarMode == CalendarMode.WEEKS) bindingObj.calendarViewMySchedule.state()
            .edit()
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit()
        else
            bindingObj.calendarViewMySchedule.state()
                .edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit()
    }


    /**
     * Moves the calendar by one page in its current week or month mode.
     */
    override fun goToNext() {
        bindingObj.calendarViewMySchedule.goToNext()
    }

    override fun goToPrevious() {
        bindingObj.calendarViewMySchedule.goToPrevious()
    }

    /**
     * A new entry starts with an empty pet name and type ScheduleType.SELF. A null body from the
     * sheet or a missing network sends nothing.
     */
    override fun addNewSchedule() {
        val addEditSheet = AddEditScheduleBottomSheet("",
            ScheduleType.SELF.value,
            object : AddEditScheduleCallback {
                override fun onSavingData(scheduleRequestBody: ScheduleRequestBody?) {
                    if (scheduleRequestBody != null) {
                        if (requireActivity().isNetworkActiveWithMessage()) {
                            mViewModel.addEditSchedule(scheduleRequestBody)
                        }
                    }
                }
            })
        addEditSheet.show(childFragmentManager, addEditSheet.tag)
    }

    /**
     * A queued request is started only after the guard is released, so it passes the
     * requestInProgress check. It then reads the range and search text current at that moment.
     */
    private fun onScheduleListFinished() {
        requestInProgress = false
        if (pendingListRequest) {
            pendingListRequest = false
            callScheduleListApi()
        }
    }

    /**
     * Does nothing when the network check fails, and no request is queued in that case. For
     * example, typing during a running request queues one follow-up, and a swipe refresh during
     * the same request adds nothing more.
     */
    internal fun callScheduleListApi() {
        if (requireActivity().isNetworkActiveWithMessage()) {
            if (mStartDate.isEmpty()) {
                return
            }
            if (!requestInProgress) {
                requestInProgress = true
                // Old details are dropped as soon as a request is sent, so a later day selection
                // filters nothing until the new result arrives.
                scheduleDetails.clear()
                // Covers a call that arrives before initialization() has created the view model.
                if (!::mViewModel.isInitialized) {
                    mViewModel =
                        ViewModelProviders.of(this, viewModelFactory)
                            .get(MyScheduleViewModel::class.java)
                    initBaseViewModel(mViewModel)
                }
                mViewModel.getScheduleList(
                    mStartDate,
                    mEndDate,
                    bindingObj.edtSearchSchedule.text.toString()
                )

            } else {
                pendingListRequest = true
            }
        }
    }
}
