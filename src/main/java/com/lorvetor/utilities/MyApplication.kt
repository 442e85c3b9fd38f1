package com.lorvetor.utilities

import android.app.Application
import androidx.work.Configuration
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.lorvetor.BuildConfig
import com.lorvetor.di.components.DaggerMyComponent
import com.lorvetor.di.components.MyComponent
import com.lorvetor.di.modules.DaggerModule
import com.lorvetor.di.modules.RetrofitModule
import com.lorvetor.views.custom.SocketClient
import com.lorvetor.views.fragments.feed.VideoCache
import timber.log.Timber

/**
 * Builds the application-wide Dagger component and holds the state shared across screens: the
 * socket connection and the video cache. WorkManager creates its workers through the component's
 * worker factory.
 */
class MyApplication : Application(), Configuration.Provider {

    companion object {
        var socketClient: SocketClient? = null

        lateinit var simpleCache: SimpleCache
    }

    lateinit var myComponent: MyComponent

    override fun onCreate() {
        super.onCreate()
        if (BuildConfig.DEBUG) {
            Timber.plant(Timber.DebugTree())
        }
        myComponent = DaggerMyComponent.builder()
            .daggerModule(DaggerModule(this))
            .retrofitModule(RetrofitModule())
            .build()
        simpleCache = VideoCache.get(this)
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(myComponent.factory())
            .build()
}
