// Stands in for the Maps SDK's map (Google Play services, its host, runs and draws the real one):
// it keeps the markers, circles, camera and listeners the app sets, lays them out on its plain view
// (SupportMapFragment) in Web Mercator, and turns taps into marker, info window and map clicks.
// Only the members the app calls are here.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sinh

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class GoogleMap internal constructor(context: Context) {

    fun interface OnCameraIdleListener { fun onCameraIdle() }
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnInfoWindowClickListener { fun onInfoWindowClick(marker: Marker) }
    fun interface OnMapClickListener { fun onMapClick(latLng: LatLng) }
    interface CancelableCallback { fun onFinish(); fun onCancel() }

    /** getInfoWindow gives the whole window; when it gives null, getInfoContents gives it. */
    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    internal val view = MapView(context, this)
    internal val markers = mutableListOf<Marker>()
    internal val circles = mutableListOf<Circle>()
    internal var windowMarker: Marker? = null
    private var adapter: InfoWindowAdapter? = null
    private var cameraIdleListener: OnCameraIdleListener? = null
    private var markerClickListener: OnMarkerClickListener? = null
    private var infoWindowClickListener: OnInfoWindowClickListener? = null
    private var mapClickListener: OnMapClickListener? = null
    private val idle = Runnable { cameraIdleListener?.onCameraIdle() }

    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    var isMyLocationEnabled = false
    val projection get() = Projection(cameraPosition, view.width, view.height, view.resources.displayMetrics.density)

    fun addMarker(options: MarkerOptions) = Marker(this, options).also {
        markers += it
        view.addView(it.view, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

    fun addCircle(options: CircleOptions) = Circle(options).also {
        circles += it
        view.invalidate()
    }

    fun clear() {
        markers.toList().forEach(Marker::remove)
        circles.clear()
        view.invalidate()
    }

    /** The camera moves at once (zoom 2 to 21), and the idle listener hears of it once the moves end. */
    fun moveCamera(update: CameraUpdate) {
        val moved = update.move(cameraPosition, view.resources.displayMetrics.density)
        cameraPosition = CameraPosition(moved.target, moved.zoom.coerceIn(2f, 21f))
        view.requestLayout()
        view.invalidate()
        view.removeCallbacks(idle)
        view.post(idle)
    }

    fun animateCamera(update: CameraUpdate, durationMs: Int = 0, callback: CancelableCallback? = null) {
        moveCamera(update)
        callback?.onFinish()
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) { this.adapter = adapter }
    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { cameraIdleListener = listener }
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClickListener = listener }
    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) { infoWindowClickListener = listener }
    fun setOnMapClickListener(listener: OnMapClickListener?) { mapClickListener = listener }

    /**
     * One window at a time, asked of the adapter each time it opens (none without an adapter's
     * view); the marker counts as showing it once the adapter has made it.
     */
    internal fun showInfoWindow(marker: Marker?) {
        val window = marker?.let { adapter?.getInfoWindow(it) ?: adapter?.getInfoContents(it) }
        view.windowFrame.removeAllViews()
        windowMarker = marker
        window?.let { view.windowFrame.addView(it, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)) }
        view.windowFrame.bringToFront()
    }

    /** A listener that doesn't take the tap leaves the map to open the marker's window. */
    internal fun markerTapped(marker: Marker) {
        if (markerClickListener?.onMarkerClick(marker) != true) marker.showInfoWindow()
    }

    internal fun windowTapped() {
        windowMarker?.let { infoWindowClickListener?.onInfoWindowClick(it) }
    }

    internal fun mapTapped(point: Point) {
        windowMarker?.hideInfoWindow()
        mapClickListener?.onMapClick(projection.fromScreenLocation(point))
    }
}

/** Web Mercator: the world is 256 dp wide at zoom 0, twice as wide at each level up. */
class Projection internal constructor(private val camera: CameraPosition, private val width: Int, private val height: Int, density: Float) {

    private val worldSize = 256.0 * density * 2.0.pow(camera.zoom.toDouble())

    fun toScreenLocation(location: LatLng) = Point(
        ((x(location) - x(camera.target)) * worldSize + width / 2.0).roundToInt(),
        ((y(location) - y(camera.target)) * worldSize + height / 2.0).roundToInt()
    )

    fun fromScreenLocation(point: Point) = latLng(
        x(camera.target) + (point.x - width / 2.0) / worldSize,
        y(camera.target) + (point.y - height / 2.0) / worldSize
    )

    internal companion object {
        fun x(location: LatLng) = (location.longitude + 180) / 360

        fun y(location: LatLng): Double {
            val sine = sin(Math.toRadians(location.latitude))
            return 0.5 - ln((1 + sine) / (1 - sine)) / (4 * PI)
        }

        fun latLng(x: Double, y: Double) = LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * y)))), x * 360 - 180)
    }
}

class CameraUpdate internal constructor(internal val move: (camera: CameraPosition, density: Float) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { _, _ -> CameraPosition(latLng, zoom) }

    @JvmStatic
    fun zoomTo(zoom: Float) = CameraUpdate { camera, _ -> CameraPosition(camera.target, zoom) }

    /** The bounds' centre, at the zoom that fits them into width by height pixels less padding on each side. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int) = CameraUpdate { _, density ->
        val west = Projection.x(bounds.southwest)
        val east = Projection.x(bounds.northeast)
        val south = Projection.y(bounds.southwest)
        val north = Projection.y(bounds.northeast)
        val scale = min((width - 2 * padding) / (east - west), (height - 2 * padding) / (south - north))
        CameraPosition(Projection.latLng((west + east) / 2, (south + north) / 2), log2(scale / (256 * density)).toFloat())
    }
}
