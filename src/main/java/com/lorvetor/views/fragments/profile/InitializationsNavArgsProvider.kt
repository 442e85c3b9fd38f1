/*
 * Supplies the fragment's argument bundle each time it is invoked, throwing IllegalStateException
 * when the fragment has no arguments set.
 */
package com.lorvetor.views.fragments.profile

import android.os.Bundle
import androidx.fragment.app.Fragment

class InitializationsNavArgsProvider(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
