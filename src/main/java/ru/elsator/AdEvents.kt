package ru.elsator

/**
 * Tracking URLs of one ad. Each list is cleared by [EventDispatcher] once it has been sent, so a
 * non-null list means that event has not been tracked yet.
 */
class AdEvents(load: List<String>? = null, impressions: List<String>?, clicks: List<String>?) {
    var loadUrls: List<String>? = load
    var showUrls: List<String>? = impressions
    var clickUrls: List<String>? = clicks
    /** The VAST error URLs of a video ad; null when it has none. */
    var errorTracking: List<String>? = null
}
