/*
 * Groups application and device details into the single value that withLegacyHeadersInterceptor
 * takes.
 */
package ru.torbetra.network.api.legacy.model

class AdditionalData(
    val applicationData: ApplicationData,
    val deviceData: DeviceData
)
