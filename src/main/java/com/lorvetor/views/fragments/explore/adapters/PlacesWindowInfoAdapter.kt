/*
 * Builds custom map info windows for markers by checking each marker's tag. A PetPlacesEntity tag
 * gets a detailed card with rating, address, name, web link, hours, photo, and call, direction and
 * link actions. An Int tag gets a simple title-and-snippet card. Google Maps calls getInfoWindow,
 * which delegates to setInfoWindow, and the resulting view (or null) is handed to the
 * MapWrapperLayout together with the marker. The action views are wired through
 * OnInfoWindowElemTouchListener subclasses rather than plain click listeners, and each one
 * launches an intent on the adapter's context.
 */
package com.lorvetor.views.fragments.explore.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.HtmlCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.lorvetor.R
import com.lorvetor.models.neabyresults.PetPlacesEntity
import com.lorvetor.utilities.extensions.loadImage1
import com.lorvetor.views.activities.WebViewActivity
import com.lorvetor.views.fragments.explore.MapWrapperLayout
import com.lorvetor.views.fragments.explore.OnInfoWindowElemTouchListener

class PlacesWindowInfoAdapter(
    var context: Context,
    private val mapWrapperLayout: MapWrapperLayout,
) : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null here, along with null from getInfoWindow for other tags, lets the map fall
     * back to its default window.
     */
    override fun getInfoContents(p0: Marker): View? = null

    override fun getInfoWindow(p0: Marker): View? {
        return setInfoWindow(p0)
    }

    /**
     * Returns null when the tag is neither a PetPlacesEntity nor an Int, for example when the tag
     * is null.
     */
    private fun setInfoWindow(marker: Marker): View? {
        var view: View? = null
        when (marker.tag) {
            is PetPlacesEntity -> {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.places_info_window, null)
                val place = (marker.tag as PetPlacesEntity)
                val rating = view.findViewById<TextView>(R.id.tvRating)
                val address = view.findViewById<TextView>(R.id.tvAddress)
                val name = view.findViewById<TextView>(R.id.tvName)
                val tvWebLink = view.findViewById<TextView>(R.id.tvWebLink)
                val llWebLink = view.findViewById<LinearLayout>(R.id.linWebLink)
                val dayTime = view.findViewById<TextView>(R.id.tvDayTime)
                val ivCallIcon = view.findViewById<ImageView>(R.id.icCallIcon)
                val ivDirection = view.findViewById<ImageView>(R.id.icDirectionIcon)
                val ivProfile = view.findViewById<ImageView>(R.id.ivProfile)

                // Blank counts as missing here, so a phone of only spaces hides the icon;
                // INVISIBLE keeps the icon's layout space so the neighbouring views do not shift.
                if(place.phone.isNullOrBlank()){
                    ivCallIcon.visibility = View.INVISIBLE
                }else{
                    ivCallIcon.visibility =  View.VISIBLE
                }
                if(place.address.isNullOrBlank()){
                    ivDirection.visibility = View.INVISIBLE
                }else{
                    ivDirection.visibility =  View.VISIBLE
                }
                // Listeners are attached whatever the visibility; each one checks its own data
                // again when the touch is confirmed.
                callIconClick(ivCallIcon, place)
                directionIconClick(ivDirection, place)
                webLinkClickListener(llWebLink, place)

                // Each text field falls back to N/A when null or empty, so a rating of "" shows
                // N/A.
                rating.text = if (place.rating.isNullOrEmpty()) "N/A" else place.rating
                address.text =
                    if (place.formattedAddress.isNullOrEmpty()) "N/A" else place.formattedAddress
                name.text = if (place.placeName.isNullOrEmpty()) "N/A" else place.placeName
                tvWebLink.text = if (place.webLink.isNullOrEmpty()) "N/A" else place.webLink

                if (place.timing.isNullOrEmpty()) {
                    dayTime.text = "N/A"
                }else{
                    // Timing is parsed as HTML, so markup in it such as line breaks is rendered
                    // rather than shown as text.
                    dayTime.text = HtmlCompat.fromHtml(place.timing.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                }

                if(place.photo.isNullOrEmpty()) {
                    // Without a photo, the icon's resource id turned into a string is passed as
                    // the URL, and the icon still picks the placeholder.
                    loadImage(place.icon, place.icon.toString(), ivProfile, marker)
                }
                else {
                    place.photo?.let { photo ->
                        loadImage(place.icon, photo, ivProfile, marker)
                    }?: kotlin.run {
                        ivProfile.setImageResource(place.icon)
                    }
                }

            }
            is Int -> {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.place_info_window_nearby, null)

                val name = view.findViewById<TextView>(R.id.tvTitle)
                val address = view.findViewById<TextView>(R.id.tvSnippet)

                name.text = marker.title
                address.text = marker.snippet
            }
        }
        // Called on every request, including when view is null, so the wrapper always receives the
        // current marker.
        mapWrapperLayout.setMarkerWithInfoWindow(marker, view)
        return view
    }

    private fun directionIconClick(tvDirectionIcon: ImageView, place : PetPlacesEntity) {
        val infoButtonListener: View.OnTouchListener =
            object : OnInfoWindowElemTouchListener(tvDirectionIcon) {
                override fun onClickConfirmed(v: View?) {
                    if (place.latLong.latitude.toString().isNullOrEmpty() && place.latLong.longitude.toString().isNullOrEmpty() )
                    {
                        Toast.makeText(context, "Phone not available", Toast.LENGTH_SHORT).show()
                    }else{
                        // With a latLong of 12.9, 77.6 the URI is google.navigation:q=12.9,77.6;
                        // setPackage limits the intent to the Google Maps app.
                        val mapsIntentUri = Uri.parse("google.navigation:q=${place.latLong.latitude},${place.latLong.longitude}")
                        val mapIntent = Intent(Intent.ACTION_VIEW, mapsIntentUri)
                        mapIntent.setPackage("com.google.android.apps.maps")
                        context.startActivity(mapIntent)
                    }
                }
            }
        // An empty click listener makes the icon clickable; the real action comes from the touch
        // listener set on the next line.
        tvDirectionIcon.setOnClickListener { }
        tvDirectionIcon.setOnTouchListener(infoButtonListener)
    }

    // Picks the placeholder image that matches the place category icon
    private fun loadImage(placeHolder: Int, url: String, imageView: ImageView, marker: Marker) {
        // Maps each category icon to its placeholder, so ic_parks_new gives ic_place_holder_parks;
        // any other value falls through to the stores placeholder.
        imageView.loadImage1(url,when(placeHolder){
            R.drawable.ic_groomer_new -> R.drawable.ic_place_holder_groomer
            R.drawable.ic_parks_new -> R.drawable.ic_place_holder_parks
            R.drawable.ic_veterinary_new -> R.drawable.ic_place_holder_veterinary
            else -> R.drawable.ic_place_holder_stores
        }, marker)
    }

    private fun callIconClick(tvCallIcon: ImageView, place : PetPlacesEntity) {
        val infoButtonListener: View.OnTouchListener =
            object : OnInfoWindowElemTouchListener(tvCallIcon) {
                override fun onClickConfirmed(v: View?) {
                    if (place.phone.isNullOrEmpty())
                    {
                        Toast.makeText(context, "Phone not available", Toast.LENGTH_SHORT).show()
                    }else{
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call; fromParts encodes the number as the scheme-specific
                        // part.
                        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", place.phone, null))
                        context.startActivity(intent)
                    }
                }
            }
        tvCallIcon.setOnClickListener { }
        tvCallIcon.setOnTouchListener(infoButtonListener)
    }

    private fun webLinkClickListener(linkView: LinearLayout, place : PetPlacesEntity) {
        val infoButtonListener: View.OnTouchListener =
            object : OnInfoWindowElemTouchListener(linkView) {
                override fun onClickConfirmed(v: View?) {
                    // Any exception while starting the activity is caught and reported with an
                    // Invalid Link toast.
                    try {
                        if (place.webLink.isNullOrBlank()) {} else {

                            val i = Intent(context, WebViewActivity::class.java)
                            // The link is passed under the extra key URL.
                            i.putExtra("URL", place.webLink)
                            context.startActivity(i)
                        }
                    }catch (e : Exception)
                    {
                        Toast.makeText(context, "Invalid Link", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        linkView.setOnClickListener { }
        linkView.setOnTouchListener(infoButtonListener)
    }
}
