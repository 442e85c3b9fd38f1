/*
 * Starts the app once through the shared launch helper and prints the visible view tree twice:
 * right after launch, and again once the fragment container no longer holds the splash. It then
 * draws the window's decor view into an ARGB bitmap and writes it out as a PNG. The pinned
 * qualifiers give a 360 by 640 dp screen, which at xhdpi's factor of two is 720 by 1280 pixels.
 */
package com.lorvetor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Not a test: the README's start command. Starts the app from its launcher intent against the
 * backend stand-in, prints the view tree of the screen it reaches and draws it to
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartScreen : AppTest() {

    @Test
    fun start() {
        val activity = launch()
        println("Started ${activity.javaClass.name}; backend stand-in at ${backend.httpUrl()}")
        val decor = activity.window.decorView
        dump(decor, "")
        // The splash is swapped out only after the backend answers. waitUntil pumps the main
        // looper and fails through check after its default 10 seconds.
        waitUntil { activity.supportFragment() !is com.lorvetor.views.fragments.SplashFragment }
        println("-- after the splash:")
        dump(decor, "")
        // createBitmap throws if the decor view has a zero width or height, so the view must
        // already be laid out, which setup() in launch ensures.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen drawn to target/app-start.png")
    }

    private fun android.app.Activity.supportFragment() =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids made at runtime have no resource entry and getResourceEntryName throws for them;
        // runCatching turns that into null, so the line simply omits the #id.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }
        // For example, a TextView with id title showing Hi, two levels down, prints as four spaces
        // then TextView #title "Hi".
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
