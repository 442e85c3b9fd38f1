/*
 * Supplies the fragment's arguments bundle on each call, throwing IllegalStateException when the
 * fragment has none.
 */
package com.lorvetor.views.fragments.feeddetails

import android.os.Bundle
import androidx.fragment.app.Fragment

class FeedDetailsArgumentsProvider(private val fragment: Fragment) :
    Function0<Bundle> {

        override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
