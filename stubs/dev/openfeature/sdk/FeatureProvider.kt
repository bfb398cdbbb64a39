// Stand-in for the OpenFeature Kotlin SDK (dev.openfeature:kotlin-sdk is not served): what a flag
// provider implements, and the result of one evaluation.
package dev.openfeature.sdk

/**
 * Only boolean flags exist in this stub; OpenFeature also defines string, integer, double and
 * object flag types and evaluations.
 */
enum class FlagValueType { BOOLEAN }

interface FeatureProvider {
    suspend fun initialize(initialContext: EvaluationContext?)

    fun getBooleanEvaluation(key: String, defaultValue: Boolean, context: EvaluationContext?): ProviderEvaluation<Boolean>
}

data class ProviderEvaluation<T>(
    val value: T,
    val variant: String? = null,
    val reason: String? = null,
    val errorMessage: String? = null,
)

data class FlagEvaluationDetails<T>(
    val flagKey: String,
    val value: T,
    val variant: String? = null,
    val reason: String? = null,
    val errorMessage: String? = null,
)

data class HookContext<T>(
    val flagKey: String,
    val type: FlagValueType,
    val defaultValue: T,
    val ctx: EvaluationContext?,
)

interface Hook<T> {
    fun before(ctx: HookContext<T>, hints: Map<String, Any>) = Unit

    fun after(ctx: HookContext<T>, details: FlagEvaluationDetails<T>, hints: Map<String, Any>) = Unit

    fun error(ctx: HookContext<T>, error: Exception, hints: Map<String, Any>) = Unit

    fun supportsFlagValueType(flagValueType: FlagValueType): Boolean = true
}
