package com.lorvetor.schedule

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.lorvetor.R
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.my_schedule.MyScheduleFragment
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddEditScheduleBottomSheet
import org.junit.Assume.assumeTrue
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** Base of the schedule and notification tests: schedules made on the stand-in, and the screens' parts. */
abstract class ScheduleAreaTest : HomeFeedTest() {

    val zone: String get() = TimeZone.getDefault().id
    val tomorrow: LocalDate get() = LocalDate.now().plusDays(1)

    /** A schedule made over the stand-in's API, as another phone would (type 2 walk, 3 sitting, to another pet); its id. */
    fun newSchedule(user: StandInUser, title: String, at: LocalDateTime, days: String = "", type: String = "1", to: StandInUser? = null): Int =
        call("account/schedule/", user.token, mapOf("pet_profile_id" to user.petId, "title" to title, "timezone" to zone,
            "schedule_type" to type, "scheduled_at" to at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            "schedule_recurring_days" to days, "requested_pet_id" to to?.petId))
            .getAsJsonObject("data").getAsJsonObject("schedule_details")["schedule_id"].asInt

    /** The user's schedules the stand-in lists on the day. */
    fun schedulesOn(user: StandInUser, day: LocalDate): List<JsonObject> =
        call("account/schedule/search/", user.token, mapOf("pet_profile_id" to user.petId, "timezone" to zone,
            "start_date" to day, "end_date" to day.plusDays(1), "search_text" to ""))
            .getAsJsonObject("data").getAsJsonArray("schedule_details")
            .flatMap { it.asJsonObject.getAsJsonArray("schedule_list").map { s -> s.asJsonObject } }

    fun titlesOn(user: StandInUser, day: LocalDate) = schedulesOn(user, day).map { it["title"].asString }

    /** The newest notification the stand-in holds for the user. */
    fun lastNotice(user: StandInUser): JsonObject = call("account/notification/", user.token, mapOf("pet_profile_id" to user.petId,
        "page_number" to 1, "page_limit" to 10, "timezone" to zone))
        .getAsJsonObject("data").getAsJsonArray("notification_list").first().asJsonObject

    fun HomeActivity.openSchedule(): MyScheduleFragment {
        feed()!!.bindingObj.dateIcon.performClick()
        waitUntil { (screen() as? MyScheduleFragment)?.view != null }
        return (screen() as MyScheduleFragment).also { it.settle() }
    }

    /** Waits for the list request under way to be answered. */
    fun MyScheduleFragment.settle() = waitUntil { mViewModel.loader.value == false }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The calendar's cell of the day, when the page shown holds it. */
    fun MyScheduleFragment.cell(day: LocalDate): TextView? =
        views(bindingObj.calendarViewMySchedule).firstOrNull { it.contentDescription == day.toString() } as TextView?

    /** Pages the calendar to the day's month, taps the day and waits for its list. */
    fun MyScheduleFragment.pick(day: LocalDate) {
        if (cell(day) == null) {
            views(bindingObj.root).first { it is TextView && it.text == getString(R.string.schedule_next) }.performClick()
            waitUntil { cell(day) != null }
            settle()
        }
        cell(day)!!.performClick()
    }

    /** The titles of the rows the day's list shows. */
    fun MyScheduleFragment.rows(): List<String> = mAdapter.currentList.map { it.title }

    /** The dialog fragment of the type that the fragment shows, once its dialog is up. */
    inline fun <reified T : DialogFragment> Fragment.sheet(): T {
        var sheet: T? = null
        waitUntil {
            sheet = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
            sheet != null
        }
        return sheet!!
    }

    /** Picks the day in the sheet's date picker (which hides the year). */
    fun AddEditScheduleBottomSheet.pickDay(day: LocalDate) {
        assumeTrue("the sheet can't pick next year's days", day.year == LocalDate.now().year)
        tap(bindingObj.dateLayout)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { bindingObj.dateTxt.text.toString() == "%02d".format(day.dayOfMonth) }
    }

    /** A user's tap: a second after the last, as the app's safe click listeners need. */
    fun tap(view: View) {
        elapse(1000)
        view.performClick()
    }
}
