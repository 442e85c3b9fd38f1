/*
 * Works like FeedDetailsFragmentNavArgs1: each invoke returns the fragment's current arguments, or
 * throws IllegalStateException naming the fragment if none are set.
 */
package com.lorvetor.views.fragments.feeddetails

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class FeedDetailsFragmentNavArgs2(private val fragment: Fragment) :
    Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments

        if (result == null) {
            throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
        return result
    }
}
