/*
 * Robolectric tests of the notification list. Each test builds follows and schedule requests over
 * the API, opens the list through the home feed's notification icon, taps rows found by their
 * text, and checks the list's item count and the API's state. The helpers read follow status,
 * answer a schedule request as another user, and find rows and their buttons. Rows are searched
 * only among the RecyclerView's attached children, so the first test scrolls back to the top
 * before it looks for one.
 */
package com.lorvetor.schedule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.my_schedule.MyScheduleFragment
import com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddEditScheduleBottomSheet
import com.lorvetor.views.fragments.notifications.DeclineRequestBottomSheet
import com.lorvetor.views.fragments.notifications.NotificationsFragment
import com.lorvetor.views.fragments.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notification list, and answering the requests it shows; the walk request from a profile. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : ScheduleAreaTest() {

    /**
     * Reads the follow status from `from`'s view of `to`'s profile detail.
     */
    private fun followStatus(from: StandInUser, to: StandInUser): String =
        call("account/profile/detail/", from.token, mapOf("pet_profile_id" to from.petId, "requested_pet_profile_id" to to.petId))
            .getAsJsonObject("data").getAsJsonObject("pet_profile")["follow_status"].asString

    /**
     * Answers a schedule request as the given user. The first test passes "1", after which the
     * asker gets a notice that the walk was accepted.
     */
    private fun answer(user: StandInUser, scheduleId: Int, action: String) = call("account/schedule/request-action/", user.token,
        mapOf("pet_profile_id" to user.petId, "schedule_id" to scheduleId, "request_action" to action))

    /**
     * The fragment is added asynchronously, so the helper waits until its view exists before
     * returning it.
     */
    private fun HomeActivity.openNotifications(): NotificationsFragment {
        feed()!!.bindingObj.notificationIcon.performClick()
        waitUntil { (screen() as? NotificationsFragment)?.view != null }
        return screen() as NotificationsFragment
    }

    private val NotificationsFragment.list: RecyclerView get() = bindingObj.rvNotifications

    /**
     * Only attached children are returned, so rows scrolled out of layout are missed.
     */
    private fun NotificationsFragment.rows(): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** The row whose text holds the words. */
    private fun NotificationsFragment.row(words: String): View = rows().first { v -> texts(v).any { it.contains(words) } }

    private fun View.button(id: Int): View = findViewById(id)

    /**
     * Goes through the base class's tap, which waits a second before clicking.
     */
    private fun View.tap(id: Int) = tap(button(id))

    @Test
    fun theListPagesByTenAndOpensTheScheduleANoticePointsTo() {
        val me = newUser("noticed")
        val friend = newUser("friend")
        // Eleven followers give 11 follow notices. The acceptance notice makes 12 in all: a first
        // page of 10 and a second page of 2.
        repeat(11) { follow(newUser("fan$it"), me) }
        answer(friend, newSchedule(me, "Walk Request", tomorrow.atTime(9, 30), type = "2", to = friend), "1")
        val home = openHome(me)
        val notifications = home.openNotifications()
        waitUntil { notifications.list.adapter?.itemCount == 10 }
        // loadMore stays on after a full page of ten.
        assertTrue(notifications.loadMore)

        // At the bottom the next page comes, and a short page ends the paging. The user scrolls
        // until the next page is asked for, then waits (a scroll past the spinner would ask again).
        waitUntil {
            // Each poll scrolls down 5000 px, and polling stops once page 2 is requested. Another
            // scroll past the loading row would ask for page 3.
            notifications.bindingObj.nestedScrollNotifications.scrollBy(0, 5000)
            notifications.page_number == 2
        }
        waitUntil { notifications.list.adapter?.itemCount == 12 }
        // With 10 + 2 = 12 items loaded, the short second page turns loadMore off.
        assertTrue(!notifications.loadMore)

        // The notice that the walk was accepted opens the schedule on its day.
        notifications.bindingObj.nestedScrollNotifications.scrollTo(0, 0)
        waitUntil { notifications.rows().isNotEmpty() }
        tap(notifications.row("Walk buddy request"))
        waitUntil { (home.screen() as? MyScheduleFragment)?.view != null }
        val schedule = home.screen() as MyScheduleFragment
        // mSelectedDate is compared with the ISO text of LocalDate, yyyy-MM-dd.
        assertEquals(tomorrow.toString(), schedule.mSelectedDate)
        waitUntil { schedule.rows() == listOf("Walk Request") }

        // Back on the list, its new view loads from page 1 again.
        home.onBackPressed()
        // The new view reloads from page 1, so the count returns to 10 and loadMore is on again.
        waitUntil { home.screen() === notifications && notifications.list.adapter?.itemCount == 10 }
        assertTrue(notifications.loadMore)
    }

    @Test
    fun followAndScheduleRequestsAreAnsweredAndFollowedBack() {
        val me = newUser("popular")
        val fan = newUser("fan")
        follow(fan, me)
        // This setting is changed after the fan's follow but before the asker's. The asker's
        // follow then shows up as a Follow Request row.
        call("account/profile/setting/", me.token, mapOf("pet_profile_id" to me.petId, "account_visibility" to 2), "PATCH")
        val asker = newUser("asker")
        follow(asker, me)
        val sitter = newUser("sitter")
        newSchedule(sitter, "Sitting Request", tomorrow.atTime(14, 0), type = "3", to = me)
        val walker = newUser("walker")
        follow(me, walker)
        newSchedule(walker, "Walk Request", tomorrow.atTime(16, 0), type = "2", to = me)
        val home = openHome(me)
        val notifications = home.openNotifications()
        waitUntil { notifications.list.adapter?.itemCount == 4 }

        // A walk request is accepted and joins the schedule.
        notifications.row("Walk buddy request").tap(R.id.tv_accept)
        // An answered request leaves the list, so the count drops by one.
        waitUntil { notifications.list.adapter?.itemCount == 3 }
        assertEquals(listOf("Walk Request"), titlesOn(me, tomorrow))

        // A sitting request is declined with a reason.
        notifications.row("Sitting request").tap(R.id.tv_reject)
        val decline = notifications.sheet<DeclineRequestBottomSheet>()
        assertEquals(notifications.getString(R.string.decline_request_message), decline.bindingObj.titleTxt.text.toString())
        decline.bindingObj.edtCancellationIssuee.setText("Away that day")
        tap(decline.bindingObj.btnSend)
        waitUntil { notifications.list.adapter?.itemCount == 2 }
        // The rejection reaches the sitter as their newest notice and carries the typed reason.
        val rejected = lastNotice(sitter)
        assertEquals("SCHEDULE_REQUEST_REJECTED", rejected["notification_type"].asString)
        assertEquals("Away that day", rejected["reason"].asString)

        // The follow request is accepted.
        notifications.row("Follow Request").tap(R.id.tv_accept)
        waitUntil { followStatus(asker, me) == "SUPPORTING" }
        waitUntil { notifications.list.adapter?.itemCount == 1 }

        // The fan who follows is followed back.
        val fanRow = notifications.row("Following you")
        // The plain follow notice's accept button reads as follow_back.
        assertEquals(notifications.getString(R.string.follow_back), (fanRow.button(R.id.tv_accept) as android.widget.TextView).text.toString())
        fanRow.tap(R.id.tv_accept)
        waitUntil { followStatus(me, fan) == "SUPPORTING" }
        // After following back, the row stays but its button is hidden.
        waitUntil { !notifications.row("Following you").button(R.id.tv_accept).isShown }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the whole sheet
    fun aWalkIsRequestedFromTheProfileANoticeOpens() {
        val me = newUser("asker")
        val friend = newUser("walker")
        follow(me, friend)
        // With both pets following each other, my list holds one notice, the walker's follow.
        follow(friend, me)
        val home = openHome(me)
        val notifications = home.openNotifications()
        waitUntil { notifications.list.adapter?.itemCount == 1 }
        // Tapping the row's pet image opens that pet's profile.
        notifications.row("Following you").tap(R.id.imgPetProfile)
        waitUntil { (home.screen() as? ProfileFragment)?.bindingObj?.layWalkRequest?.isShown == true }
        val profile = home.screen() as ProfileFragment

        tap(profile.bindingObj.layWalkRequest)
        val sheet = profile.sheet<AddEditScheduleBottomSheet>()
        // The walk-request sheet hides the title field.
        assertTrue(!sheet.bindingObj.edtScheduleTitle.isShown)
        // pickDay skips the test through assumeTrue when tomorrow falls in next year.
        sheet.pickDay(tomorrow)
        sheet.bindingObj.etMessage.setText("Park at noon?")
        tap(sheet.bindingObj.signupBtn)
        waitUntil { profile.bindingObj.imgWalkRequestDot.isShown }
        val request = lastNotice(friend)
        assertEquals("SCHEDULE_REQUEST", request["notification_type"].asString)
        // "2" is the same schedule_type that newSchedule uses for a walk.
        assertEquals("2", request.getAsJsonObject("schedule_detail")["schedule_type"].asString)
        assertEquals("Park at noon?", request.getAsJsonObject("schedule_detail")["message"].asString)
    }
}
