/*
 * Creates a media cache in the app's cache directory under "elsator_cache". It never evicts
 * entries, and it keeps its index in the holder's database provider.
 */
package ru.elsator

import android.content.Context
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

internal class CacheFactory(
    private val holder: MediaCacheProvider
) : () -> SimpleCache {
    override fun invoke() = SimpleCache(
        File(
            AdsSdkInitializer.getSdk().getProperty(Context::class).cacheDir,
            "elsator_cache"
        ),
        NoOpCacheEvictor(),
        holder.databaseProvider
    )
}
