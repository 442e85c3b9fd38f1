/*
 * Supplies application-wide objects built from the one Context passed in at construction. These
 * are shared preferences feeding the local data source, resources, and an HLS media playback
 * stack. Each provider is @ApplicationScope, so the component builds each value once and reuses
 * it. Providers consume each other's outputs, e.g. Context to SharedPreferences to
 * HelperSharedPreferences to LocalDataSourceImpl.
 */
package com.lorvetor.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.lorvetor.R
import com.lorvetor.di.annotations.scopes.ApplicationScope
import com.lorvetor.localnetwork.HelperSharedPreferences
import com.lorvetor.localnetwork.LocalDataSourceImpl
import dagger.Provides

/**
 * A Module class with [ApplicationScope] annotation to make the classes life
 * dependent on the application life cycle
 **/
@dagger.Module
class DaggerModule(val context: Context) {

    @ApplicationScope
    @Provides
    fun provideContext(): Context {
        return context
    }

    @ApplicationScope
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("petapp", Context.MODE_PRIVATE)
    }

    @ApplicationScope
    @Provides
    fun providePreferencesHelper(p: SharedPreferences): HelperSharedPreferences {
        return HelperSharedPreferences(p)
    }

    @ApplicationScope
    @Provides
    fun provideSharePrefInstance(h: HelperSharedPreferences): LocalDataSourceImpl {
        return LocalDataSourceImpl(h)
    }

    @ApplicationScope
    @Provides
    fun provideResources(@ApplicationScope context: Context): Resources {
        return context.resources
    }

    @ApplicationScope
    @Provides
    fun provideDataSourceFactory(
        @ApplicationScope context: Context,
        res: Resources
    ): DataSource.Factory {
        // The user agent is built from the app_name string, which is why Resources is requested
        // here.
        return DefaultDataSourceFactory(
            context,
            Util.getUserAgent(context, res.getString(R.string.app_name))
        )
    }

    @ApplicationScope
    @Provides
    fun provideFactory(mediaDataSourceFactory: DataSource.Factory): HlsMediaSource.Factory {
        // Chunkless preparation lets the HLS source prepare from playlist information without
        // first downloading media chunks.
        return HlsMediaSource.Factory(mediaDataSourceFactory).setAllowChunklessPreparation(true)
    }

    @ApplicationScope
    @Provides
    fun provideExoPlayer(@ApplicationScope context: Context): SimpleExoPlayer {
        // Being application scoped, this single player is shared everywhere it is injected, and
        // seekTo(0) starts it at the beginning.
        val simpleExoPlayer = SimpleExoPlayer.Builder(context).build()
        simpleExoPlayer.seekTo(0)
        return simpleExoPlayer
    }

}
