/*
 * Runs the home screen against a live backend under Robolectric. Each test makes fresh users over
 * HTTP and starts the app signed in through openHome. It then drives one device-side event (a GPS
 * fix, a push message, a socket frame, an expired token or a locked account) and checks both what
 * the app shows and what the backend recorded. A Geocoder shadow answers every lookup with one
 * address, and notifications are read from the NotificationManager's shadow. The backend's
 * access-token lifetime is put back after every test.
 */
package com.lorvetor.homefeed

import android.app.NotificationManager
import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.firebase.messaging.RemoteMessage
import com.lorvetor.R
import com.lorvetor.utilities.Constants
import com.lorvetor.utilities.MyApplication
import com.lorvetor.utilities.firebasenotifications.MyFirebaseMessagingService
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.MainActivity
import com.lorvetor.views.fragments.feeddetails.FeedDetailsFragment
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.net.URI
import java.util.Locale

/** The home shell, push messages, socket messages and the session's upkeep. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HomeTest.DeviceGeocoder::class])
class HomeTest : HomeFeedTest() {

    /** The device's geocoder: every place is at one address. */
    @Implements(Geocoder::class)
    class DeviceGeocoder {
        /**
         * Robolectric calls this in place of Geocoder.getFromLocation, so the app's reverse
         * geocoding never leaves the test. Whatever the coordinates, the single result carries the
         * same address line, which the first test then expects to find in the backend's profile.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.US).also {
                it.setAddressLine(0, "1 Dog Lane, Barkville")
                it.latitude = latitude
                it.longitude = longitude
            })
    }

    /**
     * A getter, so the shadow is looked up on each use and reflects notifications posted since the
     * last read.
     */
    private val notifications get() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Runs after every test, pass or fail, putting the token lifetime back to an hour so a
     * one-second setting does not outlive the test that set it.
     */
    @After
    fun longTokens() = backend.setAccessTokenSeconds(3600)

    @Test
    fun homeShowsTheTabsLoadsThePetSendsTheLocationAndOpensTheSocket() {
        val me = newUser("home")
        locationOn()
        val home = openHome(me)
        val nav = home.bindingObj.bottomNavigationView
        // The bottom bar's five items must appear in exactly this order; the list is built by
        // walking the menu from index 0.
        assertEquals(listOf(R.id.action_feed, R.id.action_explore, R.id.action_create, R.id.action_chat, R.id.action_profile),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        assertEquals(R.id.action_feed, nav.selectedItemId)
        // The pet is loaded: the feed greets it by its username.
        waitUntil { home.feed()!!.bindingObj.textViewPetName.text == "Hi ${me.petUsername}!" }
        // The app's socket, held in MyApplication, must be open before the test goes on.
        waitUntil { MyApplication.socketClient?.isOpen == true }

        // The device reports where it is; its address goes to the stand-in.
        reportFix(12.5, 77.25)
        // Polls the backend's own view of the pet until the geocoder's line arrives, which shows
        // the fix went from LocationManager through the geocoder to a profile update.
        waitUntil {
            call("account/profile/detail/", me.token, mapOf("pet_profile_id" to me.petId, "requested_pet_profile_id" to me.petId))
                .getAsJsonObject("data").getAsJsonObject("pet_profile")["permanent_address"].asString == "1 Dog Lane, Barkville"
        }
    }

    @Test
    fun aPushMessageBecomesANotificationThatOpensThePost() {
        val me = newUser("push")
        val postId = newPost(me, "my walk")
        openHome(me)
        // create() runs the service's onCreate, so messages can be handed straight to
        // onMessageReceived without Firebase.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").setData(mapOf(
            "notification_type" to "LIKE_RECEIVED_ON_POST", "post_id" to postId.toString(),
            "pet_profile_id" to me.petId.toString(), "receiver_pet_profile_id" to me.petId.toString(),
            "notification_title" to "Buddy", "notification_message" to "Buddy sniffed your post")).build())
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // single() also checks that exactly one notification was posted for the one message.
        val shown = notifications.allNotifications.single()
        assertEquals("Buddy sniffed your post", shown.extras.getString("android.text"))

        // A tap on it starts the home screen again, a later start, which opens the post.
        val opens = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, opens).setup().get()
        var details: FeedDetailsFragment? = null
        // Waits until the screen shown is the details of this very post, keeping that fragment for
        // the checks below.
        waitUntil { (home.screen() as? FeedDetailsFragment)?.also { details = it }?.bindingObj?.postData?.id == postId }
        // me wrote the post, so the details screen must treat the viewer as its owner.
        assertTrue(details!!.is_feed_owner)
        assertTrue("my walk" in texts(details!!.requireView()))

        // A new token from Firebase goes to the stand-in.
        service.onNewToken("new-device-token")
        waitUntil { backend.deviceTokens(me.email).contains("new-device-token") }
        // Besides sending it, the app keeps the new token in Constants.DEVICE_ID.
        assertEquals("new-device-token", Constants.DEVICE_ID)

        // A message whose picture fails to load is still shown.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").setData(mapOf(
            "notification_type" to "LIKE_RECEIVED_ON_POST", "post_id" to postId.toString(),
            "pet_profile_id" to me.petId.toString(), "receiver_pet_profile_id" to me.petId.toString(),
            "pet_profile_pic" to backend.httpUrl() + "media/missing.png",
            "notification_title" to "Rex", "notification_message" to "Rex sniffed your post")).build())
        // any() rather than single(), since the first notification is still posted; the
        // unreachable picture URL must not stop this one.
        waitUntil { notifications.allNotifications.any { it.extras.getString("android.text") == "Rex sniffed your post" } }
    }

    @Test
    fun aScheduleReminderShowsItsTimeIn12HourForm() {
        val me = newUser("remind")
        openHome(me)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.example").setData(mapOf(
            "notification_type" to "SCHEDULE_REMINDER", "pet_profile_id" to me.petId.toString(),
            "receiver_pet_profile_id" to me.petId.toString(),
            "schedule_detail" to """{"schedule_type":"1","scheduled_at":"2030-05-01","location":"Park"}""",
            "notification_title" to "Reminder", "notification_message" to "Walk starts at 17:30:00.")).build())
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // The message's 24-hour time 17:30:00 is rewritten in 12-hour form: 17 − 12 = 5,
        // zero-padded to 05, with PM and no seconds.
        assertEquals("Walk starts at 05:30 PM.", notifications.allNotifications.single().extras.getString("android.text"))
    }

    @Test
    fun aChatMessageOnTheSocketBecomesANotification() {
        val me = newUser("sock")
        val friend = newUser("friend")
        // When friend follows me, the backend answers with a chat room name, which the friend's
        // socket message then targets.
        val room = call("account/follow/", friend.token, mapOf("current_pet_profile_id" to friend.petId,
            "follow_pet_profile_id" to me.petId)).getAsJsonObject("data")["chat_room"].asString
        openHome(me)
        waitUntil { MyApplication.socketClient?.isOpen == true }
        // A second socket client acting as the friend, addressed by the friend's token and pet id.
        // Its callbacks do nothing because only the app's side is checked.
        val friendSocket = object : WebSocketClient(URI("${backend.socketUrl()}ws/v1/${friend.token}/dev/${friend.petId}/")) {
            override fun onOpen(handshakedata: ServerHandshake?) {}
            override fun onMessage(message: String?) {}
            override fun onClose(code: Int, reason: String?, remote: Boolean) {}
            override fun onError(ex: Exception?) {}
        }
        // connectBlocking returns true only once the handshake has finished.
        assertTrue(friendSocket.connectBlocking())
        friendSocket.send("""{"command":"new_message","room_name":"$room","message":"Walk at five?"}""")
        waitUntil {
            // Advances the main looper 600 ms on each poll, so delayed main-thread work in the app
            // can run before the check.
            elapse(600)
            notifications.allNotifications.isNotEmpty()
        }
        assertEquals("Walk at five?", notifications.allNotifications.single().extras.getString("android.text"))
        // Closes the friend's socket before the test ends.
        friendSocket.closeBlocking()
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        val me = newUser("token")
        val other = newUser("poster")
        // The session openHome saves gets a token valid for one second. The lifetime goes back to
        // an hour right after, so the refreshed token does not expire too.
        backend.setAccessTokenSeconds(1)
        val home = openHome(me)
        val oldToken = local.getUserData()!!.data.authorization.accessToken
        backend.setAccessTokenSeconds(3600)
        newPost(other, "fresh post")
        // 1.5 s is longer than the one-second lifetime, so the saved token has expired by the time
        // the feed calls again.
        Thread.sleep(1500)
        val feed = home.feed()!!
        // Resetting to page 1 makes apiCalling fetch the first page, where the new post appears.
        feed.pageNumber = 1
        feed.apiCalling()
        // The post can only show if the refused call was retried after a refresh.
        waitUntil { feed.mFeedsAdapter.posts.any { it.postTitle == "fresh post" } }
        // The refresh must also have stored a new access token in the local session.
        assertTrue(local.getUserData()!!.data.authorization.accessToken != oldToken)
    }

    @Test
    fun aLockedAccountIsSignedOut() {
        val me = newUser("locked")
        val postId = newPost(me, "reported post")
        val home = openHome(me)
        // Reports from three accounts block the only pet, which locks the account.
        repeat(3) {
            val reporter = newUser("reporter")
            call("post/report_block/", reporter.token, mapOf("pet_profile_id" to reporter.petId, "post_id" to postId,
                "report_type" to 1, "reason" to "spam", "comment_id" to "", "user_id" to ""))
        }
        // A fresh feed call meets the backend's answer for the locked account.
        home.feed()!!.apiCalling()
        var started: android.content.Intent? = null
        // The sign-out starts MainActivity through the application context, so the application's
        // shadow, not the home's, records it.
        waitUntil { shadowOf(context as android.app.Application).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        // MainActivity is started with signInUpdate set to true, and the local session must no
        // longer count as signed in.
        assertTrue(started!!.getBooleanExtra("signInUpdate", false))
        assertFalse(local.isUserLoggedIn())
    }
}
