package com.lorvetor.views.fragments.explore

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/**
 * Holds the map. The map draws a marker's info window as a still picture, so its icons and link
 * can't take touches; while a window is shown, each touch is also handed to the window's view,
 * moved to where that view stands above its marker (bottomOffsetPixels is the marker's height).
 */
class MapWrapperLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var map: GoogleMap? = null
    private var bottomOffsetPixels = 0
    private var marker: Marker? = null
    private var infoWindow: View? = null

    fun init(map: GoogleMap, bottomOffsetPixels: Int) {
        this.map = map
        this.bottomOffsetPixels = bottomOffsetPixels
    }

    /**
     * Called for each window the map asks for; a null window leaves touches to the map alone.
     */
    fun setMarkerWithInfoWindow(marker: Marker, infoWindow: View?) {
        this.marker = marker
        this.infoWindow = infoWindow
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var handled = false
        val map = map
        val marker = marker
        val window = infoWindow
        if (map != null && marker != null && window != null && marker.isInfoWindowShown) {
            val point = map.projection.toScreenLocation(marker.position)
            val copy = MotionEvent.obtain(ev)
            copy.offsetLocation(
                -point.x + window.width / 2f,
                -point.y + window.height + bottomOffsetPixels.toFloat()
            )
            handled = window.dispatchTouchEvent(copy)
            copy.recycle()
        }
        return handled || super.dispatchTouchEvent(ev)
    }
}
