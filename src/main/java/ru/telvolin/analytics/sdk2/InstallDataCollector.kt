package ru.telvolin.analytics.sdk2

internal class InstallDataCollector(
    private val installDataSource: Processor2,
    private val commonInstallDataSource: SendStrategy
) : SuspendTask {
    
    /**
     * Runs the four steps in fixed order, skipping null results; returns null rather than an empty
     * list.
     */
    override suspend fun execute(): List<Installation>? {
        val result = ArrayList<Installation>()
        
        installDataSource.process()?.let { result.add(it) }
        commonInstallDataSource.flush()?.let { result.add(it) }
        commonInstallDataSource.retry()?.let { result.add(it) }
        commonInstallDataSource.upload()?.let { result.add(it) }
        
        return if (result.isNotEmpty()) result else null
    }
}
