/*
 * Converts a TutuAnalyticConfig into the Parcelable Configuration by copying each field one to
 * one. The only field that changes name is applications, which becomes checkableApplications.
 */
package ru.torbetra.analytics.impl.userway.model.mapper

import javax.inject.Inject

import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration
import ru.torbetra.analytics.impl.userway.tracker.TutuAnalyticConfig

class ConfigurationMapper @Inject constructor() : Mapper<TutuAnalyticConfig, Configuration> {
    override fun map(config: TutuAnalyticConfig): Configuration {
        // No value is checked or adjusted here, so limits such as bufferSize and tryLimit pass
        // through exactly as the config gives them.
        return Configuration(
            applicationVersion = config.applicationVersion,
            platformName = config.platformName,
            applicationType = config.applicationType,
            sessionId = config.sessionId,
            bufferSize = config.bufferSize,
            packageSize = config.packageSize,
            uploadPeriodicTime = config.uploadPeriodicTime,
            retryTime = config.retryTime,
            tryLimit = config.tryLimit,
            checkableApplications = config.applications
        )
    }
}
