/*
 * Builds a new enriched event from the input. Parameters are expanded first. Automatic data is
 * then fetched in a child coroutine of the given scope while the session is acquired. Finally the
 * metadata is merged with session data, the input's ifa and the experiment variants for the
 * current flow id.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Обогащает событие: дополняет его параметры, добавляет сессионные данные, статические метаданные
 * и варианты экспериментов.
 */
class EventEnricher(
    private val input: InternalEvent,
    private val deps: EventEnrichmentProcessor
) {
    /**
     * Returns a new InternalEvent built from copies; input is not modified. The session may be
     * created here because allowCreate is true.
     */
    suspend fun enrich(scope: CoroutineScope): InternalEvent {
        val event = input.event
        val ifa = input.metaData.appStatic.ifa
        val originParams = event.contentObject
        // Error kinds and the performance/app_start pair are detected by exact string match and
        // passed to enrichParams as flags.
        val isError = input.event.eventCategory == "error" ||
            input.event.eventCategory == "sdk_error" ||
            input.event.eventCategory == "custom_error"
        val isAppStart = input.event.eventCategory == "performance" && input.event.eventAction == "app_start"
        val params = deps.enrichParams(originParams, deps.autoDataRepositoryCache, isError, isAppStart)
        // Автоданные загружаются параллельно с получением сессии
        val enricherDeferred = scope.async { EnrichmentScopeJob(input, deps).invoke() }

        // This runs while the async fetch is in flight. The deferred reaches enrichMetaData only
        // after the session is acquired.
        val sessionDetails = deps.sessionController.acquireSession(allowCreate = true, isPriority = input.isPriority())

        val origin = event.copy(contentObject = params)
        val enrichedMeta = MetricsEnricher.enrichMetaData(enricherDeferred)

        val session = SessionData(
            sessionDetails.sessionId,
            sessionDetails.eventIndexInSession,
            sessionDetails.sessionActivationsCount,
            sessionDetails.sessionCountForDevice.toInt()
        )

        // The deeplink id is resolved only when the action is deeplink, a session id exists and
        // deeplink_route is a String. Otherwise it stays null.
        val deeplinkRouteId = if (event.eventAction == "deeplink") {
            sessionDetails.sessionId?.let { sessionId ->
                (event.contentObject["deeplink_route"] as? String)?.let { route ->
                    deps.sessionController.resolveDeeplinkId(sessionId, route)
                }
            }
        } else null

        val sessionWithDeeplink = session.copy(deeplinkRouteId = deeplinkRouteId)
        // The ifa read from the input replaces the value in the enriched metadata.
        val staticMetaData = enrichedMeta.appStatic.copy(ifa = ifa)

        val flowId = deps.configProvider.configFlow.value.flowId

        val experimentVariants = deps.experimentVariantsRepository.fetch(flowId)

        val metaData = enrichedMeta.copy(
            session = sessionWithDeeplink,
            appStatic = staticMetaData,
            experimentVariants = experimentVariants
        )

        return InternalEvent(
            origin,
            metaData
        )
    }
}
