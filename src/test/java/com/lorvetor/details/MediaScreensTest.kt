/*
 * Tests the screens that show media and web pages, and the gates that ask for location.
 * newFilesPost creates a post through the API, uploads bytes to each pre-signed URL it gets back,
 * and then registers the uploaded keys, so the backend serves the files; a video gets an HLS URL.
 * Most tests trigger a screen through the app, capture the started Intent with started(), and
 * build that activity from the same intent with Robolectric. The preview and location tests build
 * or launch their activity directly instead. The location tests change shared state first: granted
 * permissions, the LocationManager's enabled flag and the static Constants.LOCATION_LIMIT.
 */
package com.lorvetor.details

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ui.PlayerView
import com.lorvetor.R
import com.lorvetor.databinding.CreatePostMediaItemLayoutBinding
import com.lorvetor.databinding.ImagePreviewItemLayoutBinding
import com.lorvetor.details.FeedDetailsTest.Companion.comment
import com.lorvetor.details.FeedDetailsTest.Companion.openDetails
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.models.createrpost.response.CreatePost
import com.lorvetor.utilities.Constants
import com.lorvetor.views.activities.EnableLocationActivity
import com.lorvetor.views.activities.ExoVideoPlayerActivity
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.ImageViewActivity
import com.lorvetor.views.activities.WebViewActivity
import com.lorvetor.views.fragments.explore.EnableLocationDialog
import com.lorvetor.views.fragments.web_view.WebViewFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The video player, the image viewer, the web screens and the enable-location screens. */
@RunWith(RobolectricTestRunner::class)
class MediaScreensTest : HomeFeedTest() {

    /**
     * A single client is reused for every upload of the class.
     */
    private val http = OkHttpClient()

    /** A post with one uploaded file for each name; its id. */
    private fun newFilesPost(user: StandInUser, title: String, vararg names: String): Int {
        // media_files is sent as a JSON array in a string; for example, names one.jpg and two.png
        // become ["one.jpg","two.png"].
        val data = call("post/", user.token, mapOf("pet_profile_id" to user.petId, "post_title" to title,
            "media_files" to names.joinToString(",", "[", "]") { "\"$it\"" })).getAsJsonObject("data")
        // Each name gets back an upload entry with a "url" to PUT to and a "key" to register
        // afterwards.
        val uploads = data.getAsJsonArray("pre_signed_urls").map { it.asJsonObject }
        uploads.forEach {
            // Every file's content is the 64 bytes 0 to 63. close() releases the response; its
            // status is not checked.
            http.newCall(Request.Builder().url(it["url"].asString)
                .put(ByteArray(64) { b -> b.toByte() }.toRequestBody("application/octet-stream".toMediaType())).build())
                .execute().close()
        }
        // The upload token and the array of keys attach the uploaded files to the post.
        call("post/media/add/", user.token, mapOf("token" to data["token"].asString,
            "files" to uploads.joinToString(",", "[", "]") { "\"${it["key"].asString}\"" }))
        // The returned id is the one the details and player tests look up.
        return data["post_id"].asInt
    }

