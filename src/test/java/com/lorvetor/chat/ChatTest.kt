/*
 * Drives HomeActivity's chat screens under Robolectric against the backend, with a second user
 * speaking through a ChatPal socket. Before each test two fresh users are made, the first follows
 * the second through account/follow/, and the room named in that answer becomes the room the pal
 * talks in; the pal is closed after every test. Helpers open the chat list through the bottom
 * navigation, open the only room listed, confirm dialogs, grant media permissions and return a
 * picked file to the app as a gallery result. The tests compare what the screens show with what
 * the pal's socket receives and with direct backend calls.
 */
package com.lorvetor.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaFormat
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.lorvetor.R
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.chats.AddChatGroupUsersFragment
import com.lorvetor.views.fragments.chats.ChatFragment
import com.lorvetor.views.fragments.chats.ChatMediaSelectionBottomSheet
import com.lorvetor.views.fragments.chats.ChatUserClickGroupSettingsFragment
import com.lorvetor.views.fragments.chats.ChatUserOptionMenuDialog
import com.lorvetor.views.fragments.chats.dialogs.AddMembersBottomDialog
import com.lorvetor.views.fragments.chats.group.AddChatGroupFragment
import com.lorvetor.views.fragments.chats.ChatWindowFragment
import com.lorvetor.views.fragments.chats.FullChatImageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import com.lorvetor.views.activities.ExoVideoPlayerActivity
import java.io.ByteArrayOutputStream
import java.io.File

