/*
 * Wraps FeedFragment's bindingObj as a mutable property reference bound to one fragment instance.
 */
package com.lorvetor.views.fragments.feed

import com.lorvetor.databinding.FragmentFeedBinding
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Local property reference class
private class FeedFragmentOnDestroyBindingRef(fragment: FeedFragment) :
    MutablePropertyReference0Impl(
        fragment,
        FeedFragment::class.java,
        "bindingObj",
        "getBindingObj()Lcom/lorvetor/databinding/FragmentFeedBinding;",
        0
    ) {
    /**
     * get casts the stored receiver to FeedFragment and returns its current binding.
     */
    override fun get() = (receiver as FeedFragment).bindingObj
    /**
     * Assigning anything but a FragmentFeedBinding fails at the cast.
     */
    override fun set(value: Any?) {
        (receiver as FeedFragment).bindingObj = value as FragmentFeedBinding
    }
}
