/*
 * Rule kinds for a targeting attribute; LIST is the only one.
 */
package feedback.shared.sdk.api.network.entities

enum class AttributeRule {
    LIST,
}
