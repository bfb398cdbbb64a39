package feedback.shared.sdk.api.network.entities

/**
 * The page, and the field on it, whose answer a condition reads.
 */
data class TransformFrom(
    val page: String,
    val field: String?,
)
