// Stand-in for the OpenFeature Kotlin SDK (dev.openfeature:kotlin-sdk is not served): the context
// a flag is evaluated for.
package dev.openfeature.sdk

interface EvaluationContext {
    fun getTargetingKey(): String
}

class ImmutableContext(private val targetingKey: String = "") : EvaluationContext {
    override fun getTargetingKey(): String = targetingKey

    override fun toString(): String = "ImmutableContext(targetingKey=$targetingKey)"
}
