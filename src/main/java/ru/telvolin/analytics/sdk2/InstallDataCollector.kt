/*
 * Gathers install attribution records from the main install source and then the RuStore, GetApps
 * and Galaxy referrer lookups, in that order. Sources that return null are skipped.
 */
package ru.telvolin.analytics.sdk2

internal class InstallDataCollector(
    private val installDataSource: InstallDataSource,
    private val commonInstallDataSource: CommonInstallDataSource
) : SuspendTask {
    
    override suspend fun execute(): List<Installation>? {
        val result = ArrayList<Installation>()
        
        installDataSource.process()?.let { result.add(it) }
        commonInstallDataSource.fetchRuStoreReferrer()?.let { result.add(it) }
        commonInstallDataSource.fetchGetAppsReferrer()?.let { result.add(it) }
        commonInstallDataSource.fetchGalaxyReferrer()?.let { result.add(it) }
        
        // Returns null rather than an empty list when no source yields a record.
        return if (result.isNotEmpty()) result else null
    }
}
