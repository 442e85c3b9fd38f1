// Stands in for the Maps SDK's circles (Google Play services, its host, draws the real ones): a
// circle of a radius in metres around a point, drawn on the map's view in its stroke colour.
package com.google.android.gms.maps.model

import android.graphics.Color

class CircleOptions {
    internal var center = LatLng(0.0, 0.0)
    internal var radius = 0.0
    internal var strokeColor = Color.BLACK

    fun center(center: LatLng) = apply { this.center = center }
    fun radius(radius: Double) = apply { this.radius = radius }
    fun strokeColor(color: Int) = apply { strokeColor = color }
}

class Circle internal constructor(options: CircleOptions) {
    val center = options.center
    val radius = options.radius
    val strokeColor = options.strokeColor
}
