package com.lorvetor.views.fragments.explore

// Bound reference to the fragment's mGoogleMap property
internal val ExploreFragment.mGoogleMapReference
    get() = this::mGoogleMap
