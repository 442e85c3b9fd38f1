package com.lorvetor.views.fragments.explore

// Bound reference to the fragment's bindingObj property
internal val ExploreFragment.locationResultBindingObjReference
    get() = this::bindingObj
