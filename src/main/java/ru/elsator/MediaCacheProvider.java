/*
 * Supplies a media3 DatabaseProvider and Cache, each created on first request and then reused.
 */
package ru.elsator;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.Cache;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MediaCacheProvider implements CacheHolder {
    private final Lazy databaseProviderLazy;
    private final Lazy cacheLazy;

    public MediaCacheProvider() {
        this.databaseProviderLazy = LazyKt.lazy(DatabaseProviderFactory.Companion.getInstance());
        // CacheFactory receives this instance, and nothing is built until getCache is first
        // called.
        this.cacheLazy = LazyKt.lazy(new CacheFactory(this));
    }

    @Override
    public DatabaseProvider getDatabaseProvider() {
        return (DatabaseProvider) this.databaseProviderLazy.getValue();
    }

    @Override
    public Cache getCache() {
        return (Cache) this.cacheLazy.getValue();
    }
}
