package feedback.shared.sdk.api.network.entities

/**
 * One field of a page. Only id, type and value are always sent; the rest depends on the type.
 */
data class Field(
    val id: String,
    val type: FieldType,
    val value: String,
    val required: Boolean?,
    val warning: String?,
    val ratingCount: Int?,
    val messages: FieldMessages?,
    val mode: ModeType?,
    val placeholder: String?,
    val buttons: FieldButtons?,
    val options: List<FieldOption>?,
    val image: FieldImage?,
)
