package ru.telvolin.analytics.sdk2

internal class ReporterFactory(private val container: ServiceContainer) : () -> LocationAddressTracker {
    
    /**
     * Each call builds a new tracker from the container's processor.
     */
    override fun invoke(): LocationAddressTracker {
        val processor = container.eventProcessor
        val timeSource = ServiceContainer.getTimeSource(container)
        return LocationAddressTracker(processor, timeSource)
    }
}
