/*
 * Delegated property that reads and writes the given ProfileFragment's bindingObj; thisRef is
 * ignored, so whichever fragment declares it always reaches that one fragment's binding.
 */
package com.lorvetor.views.fragments.profile

import androidx.fragment.app.Fragment
import com.lorvetor.databinding.FragmentProfileBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ProfileBindingReference(
    private val fragment: ProfileFragment,
) : ReadWriteProperty<Fragment, FragmentProfileBinding> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): FragmentProfileBinding = fragment.bindingObj

    /**
     * Assigning through the delegate replaces the fragment's own binding, so every reader sees the
     * new one.
     */
    override fun setValue(
        thisRef: Fragment,
        property: KProperty<*>,
        value: FragmentProfileBinding,
    ) {
        fragment.bindingObj = value
    }
}
