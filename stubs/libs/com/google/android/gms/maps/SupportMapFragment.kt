// Stands in for the Maps SDK's map fragment (Google Play services, its host, draws the real map): a
// plain view with the markers' icons, the circles and the open info window at their places on the
// camera, and a GoogleMap that runs them, handed to getMapAsync's callbacks once the view is made.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng

class SupportMapFragment : Fragment() {

    private var map: GoogleMap? = null
    private val waiting = mutableListOf<OnMapReadyCallback>()
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GoogleMap(inflater.context).also { map = it }.view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        handler.post(::ready)
    }

    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }

    /** The callback runs on the main thread, once the map's view is made. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        waiting += callback
        handler.post(::ready)
    }

    private fun ready() {
        val map = map ?: return
        val callbacks = waiting.toList()
        waiting.clear()
        callbacks.forEach { it.onMapReady(map) }
    }
}

/**
 * Each marker's icon and the info window are at their own size: an icon stands with its bottom
 * centre on its marker, and the open window with its bottom centre on the top of its marker's icon.
 */
internal class MapView(context: Context, private val map: GoogleMap) : FrameLayout(context) {

    /** The window is a picture to the map: a tap anywhere on it is a tap on the window. */
    val windowFrame = object : FrameLayout(context) {
        override fun onInterceptTouchEvent(event: MotionEvent) = true
    }.apply { setOnClickListener { map.windowTapped() } }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 10f
    }

    init {
        setBackgroundColor(Color.rgb(229, 227, 223))
        setWillNotDraw(false)
        addView(windowFrame, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val projection = map.projection
        for (marker in map.markers) place(marker.view, projection.toScreenLocation(marker.position))
        map.windowMarker?.let {
            val point = projection.toScreenLocation(it.position)
            place(windowFrame, Point(point.x, point.y - it.view.measuredHeight))
        }
    }

    private fun place(child: View, point: Point) {
        val left = point.x - child.measuredWidth / 2
        child.layout(left, point.y - child.measuredHeight, left + child.measuredWidth, point.y)
    }

    override fun onDraw(canvas: Canvas) {
        val projection = map.projection
        for (circle in map.circles) {
            val center = projection.toScreenLocation(circle.center)
            // A degree of latitude is about 111,320 metres.
            val edge = projection.toScreenLocation(LatLng(circle.center.latitude + circle.radius / 111_320, circle.center.longitude))
            paint.color = circle.strokeColor
            canvas.drawCircle(center.x.toFloat(), center.y.toFloat(), (center.y - edge.y).toFloat(), paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) map.mapTapped(Point(event.x.toInt(), event.y.toInt()))
        return true
    }
}
