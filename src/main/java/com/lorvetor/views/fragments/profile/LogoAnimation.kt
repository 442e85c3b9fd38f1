package com.lorvetor.views.fragments.profile

import android.content.Context
import android.view.animation.Animation
import android.view.animation.BounceInterpolator

/**
 * The bounce played on the profile's paw logo when it is tapped.
 */
fun logoAnimation(animation: Animation, context: Context): Animation {
    animation.interpolator = BounceInterpolator()
    animation.duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    return animation
}
