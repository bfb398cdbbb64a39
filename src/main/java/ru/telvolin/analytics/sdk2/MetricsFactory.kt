package ru.telvolin.analytics.sdk2

class MetricsFactory(
    private val owner: SdkComponent
) {
    operator fun invoke(): FingerprintInfoProvider {
        // Each call builds a new provider over a new ServiceContainer2.
        return FingerprintInfoProvider(ServiceContainer2(owner.context, owner.deviceInfoProvider.value, owner.fingerprintSettings))
    }

}
