/*
 * Account tests build their accounts directly on the backend before the app starts. api posts a
 * form with OkHttp, and emailAccount chains sign-up, a sign-in for the token, and pet profile
 * creation. The Activity extensions then follow the app: waitForScreen polls the fragment
 * container, waitForRoute waits for the activity to finish and start the next one, and shows
 * searches the visible texts.
 */
package com.lorvetor.account

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorvetor.AppTest
import com.lorvetor.R
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.utilities.common.BaseFragment
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.SetupProfileActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** What the account screens' tests share: accounts made on the backend stand-in and the screens' state. */
abstract class AccountTest : AppTest() {

    /** Posts a form to the stand-in's API, as the app's Retrofit service does. */
    fun api(path: String, fields: Map<String, String>, token: String? = null): JsonObject {
        val body = FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()
        // httpUrl() is joined straight to "api/", so it must end with a slash. The token, when
        // given, is sent as a bearer Authorization header.
        val request = Request.Builder().url(backend.httpUrl() + "api/" + path).post(body)
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        OkHttpClient().newCall(request).execute().use {
            // The HTTP status is not checked, so an error answer is returned like any other JSON.
            // A null body or a body that is not a JSON object throws.
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /**
     * The nanoTime suffix keeps addresses apart between calls, because the backend keeps every
     * account for the whole run.
     */
    fun uniqueEmail(name: String) = "$name${System.nanoTime()}@example.com"

    /** Signs an email account up with [pets] pet profiles; returns its email. */
    fun emailAccount(name: String, password: String, pets: Int = 0): String {
        val email = uniqueEmail(name)
        api("account/signup/", mapOf("username" to email.substringBefore('@'), "email" to email, "password" to password))
        // The token is read from data.authorization.access_token; if any of these members is
        // missing, the call throws.
        val token = api("account/signin/", mapOf("email" to email, "password" to password, "notification_token" to "test", "device_type" to "android"))
            .getAsJsonObject("data").getAsJsonObject("authorization")["access_token"].asString
        // Pets are named Pet0, Pet1 and so on, all with pet_type 1. Their usernames also carry
        // nanoTime so they never clash.
        repeat(pets) { i ->
            api("account/profile/", mapOf("pet_name" to "Pet$i", "pet_type" to "1", "pet_username" to "pet$i${System.nanoTime()}"), token)
        }
        return email
    }

    fun Activity.screen(): Fragment? =
        (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)

    inline fun <reified T : Fragment> Activity.waitForScreen(): T {
        // The fragment's view is required as well as its type, because callers go straight on to
        // its bindings.
        waitUntil { screen() is T && screen()!!.view != null }
        return screen() as T
    }

    /** Waits until the activity has finished and started [target]: where a signed-in user lands. */
    fun Activity.waitForRoute(target: Class<out Activity>) {
        // Peeking leaves the started intent in place; nextStartedActivity then consumes it, so a
        // second call would see the following start.
        waitUntil { isFinishing && shadowOf(this).peekNextStartedActivity() != null }
        assertEquals(target.name, shadowOf(this).nextStartedActivity.component!!.className)
    }

    fun Activity.shows(text: String) = texts(window.decorView).any { it.contains(text) }

    /**
     * Reads the same SharedPreferences the fragment uses. The cast throws for a fragment that does
     * not extend BaseFragment.
     */
    fun Fragment.localData() = LocalDataSourceImpl((this as BaseFragment).sharedPreferences)

    val home = HomeActivity::class.java
    val setup = SetupProfileActivity::class.java

    /**
     * performClick returns true only when an OnClickListener ran, so clicking a view that has no
     * listener fails the test.
     */
    fun View.click() = assertEquals(true, performClick())
}
