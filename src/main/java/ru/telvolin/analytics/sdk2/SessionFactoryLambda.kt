package ru.telvolin.analytics.sdk2

/** A helper class that creates the EventPipeline. */
class SessionFactoryLambda(private val container: ServiceContainer) : Function0<EventPipeline> {
	/** Creates the EventPipeline, assembling all dependencies from the container. */
	override fun invoke(): EventPipeline {
		// Each call constructs a new EventPipeline, so callers that need one shared pipeline must
		// keep the result.
		return EventPipeline(
			container.sessionManager.value,
			container.eventRepository(),
			container.settingsRepository.value,
			container.ecommerceRepository.value,
			container.coroutineScope(),
			container.eventSender.value,
			container.deviceInfoProvider(),
			container.appInfoProvider(),
			container.logger()
		)
	}
}
