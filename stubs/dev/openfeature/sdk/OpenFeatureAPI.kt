// Stand-in for the OpenFeature Kotlin SDK (dev.openfeature:kotlin-sdk is not served): the global
// API that holds the provider, the evaluation context and the hooks, and the client that evaluates
// flags through them. Without a provider every flag has its default value.
package dev.openfeature.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

object OpenFeatureAPI {

    @Volatile
    internal var provider: FeatureProvider? = null
        private set

    @Volatile
    internal var context: EvaluationContext? = null
        private set

    internal val hooks: MutableList<Hook<*>> = mutableListOf()

    fun addHooks(hooks: List<Hook<*>>) {
        synchronized(this.hooks) { this.hooks.addAll(hooks) }
    }

    suspend fun setProviderAndWait(
        provider: FeatureProvider,
        dispatcher: CoroutineDispatcher,
        initialContext: EvaluationContext? = null,
    ) {
        withContext(dispatcher) { provider.initialize(initialContext) }
        this.context = initialContext
        this.provider = provider
    }

    fun getClient(name: String? = null): Client = Client(name)
}

class Client internal constructor(val name: String?) {

    @Suppress("UNCHECKED_CAST")
    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        val context = OpenFeatureAPI.context
        val hookContext = HookContext(key, FlagValueType.BOOLEAN, defaultValue, context)
        // Only the global hooks run here; OpenFeature also runs the client's and the provider's
        // hooks.
        val hooks = synchronized(OpenFeatureAPI.hooks) { OpenFeatureAPI.hooks.toList() }
            .map { it as Hook<Boolean> }
            .filter { it.supportsFlagValueType(FlagValueType.BOOLEAN) }
        // This stub has no finallyAfter stage, which OpenFeature hooks get after both the success
        // and the error path.
        return try {
            hooks.forEach { it.before(hookContext, emptyMap()) }
            val evaluation = OpenFeatureAPI.provider?.getBooleanEvaluation(key, defaultValue, context)
                ?: ProviderEvaluation(defaultValue, reason = "DEFAULT")
            val details = FlagEvaluationDetails(key, evaluation.value, evaluation.variant, evaluation.reason, evaluation.errorMessage)
            hooks.forEach { it.after(hookContext, details, emptyMap()) }
            evaluation.value
        } catch (e: Exception) {
            hooks.forEach { it.error(hookContext, e, emptyMap()) }
            defaultValue
        }
    }
}
