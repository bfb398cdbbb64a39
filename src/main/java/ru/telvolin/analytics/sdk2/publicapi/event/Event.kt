/*
 * Defines the kinds of events the SDK accepts, each a plain class nested in the marker interface
 * Event. CustomEvent, ScreenEvent and ErrorEvent take an optional parameter map and expose it as a
 * never-null customDimensions. AppEvent takes its map directly and defaults it to empty. The two
 * e-commerce events pair an EcommerceEventName with a UA or GA4 payload. None of these is a data
 * class, so two events with equal fields are not equal.
 */
package ru.telvolin.analytics.sdk2.publicapi.event

import ru.telvolin.analytics.sdk2.publicapi.event.ecommercecontract.ga4.EcommerceGA4
import ru.telvolin.analytics.sdk2.publicapi.event.ecommercecontract.ua.EcommerceUA

/**
 * An event given to [ru.telvolin.analytics.sdk2.publicapi.api.MtsAnalyticsApi.track]. The SDK maps
 * each kind to its own message; the custom parameters travel as custom dimensions.
 */
interface Event {

    /**
     * screenName is optional here. eventParams is only a constructor parameter, not a property, so
     * the map is reachable only through customDimensions.
     */
    class CustomEvent(
        val eventName: String,
        val screenName: String? = null,
        eventParams: Map<String, Any?>? = null,
    ) : Event {
        /**
         * A null eventParams yields an empty map. A non-null map is kept as the same object, so
         * later changes to a mutable map passed in show up here.
         */
        val customDimensions: Map<String, Any?> = eventParams ?: emptyMap()
    }

    /**
     * Same shape as CustomEvent, but screenName is required and cannot be null.
     */
    class ScreenEvent(
        val eventName: String,
        val screenName: String,
        eventParams: Map<String, Any?>? = null,
    ) : Event {
        val customDimensions: Map<String, Any?> = eventParams ?: emptyMap()
    }

    /**
     * errMsg is required. throwable and screenName default to null, and parameters feeds
     * customDimensions as in the other events.
     */
    class ErrorEvent(
        val errMsg: String,
        val throwable: Throwable? = null,
        val screenName: String? = null,
        parameters: Map<String, Any?>? = null,
    ) : Event {
        val customDimensions: Map<String, Any?> = parameters ?: emptyMap()
    }

    /** An event with the standard dimensions of the analytics scheme; null fields are not sent. */
    class AppEvent(
        val eventName: String? = null,
        val customDimensions: Map<String, Any?> = emptyMap(),
        val timeStamp: String? = null,
        val clientId: String? = null,
        val mClientId: String? = null,
        val sessionId: String? = null,
        val hitId: String? = null,
        val screenName: String? = null,
        val eventLabel: String? = null,
        val eventCategory: String? = null,
        val eventContent: String? = null,
        val eventContext: String? = null,
        val eventValue: Number? = null,
        val interactionType: String? = null,
        val eventAction: String? = null,
        val touchPoint: String? = null,
        val buttonLocation: String? = null,
        val projectName: String? = null,
        val region: String? = null,
        val currentTariff: String? = null,
        val userAuth: String? = null,
        val userId: String? = null,
        val profileType: String? = null,
        val appsflyerID: String? = null,
        val grClientId: String? = null,
        val mtsIdAuthState: String? = null,
        val grId: String? = null,
        val aId: String? = null,
        val dId: String? = null,
        val multiAccountType: String? = null,
        val accountType: String? = null,
        val productId: String? = null,
        val productName: String? = null,
        val productCategory: String? = null,
        val filterName: String? = null,
        val funnelName: String? = null,
        val funnelStep: String? = null,
        val formId: String? = null,
        val formOrderId: String? = null,
        val bannerName: String? = null,
        val bannerId: String? = null,
        val abName: String? = null,
        val abVariant: String? = null,
        val paymentType: String? = null,
        val deliveryType: String? = null,
        val eventPosition: String? = null,
        val eventProductPromoLabel: String? = null,
        val eventProductAvailable: String? = null,
        val eventProductDeliveryTerms: String? = null,
        val appTheme: String? = null,
        val eco: String? = null,
    ) : Event

    /** Universal Analytics e-commerce event; [eventName] is sent as the "event" field. */
    class EcommerceUAEvent(
        val eventName: EcommerceEventName,
        val ecommerceUA: EcommerceUA,
        val ecommerceParameters: Map<String, Any?>? = null,
        val customParameters: Map<String, Any?>? = null,
    ) : Event

    /** GA4 e-commerce event. */
    class EcommerceGA4Event(
        val eventName: EcommerceEventName,
        val ecommerceGA4: EcommerceGA4,
        val customParameters: Map<String, Any>? = null,
    ) : Event

    /**
     * Wraps the name as a raw string with no check. As a plain class it compares by identity, so
     * two instances with the same value are not equal.
     */
    class EcommerceEventName(val value: String)
}
