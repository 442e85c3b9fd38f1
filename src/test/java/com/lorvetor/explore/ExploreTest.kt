/*
 * Drives the explore tab end to end under Robolectric. ExploreBase creates users whose pets sit at
 * chosen coordinates through a PATCH to account/profile/, opens HomeActivity from a saved session
 * and switches to the explore tab. It also offers view-tree helpers that find shown text and click
 * its nearest clickable ancestor. ExploreTest then checks the listing against categories, search
 * text, a device fix, a picked place, filter results handed back from ExploreFilterActivity,
 * stored age and distance, and the empty message. Every test creates its pets before openExplore,
 * and checks wait through waitUntil because results arrive later.
 */
package com.lorvetor.explore

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvetor.R
import com.lorvetor.homefeed.HomeFeedTest
import com.lorvetor.homefeed.StandInUser
import com.lorvetor.localnetwork.LocalDataSourceImpl
import com.lorvetor.views.activities.HomeActivity
import com.lorvetor.views.activities.explorefilters.ExploreFilterActivity
import com.lorvetor.views.activities.explorefilters.adapters.FilterBreedSelectorAdapter
import com.lorvetor.views.fragments.explore.ExploreFragment
import com.lorvetor.views.fragments.explore.adapters.ExploreCategoryAdapter
import com.lorvetor.views.fragments.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** Base of explore's tests: pets placed on the stand-in, the app opened on its explore tab. */
abstract class ExploreBase : HomeFeedTest() {

    /** A user whose pet lives at [lat],[lng] (a male Labrador, colour 1, 3 years, unless [fields] say else). */
    fun pet(name: String, lat: Double, lng: Double, vararg fields: Pair<String, Any>): StandInUser = newUser(name).also {
        // The defaults come first and fields are added after, so a key in fields replaces its
        // default: "breed_id" to 2 overrides breed_id 1, because Map.plus lets the right-hand
        // pairs win. The PATCH runs with the new user's own token and names its own
        // pet_profile_id.
        call("account/profile/", it.token, mapOf("pet_profile_id" to it.petId, "latitude" to lat, "longitude" to lng,
            "breed_id" to 1, "pet_gender" to 0, "pet_color_id" to 1, "pet_age" to 3) + fields, "PATCH")
    }

    /**
     * For example, a pet username rex_pet gives "Pet rex". removeSuffix drops only a trailing
     * _pet, so a username without it is used whole.
     */
    val StandInUser.name get() = "Pet " + petUsername.removeSuffix("_pet")

    /** Starts the app signed in as [user] (the location prompt dismissed before), and taps the explore tab. */
    fun openExplore(user: StandInUser, stored: LocalDataSourceImpl.() -> Unit = {}): Pair<HomeActivity, ExploreFragment> {
        // The session and count are stored before openHome runs with signIn = false, so the
        // activity starts from this stored state instead of signing in.
        saveSession(user)
        local.saveCount(5)
        // The test's stored block runs after the defaults and before the activity opens, so values
        // such as saveMinAge or saveSelectedDistance are in place for the first load.
        local.stored()
        val home = openHome(user, signIn = false)
        home.findViewById<View>(R.id.action_explore).performClick()
        // The tab click swaps fragments later, so this waits until the current screen is an
        // ExploreFragment with a view before casting it.
        waitUntil { (home.screen() as? ExploreFragment)?.view != null }
        return home to home.screen() as ExploreFragment
    }

    /** The texts of the pet grid, while it shows. */
    fun ExploreFragment.grid(): List<String> =
        if (requireView().findViewById<View>(R.id.explore_list_layout).isShown)
            /**
             * Returns an empty list while the list layout is hidden, so "name in grid()" only
             * holds once the grid shows, and "name !in grid()" also holds while the empty message
             * is up.
             */
            texts(requireView().findViewById(R.id.explore_listing_recycler)) else emptyList()

    /**
     * Depth-first search for a shown TextView whose whole text equals text. A hidden view ends the
     * search of its subtree, and the first match in child order wins.
     */
    fun find(root: View, text: String): View? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the shown [text]: the nearest view that takes clicks gets it. */
    fun tap(root: View, text: String) {
        // Fails with a message naming the text when it is not shown. Otherwise it climbs from the
        // matched TextView to the first ancestor with an OnClickListener, such as a row whose
        // label takes no clicks itself.
        var view = checkNotNull(find(root, text)) { "no \"$text\" shown" }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Scrolls so the row at position gets bound, then waits for its text to show. With id 0 it
     * taps the text's clickable ancestor; otherwise it clicks the view with that id inside the
     * text's direct parent, such as a row's checkbox.
     */
    fun tapRow(list: RecyclerView, position: Int, text: String, id: Int = 0) {
        list.scrollToPosition(position)
        waitUntil { find(list, text) != null }
        if (id == 0) tap(list, text) else (find(list, text)!!.parent as View).findViewById<View>(id).performClick()
    }
}

/** The explore screen's categories, search, locations and filters, and the listing's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExploreTest : ExploreBase() {

    /** The soft keyboard is open, 700 pixels tall. */
    @Implements(InputMethodManager::class)
    class KeyboardOpen : ShadowInputMethodManager() {
        @Implementation
        protected fun getInputMethodWindowVisibleHeight() = 700
    }

