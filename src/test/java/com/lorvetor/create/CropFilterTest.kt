package com.lorvetor.create

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.sandrios.sandriosCamera.internal.ui.CameraActivity
import com.lorvetor.views.activities.filteraffects.filters.FilterAffectsActivity
import com.lorvetor.views.activities.multiimagecrop.CropActivity
import com.lorvetor.views.activities.multiimagecrop.CropImageListActivity
import com.takusemba.cropme.CropLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File
import kotlin.math.abs

/** Picked pictures are cropped and filtered before they join the post. */
@RunWith(RobolectricTestRunner::class)
class CropFilterTest : CreateTest() {

    private val colour = Color.rgb(120, 140, 90)

    private fun picture(name: String) = File(context.cacheDir, name).apply {
        outputStream().use {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private fun centre(path: String) = BitmapFactory.decodeFile(path).let { it.getPixel(it.width / 2, it.height / 2) }

    /** The colours match as far as a JPEG keeps them: each channel within 3. */
    private fun assertColour(expected: Int, actual: Int) = listOf(Color::red, Color::green, Color::blue)
        .forEach { assertTrue("${Integer.toHexString(expected)} != ${Integer.toHexString(actual)}", abs(it(expected) - it(actual)) <= 3) }

    /** The crop view shows the picked picture. */
    private fun assertShowsThePicture(crop: CropLayout) {
        val image = (0 until crop.childCount).map { crop.getChildAt(it) }.filterIsInstance<ImageView>().single()
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(60, bitmap.width)
        assertEquals(colour, bitmap.getPixel(30, 30))
    }

    /** The activity that from started for a result, built from its intent, with that start. */
    private inline fun <reified T : Activity> startedBy(from: Activity): Pair<ShadowActivity.IntentForResult, T> {
        var started: ShadowActivity.IntentForResult? = null
        waitUntil { shadowOf(from).nextStartedActivityForResult?.also { started = it } != null }
        assertEquals(T::class.java.name, started!!.intent.component!!.className)
        return started!! to Robolectric.buildActivity(T::class.java, started!!.intent).setup().get()
    }

    /** Hands this finished activity's result back to the one that started it. */
    private fun Activity.returnTo(from: Activity, started: ShadowActivity.IntentForResult) {
        waitUntil { isFinishing }
        shadowOf(from).receiveResult(started.intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
    }

    /**
     * On the filter screen from started, a filter is chosen and sent back; the picture it made has
     * the filtered colour. The picture it got and the one it made.
     */
    private fun filterOn(from: Activity, thumbnail: Int, filtered: Int): Pair<String, String> {
        val (toFilter, filter) = startedBy<FilterAffectsActivity>(from)
        elapse(500)
        val thumbs = filter.findViewById<RecyclerView>(R.id.thumbnails)
        waitUntil { thumbs.childCount > thumbnail }
        thumbs.getChildAt(thumbnail).findViewById<View>(R.id.thumbnail).performClick()
        filter.findViewById<View>(R.id.tv_send).performClick()
        filter.returnTo(from, toFilter)
        val pictures = Uri.parse(toFilter.intent.getStringExtra("uri")).path!! to shadowOf(filter).resultIntent.getStringExtra("uri")!!
        assertColour(colour, centre(pictures.first))
        assertColour(filtered, centre(pictures.second))
        return pictures
    }

    @Test
    fun aPickedPictureIsCroppedAndFilteredBeforeItJoinsThePost() {
        val home = openHome(newUser("artist"))
        val create = home.openCreate()
        create.pick(home, R.id.image_option, picture("cat.png"))

        // The crop list shows the picture; a tap on its page opens the crop screen.
        val (toList, list) = startedBy<CropImageListActivity>(home)
        val pages = list.findViewById<RecyclerView>(R.id.vp_images)
        waitUntil { pages.childCount == 1 }
        assertShowsThePicture(pages.getChildAt(0).findViewById(R.id.crop_view))
        pages.getChildAt(0).findViewById<View>(R.id.cov).performClick()
        val (toCrop, crop) = startedBy<CropActivity>(list)
        assertShowsThePicture(crop.findViewById(R.id.crop_view))
        val pictures = crop.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        crop.findViewById<View>(R.id.btnOk).performClick()
        waitUntil { pictures.listFiles()!!.any { it.name.endsWith(".jpeg") } }
        elapse(200)
        crop.returnTo(list, toCrop)

        // The crop goes on to the filter screen; "star lit" makes it brighter and greener.
        val (cropped, filtered) = filterOn(list, 1, Color.rgb(121, 154, 93))
        assertTrue(File(cropped).length() > 0)

        // Done crops each page once more and hands the list back: the filtered picture joins the post.
        list.findViewById<View>(R.id.tv_send).performClick()
        waitUntil { pictures.listFiles()!!.size == 3 }
        elapse(3000)
        list.returnTo(home, toList)
        waitUntil { create.mMediaList.size == 1 }
        val shown = create.mMediaList[0].media_url
        assertEquals(pictures.listFiles()!!.map { it.path }.single { it != cropped && it != filtered }, shown)
        assertEquals(centre(filtered), centre(shown))
        assertEquals("image", create.mMediaList[0].media_type)
    }

    @Test
    fun aPhotoFromTheCameraIsFilteredBeforeItJoinsThePost() {
        val home = openHome(newUser("snapper"))
        val create = home.openCreate()
        create.choose(home, R.id.image_option, R.id.camera_btn)

        // The camera stand-in hands back a photo the system gives it, as a capture.
        val (toCamera, camera) = startedBy<CameraActivity>(home)
        val system = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.action)
        shadowOf(camera).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("snap.png"))))
        camera.returnTo(home, toCamera)

        // The capture goes through the crop list, then the filter screen, then into the post.
        val (toList, list) = startedBy<CropImageListActivity>(home)
        val pictures = list.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        list.findViewById<View>(R.id.tv_send).performClick()
        waitUntil { pictures.listFiles()!!.size == 2 }
        elapse(3000)
        list.returnTo(home, toList)
        val filtered = filterOn(home, 2, Color.rgb(108, 135, 131)).second
        waitUntil { create.mMediaList.size == 1 }
        assertEquals(filtered, create.mMediaList[0].media_url)
    }
}
