package feedback.shared.sdk.api.network.entities

/**
 * An attribute the starting event must carry; LIST attributes are checked by the server.
 */
data class TargetingAttribute(
    val attributeName: String,
    val rule: AttributeRule,
)