/** The chat screens, with a second user of the stand-in on the other side. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : HomeFeedTest() {

    private lateinit var me: StandInUser
    private lateinit var other: StandInUser
    private lateinit var pal: ChatPal
    /**
     * All four are set in twoPetsThatFollow; reading one before that throws.
     */
    private lateinit var room: String

    @Before
    fun twoPetsThatFollow() {
        me = newUser("bruno")
        other = newUser("oreo")
        // The follow answer carries the chat room between the two pets, and its name is what every
        // socket command from the pal refers to.
        room = call("account/follow/", me.token, mapOf("current_pet_profile_id" to me.petId,
            "follow_pet_profile_id" to other.petId)).getAsJsonObject("data")["chat_room"].asString
        // ChatPal's constructor blocks for up to five seconds until its socket opens and throws if
        // it does not.
        pal = ChatPal(other)
    }

    @After
    fun hangUp() = pal.close()

    // ---- the app's screens ----

    private inline fun <reified T> HomeActivity.await(): T {
        // Because T is reified, the as? T cast is a real type check; the matching instance is
        // captured inside the condition so that exactly that instance is returned.
        var found: T? = null
        waitUntil { (screen() as? T)?.also { found = it } != null }
        return found!!
    }

    private fun HomeActivity.openChats(): ChatFragment {
        // Setting selectedItemId acts like a tap on the chat tab, so the app's own navigation
        // shows the ChatFragment.
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.action_chat
        return await()
    }

    /**
     * Only attached children are listed, so rows scrolled out of view are not included.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun HomeActivity.openRoom(): ChatWindowFragment {
        val list = openChats()
        // Waits for exactly one chat row, so this helper fits only a user with a single
        // conversation.
        waitUntil { list.bindingObj.chatRv.childCount == 1 }
        list.bindingObj.chatRv.rows()[0].findViewById<View>(R.id.chat_row).performClick()
        return await()
    }

    private fun ChatWindowFragment.texts(): List<String> = texts(bindingObj.chatMessagesRV)

    private fun yesOnDialog() {
        // Used for both the delete and the report confirmations: wait until the latest dialog is
        // showing, then tap its positive button.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogPositiveBtn).performClick()
    }

    /** The user lets the app use the camera and the files, as the permission dialog asks. */
    private fun HomeActivity.grantMedia() = shadowOf(application).grantPermissions(android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Runs the app until the pal's socket brings a message with this command. */
    private fun ChatPal.await(command: String): JsonObject {
        // take discards messages with other commands on the way, so a later await cannot see them.
        var message: JsonObject? = null
        waitUntil { take(command)?.also { message = it } != null }
        return message!!
    }

    /**
     * Compressing an 8 by 8 ARGB bitmap at quality 100 gives a small PNG that can be decoded.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Through the attachment sheet's button and the app's gallery chooser, the user picks the file. */
    private fun HomeActivity.attach(window: ChatWindowFragment, button: Int, file: File) {
        // Permissions are granted before the first tap so that the app's permission check can
        // pass.
        grantMedia()
        window.bindingObj.root.findViewById<View>(R.id.attachment_btn).performClick()
        // The first tap asks for the media permissions, the second opens the sheet.
        waitUntil { isMediaPermissionsGiven }
        window.bindingObj.root.findViewById<View>(R.id.attachment_btn).performClick()
        // The sheet is the window's first child fragment; button selects the photo option
        // (material_button2) or the video option (material_button).
        waitUntil { window.childFragmentManager.fragments.isNotEmpty() }
        (window.childFragmentManager.fragments[0].view!!).findViewById<View>(button).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.gallery_btn).performClick()
        // The chooser started an activity for result; answering it with RESULT_OK and the file's
        // Uri under SELECTED_PHOTOS is what a gallery would send.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", arrayListOf(Uri.fromFile(file))))
    }

    // ---- jobs ----

    @Test
    fun chatListFindsAndDeletesAChat() {
        // Following a third user gives me a second room, so the list holds two chats.
        val third = newUser("luccy")
        val thirdRoom = call("account/follow/", me.token, mapOf("current_pet_profile_id" to me.petId,
            "follow_pet_profile_id" to third.petId)).getAsJsonObject("data")["chat_room"].asString
        pal.say(room, "Woof, want to play?")
        // say returns only after its echo arrives, so the message is stored before this pal
        // disconnects.
        ChatPal(third).apply { say(thirdRoom, "From Luccy") }.close()
        val list = openHome(me).openChats()
        waitUntil { texts(list.bindingObj.chatRv).containsAll(listOf("Woof, want to play?", "From Luccy")) }

        // A name that matches nobody must empty the list.
        list.bindingObj.exploreSearchView.setText("nobody")
        waitUntil { list.bindingObj.chatRv.childCount == 0 }
        // Luccy wrote last, so her chat is first; the search leaves Oreo's alone in the first row.
        list.bindingObj.exploreSearchView.setText("OREO")
        waitUntil { list.bindingObj.chatRv.childCount == 1 }
        // A long press on the only row, Oreo's, asks to delete that chat, and yesOnDialog confirms
        // it.
        list.bindingObj.chatRv.rows()[0].findViewById<View>(R.id.chat_row).performLongClick()
        yesOnDialog()
        waitUntil { list.bindingObj.chatRv.childCount == 0 }
        // Clearing the search shows every remaining chat, which is now just Luccy's.
        list.bindingObj.exploreSearchView.setText("")
        waitUntil { list.bindingObj.chatRv.childCount == 1 }
        assertTrue(texts(list.bindingObj.chatRv).contains("From Luccy"))
        // The server's chat list must agree, with Luccy's message as the only last message.
        val chats = call("chat/", me.token, mapOf("pet_profile_id" to me.petId)).getAsJsonObject("data")["chats"].asJsonArray
        assertEquals(listOf("From Luccy"), chats.map { it.asJsonObject["message"].asString })
    }

    @Test
    fun chatWindowShowsHistorySendsAndReceives() {
        // The message is sent before the room opens, so it reaches the window as history.
        pal.say(room, "Hello Bruno")
        val window = openHome(me).openRoom()
        waitUntil { window.texts().contains("Hello Bruno") }

        window.bindingObj.commentEdittext.setText("Hi Oreo, park at five?")
        window.bindingObj.imgSend.performClick()
        // The pal receives the same text over its socket, which shows the message went through the
        // server.
        assertEquals("Hi Oreo, park at five?", pal.await("new_message")["message"].asString)
        waitUntil { window.texts().contains("Hi Oreo, park at five?") }

        pal.say(room, "See you there")
        waitUntil { window.texts().contains("See you there") }
        // Own messages are on the right, the pal's on the left.
        val rows = window.bindingObj.chatMessagesRV.rows()
        // findViewById returns null when a row lacks that id, so each assertion identifies which
        // layout the row uses.
        assertTrue(rows.first { texts(it).contains("Hi Oreo, park at five?") }.findViewById<View>(R.id.right_message) != null)
        assertTrue(rows.first { texts(it).contains("See you there") }.findViewById<View>(R.id.left_message) != null)
    }

    @Test
    fun photoGoesFromThePickerThroughThePreviewToTheRoom() {
        pal.say(room, "Show me")
        val home = openHome(me)
        uploadsCanRun()
        val window = home.openRoom()
        waitUntil { window.texts().contains("Show me") }
        // The picture is written into the app's cache directory and then chosen through the photo
        // option.
        home.attach(window, R.id.material_button2, File(home.cacheDir, "walk.png").apply { writeBytes(png()) })

        val preview = home.await<FullChatImageFragment>()
        preview.view!!.findViewById<View>(R.id.btn_ok).performClick()

        // The pal receives two media_message frames: first the message itself, with type "2", then
        // the CHAT_MEDIA_UPLOAD_SUCCESS notice after the bytes are up.
        assertEquals("2", pal.await("media_message")["message_type"].asString)
        val uploaded = pal.await("media_message")
        assertEquals("CHAT_MEDIA_UPLOAD_SUCCESS", uploaded["notification_type"].asString)
        val back = home.await<ChatWindowFragment>()
        // The entry counts as done only when it is marked uploaded and its message equals the
        // awsPath from the success notice.
        waitUntil { back.mChatMessagesList.any { it.messageType == "2" && it.isUploaded && it.message == uploaded["awsPath"].asString } }
    }

    @Test
    fun videoGoesThroughThePreviewAndTheCompressionToTheRoom() {
        pal.say(room, "Film it")
        val home = openHome(me)
        uploadsCanRun()
        val window = home.openRoom()
        waitUntil { window.texts().contains("Film it") }
        val clip = File(home.cacheDir, "zoomies.mp4").apply { writeBytes(ByteArray(512)) }
        // The extractor is told that this path holds an 8 by 8 avc video track, so media code
        // reading the 512 zero bytes finds a video.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.path), MediaFormat.createVideoFormat("video/avc", 8, 8), ByteArray(512))
        home.attach(window, R.id.material_button, clip)
        // The video player previews it; its OK sends it.
        var started: Intent? = null
        // Polls until the app has started an activity for result and keeps that intent, which
        // identifies the request when the player's answer is returned.
        waitUntil { shadowOf(home).nextStartedActivityForResult?.also { started = it.intent } != null }
        val player = Robolectric.buildActivity(ExoVideoPlayerActivity::class.java, started).setup().get()
        player.findViewById<View>(R.id.btnOk).performClick()
        // The player's result intent is handed back with RESULT_OK, as if the player had finished
        // after OK.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, shadowOf(player).resultIntent)

        assertEquals("3", pal.await("media_message")["message_type"].asString)
        val uploaded = pal.await("media_message")
        assertEquals("CHAT_MEDIA_UPLOAD_SUCCESS", uploaded["notification_type"].asString)
        // The uploaded path keeps the picked file's name.
        assertTrue(uploaded["awsPath"].asString.endsWith("zoomies.mp4"))
        waitUntil { window.mChatMessagesList.any { it.messageType == "3" && it.isUploaded && it.message == uploaded["awsPath"].asString } }
    }

    @Test
    fun ownMessageIsDeletedAndTheOthersReported() {
        pal.say(room, "Rude words")
        val window = openHome(me).openRoom()
        waitUntil { window.texts().contains("Rude words") }
        window.bindingObj.commentEdittext.setText("Oops, typo")
        window.bindingObj.imgSend.performClick()
        waitUntil { window.texts().contains("Oops, typo") }

        val rows = window.bindingObj.chatMessagesRV.rows()
        // A long press on my own message, which uses the right layout, asks to delete it; the pal
        // then sees delete_message.
        rows.first { texts(it).contains("Oops, typo") }.findViewById<View>(R.id.right_message).performLongClick()
        yesOnDialog()
        assertEquals("delete_message", pal.await("delete_message")["command"].asString)
        waitUntil { !window.texts().contains("Oops, typo") }

        // A long press on the pal's message, which uses the left layout, leads to the report
        // confirmation; the confirmation text is searched across the whole activity window.
        window.bindingObj.chatMessagesRV.rows().first { texts(it).contains("Rude words") }
            .findViewById<View>(R.id.left_message).performLongClick()
        yesOnDialog()
        waitUntil { texts(window.requireActivity().window.decorView).contains("The message is reported") }
    }

    @Test
    fun chatPhotoOpensFullScreen() {
        // sendPicture returns the URL it uploaded to, which the room's message must then carry.
        val url = pal.sendPicture(room, png())
        val home = openHome(me)
        val window = home.openRoom()
        waitUntil { window.mChatMessagesList.any { it.message == url } }
        home.grantMedia()
        // The photo is the room's only message, so it is the first row.
        val thumbnail = window.bindingObj.chatMessagesRV.rows()[0].findViewById<View>(R.id.iv_thumbnail_right)
        // The first tap asks for the media permissions, the second opens the photo.
        thumbnail.performClick()
        waitUntil { home.isMediaPermissionsGiven }
        thumbnail.performClick()
        val full = home.await<FullChatImageFragment>()
        // The full-screen view receives the photo's URL as its serverUrl argument.
        assertEquals(url, full.arguments!!.getString("serverUrl"))
        // btn_ok is hidden here, unlike the send preview in the photo test, where it is tapped.
        assertEquals(View.GONE, full.view!!.findViewById<View>(R.id.btn_ok).visibility)
        full.view!!.findViewById<View>(R.id.back_btn).performClick()
        home.await<ChatWindowFragment>()
    }

    @Test
    fun chatSettingsMuteUnfollowAndReportTheMember() {
        // The settings open from a group chat's info icon; groups are made outside the app.
        val group = backend.newGroup("Park pals", me.petId, other.petId, newUser("luccy").petId)
        // Only the group has a message, which lets openRoom find a single chat.
        pal.say(group, "Hi there")
        val home = openHome(me)
        val window = home.openRoom()
        waitUntil { window.texts().contains("Hi there") }
        assertEquals(View.VISIBLE, window.bindingObj.chatTitleLayout.infoIcon.visibility)
        window.bindingObj.chatTitleLayout.infoIcon.performClick()
        val settings = home.await<ChatUserClickGroupSettingsFragment>()

        // Notifications start on; posOne turns them off, and room_detail on the server must then
        // report false.
        assertTrue(settings.chatNotificationStatus)
        settings.bindingObj.posOne.performClick()
        waitUntil { !settings.chatNotificationStatus }
        val detail = call("chat/room_detail/", me.token, mapOf("pet_profile_id" to me.petId, "chat_room" to group))
        assertEquals(false, detail.getAsJsonObject("data")["chat_notification_status"].asBoolean)

        // The first member row is looked up again on every call, so a row rebound after a tap is
        // still found.
        fun member() = settings.bindingObj.chatUserRv.getChildAt(0)
        waitUntil { member() != null }
        // The button reads following before the tap and follow after it, which shows the unfollow
        // took effect.
        assertEquals(context.getString(R.string.follwing), member().findViewById<TextView>(R.id.follow_unfollow_btn).text)
        member().findViewById<View>(R.id.follow_unfollow_btn).performClick()
        waitUntil { member().findViewById<TextView>(R.id.follow_unfollow_btn).text == context.getString(R.string.follow) }

        member().findViewById<View>(R.id.option_menu_btn).performClick()
        var menu: ChatUserOptionMenuDialog? = null
        // The option menu opens as the settings screen's first child fragment.
        waitUntil { (settings.childFragmentManager.fragments.firstOrNull() as? ChatUserOptionMenuDialog)?.also { menu = it } != null }
        menu!!.bindingObj.reportBtn.performClick()
        waitUntil { texts(home.window.decorView).contains("Thanks, the pet is reported") }
    }

    @Test
    fun newGroupGoesAsFarAsTheMembersSheet() {
        val home = openHome(me)
        val list = home.openChats()
        list.bindingObj.root.findViewById<View>(R.id.add_group_btn).performClick()
        val users = home.await<AddChatGroupUsersFragment>()
        // Both lists must have rows before continuing to the group screen.
        waitUntil { users.bindingObj.groupUsersRv.childCount > 0 && users.bindingObj.addedUserRv.childCount > 0 }
        users.bindingObj.addGroupBtn.performClick()
        val group = home.await<AddChatGroupFragment>()
        group.bindingObj.addGroupBtn.performClick()
        // The test ends once AddMembersBottomDialog is showing.
        waitUntil { (group.childFragmentManager.fragments.firstOrNull() as? AddMembersBottomDialog)?.dialog?.isShowing == true }
    }

    // ---- rules ----

    @Test
    fun historyComesInPagesOfFifty() {
        // Each say waits for its echo, so the 55 messages are stored in order, from message 0 to
        // message 54.
        repeat(55) { pal.say(room, "message $it") }
        val window = openHome(me).openRoom()
        // The first page holds 50 messages, newest first, so index 0 is message 54.
        waitUntil { window.mChatMessagesList.size == 50 }
        assertEquals("message 54", window.mChatMessagesList.first().message)
        // The oldest messages are at the top of the reversed list.
        window.bindingObj.chatMessagesRV.scrollBy(0, -100_000)
        // The second page brings the remaining 55 - 50 = 5 messages, appended at the end, so the
        // last is message 0.
        waitUntil { window.mChatMessagesList.size == 55 }
        assertEquals("message 0", window.mChatMessagesList.last().message)
    }

    @Test
    fun historyKeepsComingInPagesAfterTheSettingsAndBack() {
        // A three-pet group is needed here because the settings screen opens from a group's info
        // icon.
        val group = backend.newGroup("Park pals", me.petId, other.petId, newUser("luccy").petId)
        repeat(55) { pal.say(group, "message $it") }
        val home = openHome(me)
        val window = home.openRoom()
        waitUntil { window.mChatMessagesList.size == 50 }
        window.bindingObj.chatTitleLayout.infoIcon.performClick()
        home.await<ChatUserClickGroupSettingsFragment>()
        home.onBackPressed()
        // The same window instance must still load pages after the round trip through settings.
        home.await<ChatWindowFragment>()
        window.bindingObj.chatMessagesRV.scrollBy(0, -100_000)
        waitUntil { window.mChatMessagesList.size == 55 }
        // The second page does not add the members again.
        window.bindingObj.chatTitleLayout.infoIcon.performClick()
        val settings = home.await<ChatUserClickGroupSettingsFragment>()
        // The settings list for this three-pet group must hold exactly 2 rows after the second
        // page.
        waitUntil { settings.bindingObj.chatUserRv.adapter?.itemCount == 2 }
    }

    @Test
    fun thePhotoVideoSheetClosesWhenTheScreenTurns() {
        pal.say(room, "Hello Bruno")
        val home = openHome(me)
        val window = home.openRoom()
        home.grantMedia()
        window.bindingObj.root.findViewById<View>(R.id.attachment_btn).performClick()
        // The first tap asks for the media permissions, the second opens the sheet.
        waitUntil { home.isMediaPermissionsGiven }
        window.bindingObj.root.findViewById<View>(R.id.attachment_btn).performClick()
        // The sheet must be showing before the turn.
        waitUntil { window.childFragmentManager.fragments.any { it is ChatMediaSelectionBottomSheet && it.dialog?.isShowing == true } }

        val turned = rotate().restarted().openRoom()
        // After the rotation, the restarted activity's room shows no sheet, and its history still
        // loads.
        assertTrue(turned.childFragmentManager.fragments.none { it is ChatMediaSelectionBottomSheet })
        waitUntil { turned.texts().contains("Hello Bruno") }
    }
}
