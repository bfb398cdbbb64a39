package feedback.shared.sdk.api.network.entities

/**
 * resultType is 1 when the page closed the campaign and 0 when it led on; transition is 1 when the
 * campaign left through a URL or deep link.
 */
data class PageResult(
    val pageId: String,
    val resultType: Int,
    val fields: List<FieldResult>,
    val transition: Int,
)
