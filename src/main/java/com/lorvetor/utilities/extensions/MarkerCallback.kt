/*
 * Picasso callback that refreshes a marker's open info window after the image loads, reloading the
 * same URL into the view between hide and show.
 */
package com.lorvetor.utilities.extensions

import android.util.Log
import android.widget.ImageView
import com.google.android.gms.maps.model.Marker
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class MarkerCallback(
    var marker : Marker?,
    var imageUrl: String?,
    var it:ImageView
) : Callback {

    override fun onSuccess() {
        // reopen the info window so it shows the loaded image
        if (marker?.isInfoWindowShown==true){
            marker?.hideInfoWindow()
            Picasso.get().load(imageUrl)
                .into(it)
            marker?.showInfoWindow()
        }
    }

    override fun onError(e: Exception?) {
        Log.e("Error7777",e.toString())

    }

}