    /**
     * Waits for the next plain activity start, checks its target class, and then builds and sets
     * up that activity from the same intent. The intent is returned too, so its extras can be
     * checked.
     */
    private inline fun <reified T : Activity> started(from: Activity): Pair<Intent, T> {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(T::class.java.name, intent!!.component!!.className)
        return intent!! to Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun aPostsVideoPlaysItsStreamFromTheStandIn() {
        val me = newUser("watcher")
        val post = newFilesPost(me, "a clip", "clip.mp4")
        val home = openHome(me)
        val details = openDetails(home, post)
        var media: CreatePostMediaItemLayoutBinding? = null
        // The media row binds asynchronously, so this waits until the first child has a binding.
        waitUntil { details.bindingObj.feedsMediaRv.getChildAt(0)?.let { media = DataBindingUtil.getBinding(it) } != null }
        media!!.ivPlay.performClick()
        val (intent, player) = started<ExoVideoPlayerActivity>(home)
        // Flag 0 is the mode a feed post plays in. The preview test below uses 1, which shows an
        // OK button.
        assertEquals(0, intent.getIntExtra("flag", -1))
        val hls = postDetail(me, post).getAsJsonArray("files")[0].asJsonObject["hls_url"].asString
        val exo = player.findViewById<PlayerView>(R.id.playerView).player!!
        // The player must load the hls_url that the API gives for the post's file.
        assertEquals(hls, exo.currentMediaItem!!.playbackProperties!!.uri.toString())
        // The playlist comes from the stand-in: its one ten-second segment makes the timeline.
        waitUntil {
            val window = exo.currentTimeline.takeIf { !it.isEmpty }?.getWindow(0, Timeline.Window())
            // The window stays a placeholder until the playlist has loaded; its one segment gives
            // 10,000 ms.
            window != null && !window.isPlaceholder && window.durationMs == 10_000L
        }
        assertEquals(View.GONE, player.findViewById<View>(R.id.btnOk).visibility)
    }

    @Test
    fun aPreviewPlaysTheLocalFileAndOkReturnsIt() {
        val home = openHome(newUser("previewer"))
        val file = File(context.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(64)) }
        // As the chat's video preview starts it.
        val media = CreatePost("", "2", file.path, "", false, "", "", 0, null, null, false, false,
            "", "", "", "", null, 0, false, "preview")
        // With flag 1 and a selected_media, the player plays the local path. OK then finishes with
        // RESULT_OK and hands the path back as "previewVideo".
        val intent = Intent(home, ExoVideoPlayerActivity::class.java).putExtra("flag", 1).putExtra("selected_media", media)
        val player = Robolectric.buildActivity(ExoVideoPlayerActivity::class.java, intent).setup().get()
        val exo = player.findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals(file.path, exo.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(View.GONE, player.findViewById<View>(R.id.thumbnail_view).visibility)
        val ok = player.findViewById<View>(R.id.btnOk)
        assertEquals(View.VISIBLE, ok.visibility)
        ok.performClick()
        assertTrue(player.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(player).resultCode)
        assertEquals(file.path, shadowOf(player).resultIntent.getStringExtra("previewVideo"))
    }

    @Test
    fun aPostsImagesOpenInTheViewerWithItsThumbnails() {
        val me = newUser("looker")
        val post = newFilesPost(me, "two pictures", "one.jpg", "two.png")
        val home = openHome(me)
        val details = openDetails(home, post)
        // As a tap on the second picture hands it on.
        details.onFeedMediaClick(details.mMediaList, 1)
        val (intent, viewer) = started<ImageViewActivity>(home)
        // INDEX carries the tapped position, here 1 for the second picture.
        assertEquals(1, intent.getIntExtra("INDEX", -1))
        val strip = viewer.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.reyclerView)
        assertEquals(View.VISIBLE, strip.visibility)
        waitUntil { strip.childCount == 2 }
        // isSelectd marks only the thumbnail of the picture on show.
        assertEquals(listOf(false, true), viewer.list.map { it.isSelectd })
        assertTrue(viewer.findViewById<PhotoView>(R.id.ivImageFull).isZoomable)
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.ivPlay).visibility)

        // Tapping the first thumbnail moves both the index and the selection to it.
        DataBindingUtil.getBinding<ImagePreviewItemLayoutBinding>(strip.getChildAt(0))!!.thumbnail.performClick()
        assertEquals(0, viewer.mIndex)
        assertEquals(listOf(true, false), viewer.list.map { it.isSelectd })
        viewer.findViewById<View>(R.id.ivCancel).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun aLinkInACommentOpensTheWebScreen() {
        val me = newUser("linker")
        val post = newPost(me, "a link")
        // The page is built from the backend's base URL, so the comment holds an absolute http
        // link.
        val page = backend.httpUrl() + "maps/api/place/details/json"
        comment(me, post, "read $page")
        val home = openHome(me)
        val details = openDetails(home, post)
        var text: android.widget.TextView? = null
        waitUntil {
            details.bindingObj.feedDetailsCommentsRv.getChildAt(0)?.findViewById<android.widget.TextView>(R.id.pet_comment)
                ?.also { text = it } != null
        }
        val spanned = text!!.text as Spanned
        // The row's text begins with the author's name, which appears to carry its own span at
        // position 0, so the link is the span that starts later.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single { spanned.getSpanStart(it) > 0 }.onClick(text!!)
        val (_, web) = started<WebViewActivity>(home)
        val webView = web.findViewById<WebView>(R.id.wView)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals(page, web.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        // The client's callbacks are called by hand to drive the progress dialog: it shows when
        // the page starts and hides when it finishes.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, page, null)
        assertTrue(web.mProgressDialog.isShowing)
        client.onPageFinished(webView, page)
        assertFalse(web.mProgressDialog.isShowing)
        web.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(web.isFinishing)

        // The settings' help page opens in the home's web screen.
        home.screen()!!.findNavController().navigate(R.id.action_profile_settings_to_web_view,
            bundleOf("pageTitle" to "Help", "webUrl" to page))
        var fragment: WebViewFragment? = null
        waitUntil { (home.screen() as? WebViewFragment)?.also { fragment = it }?.view != null }
        assertEquals("Help", fragment!!.bindingObj.tvTitle.text.toString())
        val helpView = fragment!!.bindingObj.webViewHelpAndSupport
        assertEquals(page, shadowOf(helpView).lastLoadedUrl)
        // The fragment uses the home activity's progress dialog. It shows at progress 40 and hides
        // at 100.
        shadowOf(helpView).webChromeClient!!.onProgressChanged(helpView, 40)
        assertTrue(home.mProgressDialog.isShowing)
        shadowOf(helpView).webChromeClient!!.onProgressChanged(helpView, 100)
        assertFalse(home.mProgressDialog.isShowing)
    }

    @Test
    fun aWebScreenWithoutAnAddressLoadsNothingAndSaysSo() {
        val home = openHome(newUser("nolink"))
        // Without a "webUrl" argument, the screen loads nothing and shows the no-connection toast.
        home.screen()!!.findNavController().navigate(R.id.action_profile_settings_to_web_view, bundleOf("pageTitle" to "Help"))
        var fragment: WebViewFragment? = null
        waitUntil { (home.screen() as? WebViewFragment)?.also { fragment = it }?.view != null }
        assertNull(shadowOf(fragment!!.bindingObj.webViewHelpAndSupport).lastLoadedUrl)
        assertEquals(context.getString(R.string.error_check_internet_connection), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutLocationTheAppStartsAtTheGateThatAsksForItAndThenOpensHome() {
        saveSession(newUser("nolocation"))
        // The app is started with a saved session but without location allowed. The first activity
        // forwards to the gate and finishes.
        val main = launch(locationAllowed = false)
        var gate: Intent? = null
        waitUntil { shadowOf(main).nextStartedActivity?.also { gate = it } != null }
        assertEquals(EnableLocationActivity::class.java.name, gate!!.component!!.className)
        assertTrue(main.isFinishing)
        val screen = Robolectric.buildActivity(EnableLocationActivity::class.java, gate).setup().get()
        val title = screen.binding.locationTitleTxt
        assertEquals("Location Permission Required", title.text.toString())
        screen.binding.btnEnableLocation.performClick()
        // The gate's button asks for fine location; the request code is reused when the answer is
        // delivered.
        val asked = shadowOf(screen).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // The permissions are granted and location turned on before the answer arrives, so the
        // system state matches an all-granted result.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        // 0 is PackageManager.PERMISSION_GRANTED for every permission asked.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { 0 })
        var intent: Intent? = null
        waitUntil { shadowOf(screen).nextStartedActivity?.also { intent = it } != null }
        assertEquals(HomeActivity::class.java.name, intent!!.component!!.className)
        // With CLEAR_TASK set, home replaces the task instead of stacking on top of the gate.
        assertTrue(intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // finishAffinity: back does not return to the gate.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withGpsOffExploreAsksToTurnItOnOrAddAnAddress() {
        // Permission is granted but location is switched off, so only the GPS prompt applies.
        shadowOf(context as android.app.Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        // The prompts of earlier tests in this process count against the app's limit of five.
        Constants.LOCATION_LIMIT = 0
        val home = openHome(newUser("explorer"))
        // Selecting the explore tab is what triggers the location check.
        home.bindingObj.bottomNavigationView.selectedItemId = R.id.action_explore
        var sheet: EnableLocationDialog? = null
        waitUntil {
            // The sheet is a child fragment of the explore screen.
            home.screen()?.childFragmentManager?.fragments?.firstOrNull { it is EnableLocationDialog }
                ?.let { it as EnableLocationDialog }?.also { sheet = it }?.dialog?.isShowing == true
        }
        // No address is saved yet, so one may be added instead.
        assertEquals(View.VISIBLE, sheet!!.bindingObj.btnAddAddress.visibility)
        sheet!!.bindingObj.btnEnableLocation.performClick()
        // Enable dismisses the sheet, which leaves its dialog null, and opens the system's
        // location source settings.
        waitUntil { sheet!!.dialog == null }
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).nextStartedActivity.action)
    }
}
