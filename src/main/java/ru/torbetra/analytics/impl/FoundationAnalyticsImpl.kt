/*
 * Adapts the foundation Analytics interface onto this module's sinks by routing each event by its
 * EventType. Standard events go to the API analytics, user-way events to UserWay, funnel events to
 * FunnelTracker and media events to Weborama; revenue and flight events are dropped. The
 * deprecated send takes raw values. sendEvent takes AnalyticsParam wrappers and unwraps them with
 * mapToAnalyticsParamValues for the sinks that expect plain values. User-way events go the other
 * way: send turns raw values into AnalyticsParam.String, so both entry points build a UserWayEvent
 * from typed params.
 */
package ru.torbetra.analytics.impl

import javax.inject.Inject
import ru.torbetra.analytics.api.FunnelTracker
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.Weborama
import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.analytics.api.Analytics as ApiAnalytics
import ru.torbetra.analytics.api.event.EventType as ApiEventType

internal class FoundationAnalyticsImpl @Inject constructor() : Analytics {

    @Deprecated(
        message = """Method uses `Any` interface for the params argument and will be removed in the future releases. Please use `sendEvent` instead.""",
        replaceWith = ReplaceWith("sendEvent(event, type, params)"),
        level = DeprecationLevel.WARNING
    )
    override fun send(
        event: String,
        type: EventType,
        params: Map<String, Any>
    ) {
        when (type) {
            EventType.Standard -> ApiAnalytics.send(event = event, params = params)
            is EventType.UserWay -> {
                // Every value is turned into text with toString, so 42 becomes
                // AnalyticsParam.String("42"); on this path user-way params lose their original
                // type.
                UserWay.send(
                    event = createUserWayEvent(
                        event = event,
                        type = type.type,
                        params = params.mapValues { (_, value) ->
                            AnalyticsParam.String(value.toString())
                        }
                    )
                )
            }

            is EventType.Funnel -> {
                FunnelTracker.sendEvent(
                    name = event,
                    params = params,
                    type = type.type
                )
            }

            // Revenue and Flight events are accepted and silently dropped on both entry points.
            EventType.Revenue -> {
                // Do nothing
            }

            EventType.Flight -> {
                // Do nothing
            }

            // Raw params pass straight to Weborama without conversion.
            EventType.MediaInstinct -> {
                Weborama.sendEvent(params = params)
            }
        }
    }

    /**
     * Mirrors send branch for branch, but keeps typed params for user-way events and unwraps them
     * for every other sink.
     */
    override fun sendEvent(event: String, type: EventType, params: Map<String, AnalyticsParam>) {
        when (type) {
            EventType.Standard -> {
                ApiAnalytics.send(
                    event = event,
                    params = mapToAnalyticsParamValues(params = params)
                )
            }

            is EventType.UserWay -> {
                // Typed params are passed through as they are, unlike send, which turns them into
                // strings.
                UserWay.send(
                    event = createUserWayEvent(event = event, type = type.type, params = params)
                )
            }

            is EventType.Funnel -> {
                FunnelTracker.sendEvent(
                    name = event,
                    params = mapToAnalyticsParamValues(params),
                    type = type.type
                )
            }

            EventType.Revenue -> {
                // Do nothing
            }

            EventType.Flight -> {
                // Do nothing
            }

            EventType.MediaInstinct -> {
                Weborama.sendEvent(params = mapToAnalyticsParamValues(params = params))
            }
        }
    }

    /**
     * Maps the foundation user-way type one-to-one onto the API EventType, so ACTION becomes
     * ApiEventType.ACTION, and wraps the name and params in a UserWayEvent.
     */
    private fun createUserWayEvent(
        event: String,
        type: EventType.UserWay.Type,
        params: Map<String, AnalyticsParam>
    ): BaseUserWayEvent {
        return UserWayEvent(
            eventName = event,
            eventType = when (type) {
                EventType.UserWay.Type.PAGE -> ApiEventType.PAGE
                EventType.UserWay.Type.ACTION -> ApiEventType.ACTION
                EventType.UserWay.Type.SPECIAL -> ApiEventType.SPECIAL
            },
            params = params
        )
    }

    /**
     * Copies each param's wrapped value into a new map under the same key; an empty input gives an
     * empty map.
     */
    private fun mapToAnalyticsParamValues(
        params: Map<String, AnalyticsParam>
    ): Map<String, Any> {
        val mutableParams = mutableMapOf<String, Any>()
        params.forEach { (key, param) ->
            mutableParams[key] = param.value
        }

        return mutableParams
    }
}
