/*
 * Tests a condition applies to an answer: equal, contain, filled, unfilled.
 */
package feedback.shared.sdk.api.network.entities

enum class TransformRule {
    EQUAL,
    CONTAIN,
    FILLED,
    UNFILLED,
}
