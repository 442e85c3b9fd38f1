/*
 * Exposes the fragment's bindingObj as a mutable property reference bound to one fragment, reading
 * and writing that field through the stored receiver.
 */
package com.lorvetor.views.fragments.feeddetails

import com.lorvetor.databinding.FragmentFeedDetailsBinding
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class FeedDetailsBindingObjProperty(fragment: FeedDetailsFragment) :
    MutablePropertyReference0Impl(
        fragment,
        FeedDetailsFragment::class.java,
        "bindingObj",
        "getBindingObj()Lcom/lorvetor/databinding/FragmentFeedDetailsBinding;",
        0
    ) {
    override fun get() = (this.receiver as FeedDetailsFragment).bindingObj
    /**
     * The cast throws on null or any value that is not a FragmentFeedDetailsBinding.
     */
    override fun set(value: Any?) {
        (this.receiver as FeedDetailsFragment).bindingObj = value as FragmentFeedDetailsBinding
    }
}
