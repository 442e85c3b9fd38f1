// Stands in for the Maps SDK's markers (Google Play services, its host, draws the real ones): a
// marker is its icon on the map's view, tapped as the map's marker; its info window opens on the map.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.google.android.gms.maps.GoogleMap

class MarkerOptions {
    var position = LatLng(0.0, 0.0)
        private set
    internal var icon: BitmapDescriptor? = null
    internal var title: String? = null
    internal var snippet: String? = null

    fun position(position: LatLng) = apply { this.position = position }
    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }
    fun title(title: String?) = apply { this.title = title }
    fun snippet(snippet: String?) = apply { this.snippet = snippet }
}

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {

    val position = options.position
    val title = options.title
    val snippet = options.snippet
    var tag: Any? = null

    /** Its icon, named by its title. */
    internal val view = ImageView(map.view.context).apply {
        setImageBitmap(options.icon?.bitmap)
        contentDescription = title
        setOnClickListener { map.markerTapped(this@Marker) }
    }

    var isVisible: Boolean
        get() = view.visibility == View.VISIBLE
        set(visible) {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    val isInfoWindowShown get() = map.windowMarker === this

    fun showInfoWindow() = map.showInfoWindow(this)

    fun hideInfoWindow() {
        if (isInfoWindowShown) map.showInfoWindow(null)
    }

    fun remove() {
        hideInfoWindow()
        map.markers.remove(this)
        map.view.removeView(view)
    }
}

class BitmapDescriptor internal constructor(internal val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}
