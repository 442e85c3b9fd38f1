package com.lorvetor.views.custom

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module, the one GlideApp, GlideRequests and GlideRequest belong to. It keeps
 * Glide's default options and components.
 */
@GlideModule
class MyAppGlideModule : AppGlideModule()
