/*
 * Builds the Room database for analytics on each call. With useFlowId the file name takes the
 * config's flow id as its suffix; otherwise it takes a fixed suffix. The database is recreated
 * with its data dropped whenever the schema changes without a matching migration.
 */
package ru.telvolin.analytics.sdk2

import androidx.room.Room
import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase
import ru.telvolin.analytics.sdk2.publicapi.config.MtsAnalyticsConfig

internal class AnalyticsDatabaseFactory(
    private val container: ServiceContainer,
    private val config: MtsAnalyticsConfig,
    private val useFlowId: Boolean
) : () -> AnalyticsDatabase {
    
    override fun invoke(): AnalyticsDatabase {
        val context = container.context
        val appKey = config.flowId
        // With useFlowId false, every flow id maps to the same database file.
        val suffix = if (useFlowId) appKey else "empty"
        
        return Room.databaseBuilder(
            context,
            AnalyticsDatabase::class.java,
            ServiceContainer.databaseName(suffix)
        ).fallbackToDestructiveMigration().build()
    }
}
