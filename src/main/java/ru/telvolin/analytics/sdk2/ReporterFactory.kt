package ru.telvolin.analytics.sdk2

internal class ReporterFactory(private val container: ServiceContainer) : () -> LocationAddressTracker {
    
    /**
     * Each call builds a new tracker over a reverse geocoder of the container's context and settings.
     */
    override fun invoke(): LocationAddressTracker {
        val processor = ReverseGeocoder(container.context, container.sdkSettings.value)
        val timeSource = TimeProvider()
        return LocationAddressTracker(processor, timeSource)
    }
}