    @Test
    fun browseSearchAndPickABreedCategory() {
        // me is in the middle, with rex and bella close by. rex has breed_id 2 and bella the
        // default 1. The grid must leave out the signed-in user's own pet.
        val me = pet("me", 37.77, -122.43)
        val rex = pet("rex", 37.771, -122.431, "breed_id" to 2)
        val bella = pet("bella", 37.772, -122.432)
        val (_, explore) = openExplore(me)
        waitUntil { explore.grid().containsAll(listOf(rex.name, bella.name)) }
        assertTrue(me.name !in explore.grid())

        val categories = explore.requireView().findViewById<RecyclerView>(R.id.explore_category_recycler)
        // The row index is looked up by name in the adapter's list, so the test does not rest on
        // category order. German Shepherd must then keep rex and drop bella, and "All" at row 0
        // brings bella back.
        val shepherd = (categories.adapter as ExploreCategoryAdapter).mList.indexOfFirst { it.cat_name == "German Shepherd" }
        tapRow(categories, shepherd, "German Shepherd")
        waitUntil { rex.name in explore.grid() && bella.name !in explore.grid() }
        tapRow(categories, 0, "All")
        waitUntil { bella.name in explore.grid() }

        explore.requireView().findViewById<EditText>(R.id.explore_search_view).setText(bella.name)
        // Advances the clock 600 ms after typing, so any delay before the search query has passed.
        // Searching bella's name must keep bella and drop rex.
        elapse(600)
        waitUntil { bella.name in explore.grid() && rex.name !in explore.grid() }
    }

    @Test
    fun aPetOpensItsProfile() {
        val me = pet("me", 37.76, -122.42)
        val rex = pet("rex", 37.761, -122.421)
        val (home, explore) = openExplore(me)
        waitUntil { rex.name in explore.grid() }
        // Tapping the name clicks the pet's grid cell. The opened ProfileFragment must get rex's
        // petId as its "id" argument.
        tap(explore.requireView(), rex.name)
        waitUntil { home.screen() is ProfileFragment }
        assertEquals(rex.petId, home.screen()!!.requireArguments().getInt("id"))
    }

    @Test
    fun theDeviceLocationMovesTheListing() {
        // me's stored position is far from rex, so the first listing leaves rex out. Only the
        // reported fix next to rex brings rex in, which shows the listing follows the device fix.
        val me = pet("me", 51.5074, -0.1278)
        val rex = pet("rex", 37.769, -122.433)
        locationOn()
        val (_, explore) = openExplore(me)
        // Waiting for mExploreList to be non-null means the first listing has arrived, so the
        // negative check below is not passed merely by an empty grid before loading.
        waitUntil { explore.mExploreList != null }
        assertTrue(rex.name !in explore.grid())
        // The device reports a fix in San Francisco.
        reportFix(37.77, -122.43)
        waitUntil { rex.name in explore.grid() }
    }

    @Test
    @Config(shadows = [KeyboardOpen::class])
    fun aPickedPlaceMovesTheListing() {
        // Same far-apart placement as the fix test, but here a place picked from the search moves
        // the listing.
        val me = pet("me", 51.5074, -0.1278)
        val rex = pet("rex", 37.769, -122.433)
        val (_, explore) = openExplore(me)
        val screen = explore.requireView()
        waitUntil { explore.mExploreList != null }
        screen.findViewById<View>(R.id.location_txt).performClick()
        elapse(300)
        screen.findViewById<View>(R.id.location_selection).performClick()
        elapse(300)
        // The field takes focus before the text is set, so typing happens in the focused field
        // while the shadow reports an open keyboard.
        screen.findViewById<EditText>(R.id.edt_search_place).apply { requestFocus(); setText("Duboce") }
        val suggestions = screen.findViewById<View>(R.id.places_recycler_layout)
        // find compares whole strings, so the suggestion must read exactly this text.
        val park = "Duboce Dog Park, Duboce Ave & Scott St, San Francisco, CA 94117, USA"
        waitUntil { find(suggestions, park) != null }
        tap(suggestions, park)
        waitUntil { rex.name in explore.grid() }
        // After the pick, the suggestions list must no longer be shown.
        assertTrue(!suggestions.isShown)
    }

