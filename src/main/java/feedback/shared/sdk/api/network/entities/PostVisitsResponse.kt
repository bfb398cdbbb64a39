/*
 * Reply to posting visits, carrying only a status string.
 */
package feedback.shared.sdk.api.network.entities

data class PostVisitsResponse(
    val status: String,
)
