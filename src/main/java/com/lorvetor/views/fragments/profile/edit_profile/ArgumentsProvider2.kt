/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException instead of
 * ever returning null.
 */
package com.lorvetor.views.fragments.profile.edit_profile

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsProvider2(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments  ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
