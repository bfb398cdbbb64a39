/*
 * Builds a new DeviceInfoCollector2 on each call, taking its dependencies from the
 * ServiceContainer and the tag given at construction.
 */
package ru.telvolin.analytics.sdk2

internal class ServiceFactory2(
    private val container: ServiceContainer,
    private val tag: String,
) : () -> DeviceInfoCollector2 {
    @Suppress("LongParameterList")
    override fun invoke(): DeviceInfoCollector2 =
        with(container) {
            // The constructor tag goes in as mtsAdsOaid; every other argument is the container's
            // member of the same name.
            DeviceInfoCollector2(
                context = context,
                dispatchers = dispatchers,
                connectivityProvider = connectivityProvider,
                libBuildConfig = libBuildConfig,
                sessionStorage = sessionStorage,
                sdkListener = sdkListener,
                recordProcessor = recordProcessor,
                recordHandler = recordHandler,
                timeMarkProvider = timeMarkProvider,
                identityProvider = identityProvider,
                mtsAdsOaid = tag,
            )
        }
}
