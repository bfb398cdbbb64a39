package ru.telvolin.analytics.sdk2

/** Install referrers of the Galaxy, GetApps and RuStore stores. */
public interface CommonInstallDataSource {
    /**
     * All three suspend, so they must be called from a coroutine.
     */
    suspend fun fetchGalaxyReferrer(): Installation?
    suspend fun fetchGetAppsReferrer(): Installation?
    suspend fun fetchRuStoreReferrer(): Installation?
}
