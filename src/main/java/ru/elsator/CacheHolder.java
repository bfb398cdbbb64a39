/*
 * Component contract that exposes a Media3 database provider and a Media3 cache.
 */
package ru.elsator;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.Cache;

public interface CacheHolder extends BaseComponent {
    DatabaseProvider getDatabaseProvider();

    Cache getCache();
}
