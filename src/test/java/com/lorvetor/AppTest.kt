package com.lorvetor

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer

/**
 * Base of the app's tests: one backend stand-in for the whole run, started before the app so that
 * the app's settings point at it; the app is started from its launcher intent.
 */
abstract class AppTest {

    companion object {
        val backend: BackendServer by lazy {
            BackendServer.start(0, 0).also {
                System.setProperty("lorvetor.backend.url", it.httpUrl())
                System.setProperty("lorvetor.socket.url", it.socketUrl())
            }
        }

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Starts the providers the manifest declares, in their init order, as Android does when it starts the app. */
    @Before
    fun startProviders() {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
    }

    /**
     * Takes the test's windows down, so that what the app's threads finish after the test lays
     * nothing out while the next test's app is being made.
     */
    @After
    fun closeWindows() {
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.forEach { name -> windows.getRootView(name)?.let { windows.removeView(it, true) } }
    }

    /** The device is online: its network reaches the internet (Robolectric's lacks that). */
    fun online() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Starts the app, online, as the launcher does, on a device whose user has allowed location
     * (unless [locationAllowed] is false).
     */
    fun launch(locationAllowed: Boolean = true, configure: Intent.() -> Unit = {}): Activity {
        online()
        if (locationAllowed) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        intent.configure()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Runs the main looper until [condition] holds, while the backend answers on its threads. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** The texts shown on screen, in view-tree order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
