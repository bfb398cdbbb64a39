package feedback.shared.sdk.api.network.entities

/**
 * A trigger's event name. The server may send it as a string or a number (see TargetingValueAdapter).
 */
data class TargetingValue(
    val string: String,
)
