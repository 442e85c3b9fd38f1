package com.lorvetor.di.modules

import android.app.Activity
import android.content.Context
import com.lorvetor.di.annotations.scopes.ApplicationScope
import dagger.Provides

/**
 * A Module class providing the [Activity] as [Context] with [ApplicationScope].
 **/
@dagger.Module
class ActivityModule(val context: Activity) {

    /**
     * This binds plain Context, so it cannot share a component with DaggerModule, which binds the
     * same type.
     */
    @ApplicationScope
    @Provides
    fun provideContext(): Context {
        return context
    }
}
