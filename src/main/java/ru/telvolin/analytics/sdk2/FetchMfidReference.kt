package ru.telvolin.analytics.sdk2

/** The FetchMfidReference class is a reference to fetching the MFID. */
class FetchMfidReference(private val configRepository: AnalyticsConfigRepository) : suspend () -> Any? {
	/**
	 * Initiates fetching the MFID from the repository.
	 * @return The result of the fetchMFID call.
	 */
	override suspend operator fun invoke(): Any? {
		// The result is passed through untyped, so callers must cast the Any? value.
		return configRepository.fetchMFID()
	}
}
