package feedback.shared.sdk.api.network.entities

/**
 * Query parameters added to a URL transform: system names (see UriQueryHelper) and user attribute
 * names.
 */
data class TransformQueryParams(
    val system: List<String>,
    val user: List<String>,
)