    @Test
    fun chosenFiltersReachTheListing() {
        val me = pet("me", 37.73, -122.40)
        val rex = pet("rex", 37.731, -122.401, "breed_id" to 2)
        // rex differs from the defaults only by breed, bella by gender and colour, and max only by
        // colour. After the chosen filters are applied, only max may remain.
        val bella = pet("bella", 37.732, -122.402, "pet_gender" to 1, "pet_color_id" to 3)
        val max = pet("max", 37.733, -122.403, "pet_color_id" to 3)
        val (home, explore) = openExplore(me)
        waitUntil { explore.grid().containsAll(listOf(rex.name, bella.name, max.name)) }

        tap(explore.requireView(), context.getString(R.string.explore_filters))
        // Robolectric records the start-for-result instead of launching it, so the test builds
        // ExploreFilterActivity itself from that same intent.
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(ExploreFilterActivity::class.java.name, started.intent.component!!.className)
        val filter = Robolectric.buildActivity(ExploreFilterActivity::class.java, started.intent).setup().get()
        val screen = filter.window.decorView
        val breeds = filter.findViewById<RecyclerView>(R.id.filter_breed_rv)
        tap(screen, "Breed")
        // The breed list fills later. Once it does, its adapter's names give each breed's row
        // position for tapRow.
        waitUntil { (breeds.adapter as? FilterBreedSelectorAdapter)?.mList?.isNotEmpty() == true }
        val names = (breeds.adapter as FilterBreedSelectorAdapter).mList.map { it.name }
        tapRow(breeds, names.indexOf("German Shepherd"), "German Shepherd", R.id.checkBox)
        tapRow(breeds, names.indexOf("Labrador Retriever"), "Labrador Retriever", R.id.checkBox)
        tap(screen, "Gender")
        filter.findViewById<View>(R.id.filter_female_radio_btn).performClick()
        // The colour row at position 2 must read Brown, and its checkbox gets the click.
        tapRow(filter.findViewById(R.id.filter_color_rv), 2, "Brown", R.id.checkBox)
        tap(screen, context.getString(R.string.filter_apply))

        // Apply must finish the filter screen. Its result code and intent are then handed to
        // HomeActivity by hand, which is the only way the result reaches the explore screen here.
        assertTrue(filter.isFinishing)
        shadowOf(home).receiveResult(started.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitUntil { max.name in explore.grid() && rex.name !in explore.grid() && bella.name !in explore.grid() }
    }

    @Test
    fun untouchedFiltersSaveNoAgeRangeAndAfterResetUncheckingDogLeavesOnlyCats() {
        val (home, explore) = openExplore(pet("me", 37.73, -122.40))
        fun openFilter(): ExploreFilterActivity {
            tap(explore.requireView(), context.getString(R.string.explore_filters))
            val started = shadowOf(home).nextStartedActivityForResult
            return Robolectric.buildActivity(ExploreFilterActivity::class.java, started.intent).setup().get()
        }
        val untouched = openFilter()
        tap(untouched.window.decorView, context.getString(R.string.filter_apply))
        assertTrue(untouched.isFinishing)
        // Applying with nothing touched must store empty strings for both ages, not a default
        // range.
        assertEquals("", local.getMinAge())
        assertEquals("", local.getMaxAge())

        val filter = openFilter()
        // Reset comes first, so the dog radio click acts on the reset state. The result intent
        // must then carry a one-item pet_type_list holding the string "0".
        tap(filter.window.decorView, context.getString(R.string.filter_reset))
        filter.findViewById<View>(R.id.filter_dog_radio_btn).performClick()
        tap(filter.window.decorView, context.getString(R.string.filter_apply))

        assertEquals(listOf("0"), shadowOf(filter).resultIntent.getStringArrayListExtra("pet_type_list"))
    }

    @Test
    fun storedAgeAndDistanceGoWithTheFirstLoad() {
        val me = pet("me", 37.70, -122.38)
        val max = pet("max", 37.701, -122.381)
        val old = pet("old", 37.702, -122.382, "pet_age" to 9)
        val far = pet("far", 37.95, -122.38)
        // Age 2 to 4 and distance 5 are stored before the tab opens. max (default age 3, next to
        // me) must show. old (age 9) and far (0.25 degrees of latitude north) must not, so both
        // limits reach the first request.
        val (_, explore) = openExplore(me) { saveMinAge("2"); saveMaxAge("4"); saveSelectedDistance("5") }
        waitUntil { max.name in explore.grid() }
        assertTrue(old.name !in explore.grid() && far.name !in explore.grid())
    }

    @Test
    fun noPetNearbyShowsTheEmptyMessage() {
        // No other pet was placed near me, so the listing is empty. The test waits for the error
        // view, checks it holds the no-pets string, and checks that the recycler is hidden.
        val (_, explore) = openExplore(pet("me", -48.8767, -123.3933))
        val message = explore.requireView().findViewById<View>(R.id.error_msg_txt)
        waitUntil { message.isShown }
        assertTrue(find(message, context.getString(R.string.explore_no_pets)) != null)
        assertTrue(!explore.requireView().findViewById<View>(R.id.explore_listing_recycler).isShown)
    }
}
