/*
 * Builds a tracker on each invocation: in full mode an EventTracker wired from the container's
 * services, otherwise an AnalyticsTracker2 that needs only the context. The result is typed Any,
 * so callers must cast it.
 */
package ru.telvolin.analytics.sdk2

class CollectorFactoryLambda(
    private val fullMode: Boolean,
    private val container: ServiceContainer,
) : Function0<Any> {
    override fun invoke(): Any {
        if (fullMode) {
            // Reading appStartupTrackerLazy.value forces that lazy dependency to initialize here.
            return EventTracker(
                container.dispatchers,
                container.configurationProvider,
                container.eventHandler,
                container.webSessionProvider,
                container.processorFactory,
                container.eventMapper,
                container.processor,
                container.sessionController,
                container.eventSender,
                container.suspendAction,
                container.eventCounter,
                container.deepLinkResolver,
                container.threadInfoProvider,
                container.appStartupTrackerLazy.value,
            )
        }
        return AnalyticsTracker2(container.context)
    }
}
