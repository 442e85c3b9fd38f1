package com.lorvetor.views.fragments.feed

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

object VideoCache{
     /**
      * 200 * 1024 * 1024 = 209,715,200 bytes, which fits in Int before widening to Long; the
      * evictor keeps the cache within this size.
      */
     const val exoPlayerCacheSize: Long = 200 * 1024 * 1024
     lateinit var leastRecentlyUsedCacheEvictor: LeastRecentlyUsedCacheEvictor
     lateinit var exoDatabaseProvider: ExoDatabaseProvider
     lateinit var simpleCache: SimpleCache

    /**
     * The first call builds the evictor, database provider and cache over context.cacheDir and
     * stores them in the fields; later calls return the stored cache.
     */
    fun get(context: Context): SimpleCache {
        if (::simpleCache.isInitialized) return simpleCache
        leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
        exoDatabaseProvider = ExoDatabaseProvider(context)
        simpleCache = SimpleCache(context.cacheDir, leastRecentlyUsedCacheEvictor, exoDatabaseProvider)
        return simpleCache
    }

}
