package com.lorvetor.explore

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import com.lorvetor.R
import com.lorvetor.views.activities.WebViewActivity
import com.lorvetor.views.fragments.explore.ExploreFragment
import com.lorvetor.views.fragments.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The map (the Maps SDK's stand-in) with the pets' and the nearby places' markers, and their info windows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExploreMapTest : ExploreBase() {

    private val ExploreFragment.map get() = requireView().findViewById<ViewGroup>(R.id.map).getChildAt(0) as ViewGroup

    /** The markers the map shows: a pet's is named by its title, a place's has none. */
    private fun ExploreFragment.markers() = map.children.filter { it is ImageView && it.isShown }.map { it.contentDescription?.toString() }.toList()

    /** Where the map shows the open info window, and the app's view in it. */
    private fun ExploreFragment.windowFrame() = map.children.first { it !is ImageView } as ViewGroup
    private fun ExploreFragment.window() = windowFrame().getChildAt(0)

    /** A finger, through the map's wrapper, on the middle of [id] where the open info window draws it. */
    private fun touch(explore: ExploreFragment, id: Int) {
        val wrapper = explore.requireView().findViewById<View>(R.id.mapWrapperLayout)
        val view = explore.window().findViewById<View>(id)
        val (x, y) = view.locationInWindow().zip(wrapper.locationInWindow()) { at, from -> at - from }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            wrapper.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x + view.width / 2f, y + view.height / 2f, 0))
        elapse(200)
    }

    private fun View.locationInWindow() = IntArray(2).also(::getLocationInWindow).toList()

    @Test
    fun mapShowsPetsAndNearbyPlacesWithTheirDetails() {
        locationOn()
        val me = pet("me", 37.77, -122.43)
        // A pet's marker is added once its picture loads (after the first, from the cache at once); a pet
        // without a picture has none. A second listing that comes while the pictures load adds its own
        // markers at the same places.
        val picture = backend.httpUrl() + "maps/api/place/photo?photoreference=photo-sf-park-1&maxwidth=48&maxheight=48"
        val pets = listOf(pet("rex", 37.769, -122.432, "profile_picture_path" to picture),
            pet("bella", 37.771, -122.428, "profile_picture_path" to picture), pet("max", 37.772, -122.431, "profile_picture_path" to picture))
        val plain = pet("plain", 37.768, -122.429)
        val (home, explore) = openExplore(me)
        val screen = explore.requireView()
        waitUntil { plain.name in explore.grid() }
        screen.findViewById<ViewGroup>(R.id.ivMap).getChildAt(0).performClick()
        val names = pets.map { it.name }.sorted()
        waitUntil { explore.markers().distinct().sortedBy { it } == names }

        // Parks nearby: those within the search radius, of that kind only.
        val chips = screen.findViewById<View>(R.id.nearbySelectionRv)
        fun places() = explore.markers().filter { it == null }.size
        tap(chips, "Parks")
        waitUntil { places() == 2 }

        // Turning a kind off takes its markers away. A place's first tap fetches its details into its
        // info window: call, directions, website.
        tap(chips, "Parks")
        tap(chips, "Veterinary Care")
        waitUntil { places() == 1 }
        val vet = explore.map.children.first { it is ImageView && it.contentDescription == null }
        vet.performClick()
        waitUntil { "812 Valencia St, San Francisco, CA 94110, USA" in texts(explore.map) }
        // Each marker stands at its icon's own size, and the window on the map just above its marker.
        assertTrue(explore.map.children.filterIsInstance<ImageView>().all { it.width == it.drawable.intrinsicWidth && it.height == it.drawable.intrinsicHeight })
        assertTrue(explore.windowFrame().run { top >= 0 && bottom == vet.top })
        assertEquals("Mission Pet Clinic", explore.window().findViewById<TextView>(R.id.tvName).text.toString())
        touch(explore, R.id.icCallIcon)
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "(415) 555-0102", dial.action to dial.data!!.schemeSpecificPart)
        touch(explore, R.id.icDirectionIcon)
        assertEquals("google.navigation:q=37.7599,-122.4148", shadowOf(home).nextStartedActivity.data.toString())
        touch(explore, R.id.linWebLink)
        val site = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name to "http://mission-pet-clinic.example", site.component!!.className to site.getStringExtra("URL"))

        // A pet's marker opens its window, and the window the pet's profile.
        val rex = pets[0]
        explore.map.children.first { it.contentDescription == rex.name }.performClick()
        waitUntil { rex.name in texts(explore.map) }
        explore.windowFrame().performClick()
        waitUntil { home.screen() is ProfileFragment }
        assertEquals(rex.petId, home.screen()!!.requireArguments().getInt("id"))
    }
}
