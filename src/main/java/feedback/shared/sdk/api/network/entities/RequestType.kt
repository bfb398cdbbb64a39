package feedback.shared.sdk.api.network.entities

/**
 * Kinds of queued requests; the request cache stores the ordinal, so the order stays.
 */
enum class RequestType {
    GET_CAMPAIGNS,
    POST_VISITS,
    POST_ANSWERS,
    POST_SCREENSHOT,
}
