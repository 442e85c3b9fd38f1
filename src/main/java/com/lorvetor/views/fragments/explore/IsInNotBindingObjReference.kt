package com.lorvetor.views.fragments.explore

// Bound reference to the fragment's bindingObj property
internal val ExploreFragment.is_in_notBindingObjReference
    get() = this::bindingObj
