package feedback.shared.sdk.api.network.entities

/**
 * Whether the event's LIST attributes allow the campaign; attributes names the rejected ones.
 */
data class CheckAttributesResponse(
    val checkAttributes: Boolean,
    val attributes: List<String>,
)
