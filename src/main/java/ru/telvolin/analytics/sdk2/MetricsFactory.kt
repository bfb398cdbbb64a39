package ru.telvolin.analytics.sdk2

class MetricsFactory(
    private val owner: SdkComponent
) {
    operator fun invoke(): FingerprintInfoProvider {
        // Each call builds a new provider over a new FingerPrinter.
        return FingerprintInfoProvider(FingerPrinter(owner.context, owner.deviceInfoProvider.value, owner.fingerprintSettings))
    }

}
