/*
 * Delegated property that gets and sets the given ProfileFragment's mHomeViewModel; thisRef is
 * ignored, so every declaring fragment reaches that one fragment's model.
 */
package com.lorvetor.views.fragments.profile

import androidx.fragment.app.Fragment
import com.lorvetor.viewmodels.HomeActivityViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ProfileShowHideHomeViewModelReference(
    private val fragment: ProfileFragment,
) : ReadWriteProperty<Fragment, HomeActivityViewModel> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): HomeActivityViewModel = fragment.mHomeViewModel

    /**
     * Setting swaps the model the fragment itself holds, so both sides see the same one.
     */
    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: HomeActivityViewModel,
    ) {
        fragment.mHomeViewModel = value
    }
}
