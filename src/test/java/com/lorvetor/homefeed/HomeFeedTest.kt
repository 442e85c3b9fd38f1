package com.lorvetor.homefeed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorvetor.AppTest
import com.lorvetor.R
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.models.signin.SignIn
import com.lorvetor.network.repos.RepoHelper
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.fragments.feed.FeedFragment
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** A user of the backend stand-in with one pet, made over its HTTP API as another phone would. */
class StandInUser(val email: String, val password: String, val token: String, val petId: Int, val petUsername: String)

/**
 * Base of the home and feed tests: users and posts made on the stand-in, the app signed in as one
 * of them and started from MainActivity, whose splash opens the home screen.
 */
abstract class HomeFeedTest : AppTest() {

    companion object {
        private val http = OkHttpClient()
        private val count = AtomicInteger()

        /** One call to the stand-in's REST API; the reply's JSON, whatever its status. */
        fun call(path: String, token: String? = null, fields: Map<String, Any?> = emptyMap(), method: String = "POST"): JsonObject {
            val form = FormBody.Builder().apply { fields.forEach { (k, v) -> if (v != null) add(k, v.toString()) } }.build()
            val request = Request.Builder().url(backend.httpUrl() + "api/" + path).method(method, form)
                .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
            http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        fun newUser(name: String): StandInUser {
            val n = name + System.nanoTime() % 100_000_000 + count.incrementAndGet()
            val email = "$n@pets.example"
            call("account/signup/", fields = mapOf("username" to n, "email" to email, "password" to "secret123"))
            val token = signIn(email, "secret123").getAsJsonObject("data").getAsJsonObject("authorization")["access_token"].asString
            val pet = call("account/profile/", token, mapOf("pet_name" to "Pet $n", "pet_type" to "1", "pet_username" to "${n}_pet"))
            val petId = pet.getAsJsonObject("data").getAsJsonObject("created_profile")["pet_profile_id"].asInt
            return StandInUser(email, "secret123", token, petId, "${n}_pet")
        }

        fun signIn(email: String, password: String) = call("account/signin/",
            fields = mapOf("email" to email, "password" to password, "notification_token" to "device-$email", "device_type" to "1"))

        /** A caption-only post; its id. */
        fun newPost(user: StandInUser, title: String): Int = call("post/", user.token,
            mapOf("pet_profile_id" to user.petId, "post_title" to title))
            .getAsJsonObject("data")["post_id"].asInt

        /** A post with its files uploaded, in order (a video for a name ending in .mp4); its id. */
        fun newMediaPost(user: StandInUser, title: String, vararg fileNames: String): Int {
            fun json(names: List<String>) = names.joinToString(",", "[", "]") { "\"$it\"" }
            val data = call("post/", user.token, mapOf("pet_profile_id" to user.petId, "post_title" to title,
                "media_files" to json(fileNames.toList()))).getAsJsonObject("data")
            val keys = data.getAsJsonArray("pre_signed_urls").map { it.asJsonObject }.map { upload ->
                http.newCall(Request.Builder().url(upload["url"].asString)
                    .put(ByteArray(64) { it.toByte() }.toRequestBody("application/octet-stream".toMediaType())).build())
                    .execute().close()
                upload["key"].asString
            }
            call("post/media/add/", user.token, mapOf("token" to data["token"].asString, "files" to json(keys)))
            return data["post_id"].asInt
        }

        fun follow(user: StandInUser, target: StandInUser) = call("account/follow/", user.token,
            mapOf("current_pet_profile_id" to user.petId, "follow_pet_profile_id" to target.petId))

        fun like(user: StandInUser, postId: Int) = call("post/like/", user.token,
            mapOf("pet_profile_id" to user.petId, "post_id" to postId, "like_status" to 1))

        fun postDetail(user: StandInUser, postId: Int): JsonObject = call("post/detail/", user.token,
            mapOf("pet_profile_id" to user.petId, "post_id" to postId)).getAsJsonObject("data").getAsJsonObject("post")
    }

    val local: LocalDataSourceImpl
        get() = LocalDataSourceImpl(HelperSharedPreferences(context.getSharedPreferences("petapp", Context.MODE_PRIVATE)))

    /** Saves the session as the app's sign-in does: the reply's user, and the pet chosen. */
    fun saveSession(user: StandInUser) {
        val reply = Gson().fromJson(signIn(user.email, user.password), SignIn::class.java)
        RepoHelper.saveUser(reply.data, local)
        local.setSelectedProfile(user.petId.toString())
    }

    /**
     * Starts the app signed in as user (signIn false: as the last start left it); the home screen
     * its splash opens, once the feed shows.
     */
    fun openHome(user: StandInUser, signIn: Boolean = true): HomeActivity {
        if (signIn) saveSession(user)
        val main = launch()
        var next: Intent? = null
        waitUntil { shadowOf(main).nextStartedActivity?.also { next = it } != null }
        check(next!!.component!!.className == HomeActivity::class.java.name) { "started ${next!!.component}" }
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().also { homeController = it }.get()
        waitUntil { home.feed()?.view != null }
        return home
    }

    private lateinit var homeController: ActivityController<HomeActivity>

    /**
     * The device turns. HomeActivity handles no configuration change itself, so Android re-creates
     * it, and its fragments, from its saved state; the re-created home.
     */
    fun rotate(): HomeActivity = homeController.recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The fresh home that a re-created one starts of itself (HomeActivity.restartSame); the
     * re-created one shows the feed's tab, whichever tab was open.
     */
    fun HomeActivity.restarted(): HomeActivity {
        var next: Intent? = null
        waitUntil { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
    }

    /** The screen the home's visible tab shows. */
    fun HomeActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.activity_main_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    fun HomeActivity.feed(): FeedFragment? = screen() as? FeedFragment

    /** The device's location is on (the app may use it: the harness's user has allowed it). */
    fun locationOn() = shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)

    /** The device's GPS reports a fix, as a device does: through Android's LocationManager. */
    fun reportFix(latitude: Double, longitude: Double) = shadowOf(context.getSystemService(LocationManager::class.java))
        .simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })

    /** Lets the main looper's clock run, for the app's delayed steps. */
    fun elapse(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** What WorkManager needs of the device to run the uploads: a validated connection, the app's own process. */
    fun uploadsCanRun() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        context.applicationInfo.processName = context.packageName
        // WorkManager keeps its instance in statics, which outlive an earlier test's app: this app gets its own.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Takes a picture through the app's chooser (tapping again where the first tap only asked for
     * the permission): the camera stand-in hands back a small picture file, and the crop and
     * filter screens give it back as it is.
     */
    fun takePicture(activity: Activity, picture: View) {
        val file = File(context.cacheDir, "pet${System.nanoTime()}.png")
        file.outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(context as Application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        fun chooser() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.camera_btn) != null }
        waitUntil { (chooser() != null).also { if (!it) picture.performClick() } }
        chooser()!!.findViewById<View>(R.id.camera_btn).performClick()
        val shadow = shadowOf(activity)
        val camera = shadow.nextStartedActivityForResult
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra(SandriosCamera.MEDIA, Media(Media.ACTION_PHOTO, file.path)))
        val crop = shadow.nextStartedActivityForResult
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("imageList", arrayListOf(file.path)))
        val filter = shadow.nextStartedActivityForResult
        shadow.receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra("uri", file.path))
        waitUntil { true }
    }
}
