/*
 * Robolectric tests of the schedule screen: the calendar and its dots, the selected day's list,
 * search, and the sheets for adding, editing, deleting and cancelling. Each test creates schedules
 * over the API, opens the screen from the home feed, picks a day and drives the sheets. It then
 * checks the result both in the list and with a day search against the API. The base class gives
 * day picking, sheet finding and date picking; this file adds a dot counter and a helper that
 * opens a row's options.
 */
package com.lorvetor.schedule

import android.text.Spanned
import com.lorvetor.R
import com.lorvetor.databinding.PostChooserDialogLayoutBinding
import com.lorvetor.views.fragments.my_schedule.DeleteScheduleBottomSheet
import com.lorvetor.views.fragments.my_schedule.EditScheduleBottomSheet
import com.lorvetor.views.fragments.my_schedule.MultiDotSpan
import com.lorvetor.views.fragments.my_schedule.MyScheduleFragment
import com.lorvetor.views.fragments.my_schedule.ScheduleOptionsBottomDialog
import com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddEditScheduleBottomSheet
import com.lorvetor.views.fragments.notifications.DeclineRequestBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.Locale

/** The calendar and its day's list, adding, editing and cancelling schedules. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTest : ScheduleAreaTest() {

    /**
     * Counts the MultiDotSpan spans in the day cell's text; for example, two schedules on one day
     * give 1, as the first test asserts. The cell must be on the calendar page shown, or the !!
     * throws.
     */
    private fun MyScheduleFragment.dots(day: LocalDate) =
        (cell(day)!!.text as Spanned).let { it.getSpans(0, it.length, MultiDotSpan::class.java).size }

    /** Opens the row's options and taps the button the block picks. */
    private fun MyScheduleFragment.option(title: String, button: PostChooserDialogLayoutBinding.() -> android.view.View) {
        // Polls until a row with the title is attached, opens its options icon and waits for the
        // dialog. It then clicks the button the block returns. The tests use editPostBtn to edit,
        // deletePostBtn to delete and sharePostBtn to cancel a request.
        var row: android.view.View? = null
        waitUntil {
            row = (0 until bindingObj.rvMySchedules.childCount).map { bindingObj.rvMySchedules.getChildAt(it) }
                .firstOrNull { texts(it).contains(title) }
            row != null
        }
        row!!.findViewById<android.view.View>(R.id.img_options).performClick()
        sheet<ScheduleOptionsBottomDialog>().bindingObj.button().performClick()
    }

    @Test
    fun theCalendarDotsDaysWithSchedulesListsTheChosenDayAndSearches() {
        val me = newUser("cal")
        newSchedule(me, "Vet visit", tomorrow.atTime(10, 0))
        newSchedule(me, "Park run", tomorrow.atTime(17, 30))
        // This schedule falls on the day after tomorrow, so the day's list leaves it out but the
        // search finds it.
        newSchedule(me, "Vet follow-up", tomorrow.plusDays(1).atTime(9, 0))
        val schedule = openHome(me).openSchedule()
        // Today is chosen and has nothing.
        assertTrue(schedule.rows().isEmpty())
        assertTrue(schedule.bindingObj.errorMsgTxt.isShown)

        schedule.pick(tomorrow)
        // Two schedules on the day still give a single dot.
        assertEquals(1, schedule.dots(tomorrow))
        // Rows are in time order: 10:00 before 17:30.
        assertEquals(listOf("Vet visit", "Park run"), schedule.rows())
        assertTrue(!schedule.bindingObj.errorMsgTxt.isShown)

        // A search lists the matches of every day the stand-in returns.
        schedule.bindingObj.imgSearchSchedule.performClick()
        assertTrue(schedule.bindingObj.cardSearch.isShown)
        schedule.bindingObj.edtSearchSchedule.setText("vet")
        // Waits 600 ms after typing so the search can go out before polling begins.
        elapse(600)
        // The lowercase "vet" matches "Vet visit" and "Vet follow-up" on two different days.
        waitUntil { schedule.rows() == listOf("Vet visit", "Vet follow-up") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the whole sheet
    fun aScheduleIsAddedWithItsTimePlaceAndRepeatDays() {
        val me = newUser("add")
        val schedule = openHome(me).openSchedule()
        schedule.bindingObj.imgAddNewSchedule.performClick()
        val sheet = schedule.sheet<AddEditScheduleBottomSheet>()
        sheet.bindingObj.edtScheduleTitle.setText("Vet visit")

        sheet.pickDay(tomorrow)

        // The place is picked from the suggestions, which bring its coordinates.
        sheet.bindingObj.edtSearchPlace.setText("Duboce")
        elapse(600)
        // Each poll advances the clock 20 ms so the suggestion results can arrive.
        waitUntil { elapse(20); sheet.bindingObj.placesRecycler.childCount > 0 }
        sheet.bindingObj.placesRecycler.getChildAt(0).performClick()
        // Picking a suggestion fills the request body's latitude, which must parse as a number.
        waitUntil { sheet.scheduleRequestBody?.latitude?.toDoubleOrNull() != null }

        // It repeats on Mondays and Wednesdays.
        sheet.bindingObj.onRepeat.performClick()
        waitUntil { elapse(20); sheet.bindingObj.rvRepeat.isShown && sheet.bindingObj.rvRepeat.childCount == 7 }
        // Rows 1 and 3 are saved as mon and wed, so row 0 is Sunday.
        listOf(1, 3).forEach { sheet.bindingObj.rvRepeat.getChildAt(it).performClick() }
        sheet.bindingObj.signupBtn.performClick()

        waitUntil { titlesOn(me, tomorrow).isNotEmpty() }
        val saved = schedulesOn(me, tomorrow).single()
        assertEquals("Vet visit", saved["title"].asString)
        assertTrue(saved["location"].asString.startsWith("Duboce Dog Park"))
        // The latitude must be within 0.01 of 37.7692.
        assertEquals(37.7692, saved["latitude"].asString.toDouble(), 0.01)
        assertEquals(listOf("mon", "wed"), saved.getAsJsonArray("schedule_recurring_days").map { it.asString })
        // The list reloads and the day gets its dot.
        schedule.pick(tomorrow)
        waitUntil { schedule.rows() == listOf("Vet visit") }
        assertEquals(1, schedule.dots(tomorrow))
    }

    @Test
    fun editingOneEventOfARepeatingScheduleLeavesTheOthers() {
        val me = newUser("edit")
        val everyDay = "sun,mon,tue,wed,thu,fri,sat"
        newSchedule(me, "Walk", tomorrow.atTime(8, 0), days = everyDay)
        // At 7:00 it sorts before the 8:00 walk in the day's list.
        newSchedule(me, "Vet checkup", tomorrow.atTime(7, 0))
        val schedule = openHome(me).openSchedule()
        schedule.pick(tomorrow)
        schedule.option("Walk") { editPostBtn }
        val sheet = schedule.sheet<AddEditScheduleBottomSheet>()
        assertEquals("Walk", sheet.bindingObj.edtScheduleTitle.text.toString())
        // The hour shows as two digits, "08".
        assertEquals("08", sheet.bindingObj.hoursTxt.text.toString())
        // It opens with repeat on and its days shown and selected.
        assertEquals(1, sheet.bindingObj.btnGrpRepeatEvent.position)
        assertTrue(sheet.bindingObj.rvRepeat.isShown)
        assertTrue((sheet.bindingObj.rvRepeat.adapter as RepeatEventAdapter).list.all { it.selected })
        sheet.bindingObj.edtScheduleTitle.setText("Long walk")
        sheet.bindingObj.signupBtn.performClick()
        // Saving a repeating schedule asks whether to change this event or all future ones.
        // saveThisEventBtn changes only tomorrow's event.
        schedule.sheet<EditScheduleBottomSheet>().bindingObj.saveThisEventBtn.performClick()

        waitUntil { titlesOn(me, tomorrow) == listOf("Vet checkup", "Long walk") }
        // The day after tomorrow still holds the old title.
        assertEquals(listOf("Walk"), titlesOn(me, tomorrow.plusDays(1)))
        waitUntil { schedule.rows() == listOf("Vet checkup", "Long walk") }

        // A one-off opens with repeat off and saves as one-off.
        schedule.option("Vet checkup") { editPostBtn }
        val oneOff = schedule.sheet<AddEditScheduleBottomSheet>()
        assertEquals(0, oneOff.bindingObj.btnGrpRepeatEvent.position)
        oneOff.bindingObj.edtScheduleTitle.setText("Vet visit")
        // A one-off saves directly, without the this-or-all question.
        oneOff.bindingObj.signupBtn.performClick()
        waitUntil { titlesOn(me, tomorrow) == listOf("Vet visit", "Long walk") }
        // first() is the 7:00 schedule, now titled "Vet visit", and it has no repeat days.
        assertTrue(schedulesOn(me, tomorrow).first().getAsJsonArray("schedule_recurring_days").isEmpty)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the whole sheet
    fun aRepeatingScheduleStopsRepeatingWhenAllItsDaysAreDeselected() {
        val me = newUser("norepeat")
        newSchedule(me, "Walk", tomorrow.atTime(8, 0), days = "sun,mon,tue,wed,thu,fri,sat")
        val schedule = openHome(me).openSchedule()
        schedule.pick(tomorrow)
        schedule.option("Walk") { editPostBtn }
        val sheet = schedule.sheet<AddEditScheduleBottomSheet>()
        // Waits until all seven day rows are laid out; the test then taps each one to deselect it.
        waitUntil { elapse(20); sheet.bindingObj.rvRepeat.childCount == 7 }
        (0 until 7).forEach { sheet.bindingObj.rvRepeat.getChildAt(it).performClick() }
        sheet.bindingObj.signupBtn.performClick()
        // saveAllFutureEventBtn applies the change to every future event.
        schedule.sheet<EditScheduleBottomSheet>().bindingObj.saveAllFutureEventBtn.performClick()

        waitUntil { schedulesOn(me, tomorrow).single().getAsJsonArray("schedule_recurring_days").isEmpty }
        // With no repeat days left, nothing is scheduled the day after tomorrow.
        assertTrue(titlesOn(me, tomorrow.plusDays(1)).isEmpty())
    }

    @Test
    fun theTimeIsSetOnAPhoneWhoseAmPmMarkersAreNotEnglish() {
        val me = newUser("ampm")
        val schedule = openHome(me).openSchedule()
        val locale = Locale.getDefault()
        // The Korean locale's AM/PM markers are not English. The old locale is restored in finally
        // so later tests are not affected.
        Locale.setDefault(Locale.KOREA)
        try {
            schedule.bindingObj.imgAddNewSchedule.performClick()
            val sheet = schedule.sheet<AddEditScheduleBottomSheet>()
            sheet.bindingObj.edtScheduleTitle.setText("Night walk")
            sheet.pickDay(tomorrow)
            // Hour 9, minute 30 and PM, as the pickers hand them back.
            sheet.onHitSubmitBtn(4, 9)
            sheet.onHitSubmitBtn(5, 30)
            sheet.onHitSubmitBtn(6, 1)
            sheet.bindingObj.signupBtn.performClick()
            waitUntil { titlesOn(me, tomorrow).isNotEmpty() }
        } finally {
            Locale.setDefault(locale)
        }
        // 9:30 PM must be saved as 21:30.
        assertTrue(schedulesOn(me, tomorrow).single()["scheduled_at"].asString.contains("21:30"))
    }

    @Test
    fun deletingOneEventAndCancellingARequestWithAReason() {
        val me = newUser("del")
        val friend = newUser("friend")
        newSchedule(me, "Brush", tomorrow.atTime(19, 0), days = "sun,mon,tue,wed,thu,fri,sat")
        newSchedule(me, "Walk Request", tomorrow.atTime(11, 0), type = "2", to = friend)
        val schedule = openHome(me).openSchedule()
        schedule.pick(tomorrow)
        // Polls until both the repeating Brush and the walk request are listed.
        waitUntil { schedule.rows().size == 2 }

        // Deleting asks this event or all; this one leaves the next day's.
        schedule.option("Brush") { deletePostBtn }
        // cancelThisEventBtn removes only tomorrow's event.
        schedule.sheet<DeleteScheduleBottomSheet>().bindingObj.cancelThisEventBtn.performClick()
        waitUntil { titlesOn(me, tomorrow) == listOf("Walk Request") }
        assertEquals(listOf("Brush"), titlesOn(me, tomorrow.plusDays(1)))
        waitUntil { schedule.rows() == listOf("Walk Request") }

        // Cancelling a request needs a reason, which goes to the other pet.
        schedule.option("Walk Request") { sharePostBtn }
        val reason = schedule.sheet<DeclineRequestBottomSheet>()
        assertEquals(schedule.getString(R.string.cancel_request_message), reason.bindingObj.titleTxt.text.toString())
        reason.bindingObj.btnSend.performClick()
        // Sending with an empty reason keeps the sheet open.
        assertTrue(reason.dialog!!.isShowing)
        reason.bindingObj.edtCancellationIssuee.setText("Rain all day")
        // Waits a second before the second click, like the base class's tap, which leaves that gap
        // between taps.
        elapse(1000)
        reason.bindingObj.btnSend.performClick()
        waitUntil { titlesOn(me, tomorrow).isEmpty() }
        val notice = lastNotice(friend)
        // The other pet's newest notice is the cancellation, and it carries the reason.
        assertEquals("SCHEDULE_REQUEST_CANCELLED", notice["notification_type"].asString)
        assertEquals("Rain all day", notice["reason"].asString)
    }

    @Test
    fun aRowsOptionsSheetClosesWhenTheScreenTurns() {
        val me = newUser("turn")
        newSchedule(me, "Walk", tomorrow.atTime(8, 0))
        val schedule = openHome(me).openSchedule()
        schedule.pick(tomorrow)
        waitUntil { schedule.bindingObj.rvMySchedules.childCount == 1 }
        schedule.bindingObj.rvMySchedules.getChildAt(0).findViewById<android.view.View>(R.id.img_options).performClick()
        schedule.sheet<ScheduleOptionsBottomDialog>()

        // rotate returns the recreated HomeActivity, which holds a new schedule fragment.
        val home = rotate()
        waitUntil { (home.screen() as? MyScheduleFragment)?.view != null }
        val turned = home.screen() as MyScheduleFragment
        // The options dialog is not restored after the turn.
        assertTrue(turned.childFragmentManager.fragments.none { it is ScheduleOptionsBottomDialog })
        // The new fragment has no day chosen, so the day is picked again.
        turned.pick(tomorrow)
        waitUntil { turned.rows() == listOf("Walk") }
    }
}
