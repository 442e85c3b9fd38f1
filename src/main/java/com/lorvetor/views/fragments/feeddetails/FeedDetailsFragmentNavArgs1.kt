/*
 * Supplies the fragment's argument bundle as a no-argument function, reading it afresh on each
 * call and throwing IllegalStateException when the fragment has no arguments.
 */
package com.lorvetor.views.fragments.feeddetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FeedDetailsFragmentNavArgs1(private val fragment: Fragment) :
    Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments

        if (result == null) {
            throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
        return result
    }
}
