package feedback.shared.sdk.api.network.entities

/**
 * Where a transform leads: the field or button it shows, or the page, URL or deep link it opens.
 */
data class TransformTo(
    val action: TransformAction,
    val type: TransformType,
    val value: String,
    val queryParams: TransformQueryParams?,
)
