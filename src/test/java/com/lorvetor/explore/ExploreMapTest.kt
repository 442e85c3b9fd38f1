package com.lorvetor.explore

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Point
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.MarkerOptions
import com.lorvetor.R
import com.lorvetor.models.neabyresults.PetPlacesEntity
import com.lorvetor.views.activities.WebViewActivity
import com.lorvetor.views.fragments.explore.ExploreFragment
import com.lorvetor.views.fragments.profile.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import com.google.android.gms.internal.maps.zzx as MarkerDelegate
import com.google.android.gms.maps.internal.zzad as InfoWindowClick
import com.google.android.gms.maps.internal.zzar as MapReady
import com.google.android.gms.maps.internal.zzat as MarkerClick
import com.google.android.gms.maps.internal.zzf as Creator
import com.google.android.gms.maps.internal.zzi as InfoWindowAdapter

/**
 * Job 36. Robolectric has no Play services, so the maps SDK (18.0.2, obfuscated names) is handed, through
 * its cached creator, a map that keeps markers in memory; the app's marker, adapter and wrapper code runs on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExploreMapTest : ExploreBase() {

    private val markers = mutableListOf<Marker>()
    private var adapter: InfoWindowAdapter? = null; private var markerClick: MarkerClick? = null; private var windowClick: InfoWindowClick? = null
    private val creator = Class.forName("com.google.android.gms.maps.internal.zzca").getDeclaredField("zzc").apply { isAccessible = true }

    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
            val args = a ?: arrayOf()
            val type = m.returnType
            when (m.name) {
                "equals" -> self === args[0]
                "hashCode" -> System.identityHashCode(self)
                else -> answer(m.name, args) ?: when {
                    type.isPrimitive && type != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
                    type == IObjectWrapper::class.java -> ObjectWrapper.wrap(Any())
                    type.isInterface -> fake(type)
                    else -> null
                }
            }
        })

    inner class Marker(val options: MarkerOptions) {
        var tag: Any? = null; var window: View? = null; var shown = false
        val delegate: MarkerDelegate = fake(MarkerDelegate::class.java) { name, args ->
            when (name) {
                "zzi" -> options.position
                "zzl" -> options.title
                "zzh" -> ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, tag)
                "zzx" -> { tag = ObjectWrapper.unwrap(args[0] as IObjectWrapper); Unit }
                "zzB" -> show()
                "zzm" -> { shown = false; Unit }
                "zzF" -> shown
                "zzn" -> markers.remove(this)
                else -> null
            }
        }

        /** As the map does: the adapter's whole window (zzc = getInfoWindow), else its contents (zzb). */
        private fun show() {
            val view = { w: IObjectWrapper? -> w?.let { ObjectWrapper.unwrap(it) as View? } }
            window = adapter?.let { view(it.zzc(delegate)) ?: view(it.zzb(delegate)) }?.apply {
                measure(0, 0)
                layout(0, 0, measuredWidth, measuredHeight)
            }
            shown = true
        }
    }

    private val map = fake(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "addMarker" -> Marker(args[0] as MarkerOptions).also { markers += it }.delegate
            "clear" -> markers.clear()
            "setInfoWindowAdapter" -> { adapter = args[0] as InfoWindowAdapter?; Unit }
            "setOnMarkerClickListener" -> { markerClick = args[0] as MarkerClick?; Unit }
            "setOnInfoWindowClickListener" -> { windowClick = args[0] as InfoWindowClick?; Unit }
            "getProjection" -> fake(IProjectionDelegate::class.java) { n, _ ->
                if (n == "toScreenLocation") ObjectWrapper.wrap(Point(0, 0)) else null
            }
            else -> null
        }
    }

    private fun install() = creator.set(null, fake(Creator::class.java) { name, _ ->
        if (name != "zzf") null else fake(IMapFragmentDelegate::class.java) { n, a ->
            when (n) {
                "onCreateView" -> ObjectWrapper.wrap(FrameLayout((ObjectWrapper.unwrap(a[0] as IObjectWrapper) as LayoutInflater).context))
                "getMapAsync" -> (a[0] as MapReady).zzb(map)
                else -> null
            }
        }
    })

    @After
    fun noMapService() = creator.set(null, null)

    private fun places() = markers.mapNotNull { (it.tag as? PetPlacesEntity)?.placeName }

    /** A finger on [id] of [marker]'s info window, through the map's wrapper (the marker at 0,0). */
    private fun touch(explore: ExploreFragment, marker: Marker, id: Int) {
        val window = marker.window!!
        var view: View = window.findViewById(id)
        var x = view.width / 2f - window.width / 2f
        var y = view.height / 2f - window.height - explore.getPixelsFromDp(context, 59f)
        while (view !== window) { x += view.left; y += view.top; view = view.parent as View }
        val wrapper = explore.requireView().findViewById<View>(R.id.mapWrapperLayout)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) wrapper.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        elapse(200)
    }

    @Test
    fun mapShowsPetsAndNearbyPlacesWithTheirDetails() {
        install()
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val me = pet("me", 37.77, -122.43)
        // A pet's marker is added once its picture loads.
        val picture = backend.httpUrl() + "maps/api/place/photo?photoreference=photo-sf-park-1&maxwidth=48&maxheight=48"
        val rex = pet("rex", 37.769, -122.432, "profile_picture_path" to picture)
        val (home, explore) = openExplore(me)
        val screen = explore.requireView()
        waitUntil { rex.name in explore.grid() }
        screen.findViewById<ViewGroup>(R.id.ivMap).getChildAt(0).performClick()
        waitUntil { screen.findViewById<View>(R.id.explore_map_layout).isShown }
        waitUntil { markers.any { it.options.title == rex.name } }
        val pet = markers.first { it.options.title == rex.name }
        assertEquals(rex.petId, pet.tag)

        // Parks nearby: those within the search radius, of that kind only.
        val chips = screen.findViewById<View>(R.id.nearbySelectionRv)
        tap(chips, "Parks")
        waitUntil { places().isNotEmpty() }
        assertEquals(setOf("Duboce Dog Park", "Fort Funston Trails"), places().toSet())

        // Turning a kind off takes its markers away. A place's first tap fetches its details into its
        // info window: call, directions, website.
        tap(chips, "Parks")
        tap(chips, "Veterinary Care")
        waitUntil { places() == listOf("Mission Pet Clinic") }
        val vet = markers.first { it.tag is PetPlacesEntity }
        markerClick!!.zzb(vet.delegate)
        waitUntil { vet.shown && (vet.tag as PetPlacesEntity).formattedAddress != null }
        assertEquals("812 Valencia St, San Francisco, CA 94110, USA", vet.window!!.findViewById<TextView>(R.id.tvAddress).text.toString())
        touch(explore, vet, R.id.icCallIcon)
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "(415) 555-0102", dial.action to dial.data!!.schemeSpecificPart)
        touch(explore, vet, R.id.icDirectionIcon)
        assertEquals("google.navigation:q=37.7599,-122.4148", shadowOf(home).nextStartedActivity.data.toString())
        touch(explore, vet, R.id.linWebLink)
        val site = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name to "http://mission-pet-clinic.example", site.component!!.className to site.getStringExtra("URL"))

        // A pet's info window opens its profile.
        windowClick!!.zzb(pet.delegate)
        waitUntil { home.screen() is ProfileFragment }
        assertEquals(rex.petId, home.screen()!!.requireArguments().getInt("id"))
    }
}
