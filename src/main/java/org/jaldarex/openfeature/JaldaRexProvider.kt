/*
 * Fetches every flag for one context in a single POST during initialize and keeps the results in a
 * map keyed by flag key, along with the last ETag. Boolean lookups read only that map and send no
 * request. Until initialize succeeds the map is empty, so every lookup returns its default with
 * reason ERROR. evaluateFlags sends the stored ETag as If-None-Match. A 304 leaves the map as it
 * is, and a 200 replaces both the map and the ETag.
 */
package org.jaldarex.openfeature

import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import dev.openfeature.sdk.EvaluationContext
import dev.openfeature.sdk.FeatureProvider
import dev.openfeature.sdk.ProviderEvaluation
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.jaldarex.openfeature.bean.JaldaRexOptions
import org.jaldarex.openfeature.ofrep.enum_.BulkEvaluationStatus
import org.jaldarex.openfeature.ofrep.error.OfrepError

/**
 * OpenFeature provider of the flags relay proxy over OFREP (the provider library is not served;
 * this is its working replacement): one bulk evaluation of every flag for the evaluation context,
 * answered from its cache afterwards.
 */
class JaldaRexProvider(private val options: JaldaRexOptions) : FeatureProvider {

    /**
     * NOT_READY until initialize finishes. After that it is READY if the first fetch succeeded, or
     * ERROR if it threw an OfrepError or IOException.
     */
    enum class ProviderStatus { NOT_READY, READY, ERROR }

    /**
     * Volatile, so a status written by the suspending initialize is visible to other threads. Only
     * this class writes it.
     */
    @Volatile
    var providerStatus: ProviderStatus = ProviderStatus.NOT_READY
        private set

    /**
     * value is a Boolean, Number or String, or null when the JSON value is missing or not a
     * primitive.
     */
    private class Evaluation(val value: Any?, val variant: String?, val reason: String?)

    /**
     * Replaced whole on each 200 and never changed in place, so a reader sees either the old map
     * or the new one.
     */
    @Volatile
    private var evaluations: Map<String, Evaluation> = emptyMap()

    /**
     * ETag of the last 200 response. It stays null until then, and becomes null again when a 200
     * carries no ETag.
     */
    @Volatile
    private var etag: String? = null

    /**
     * Built on first use. callTimeout bounds the whole call, 10_000 ms with the default options.
     */
    private val client by lazy {
        OkHttpClient.Builder().callTimeout(options.timeoutMs, TimeUnit.MILLISECONDS).build()
    }

    override suspend fun initialize(initialContext: EvaluationContext?) {
        providerStatus = try {
            // Checked before any request because the path is appended as is: endpoint "base/"
            // gives "base/ofrep/v1/evaluate/flags", while without the slash the two would fuse.
            if (!options.endpoint.endsWith("/")) throw OfrepError.InvalidOptionsError("endpoint must end with '/'")
            evaluateFlags(initialContext)
            ProviderStatus.READY
        } catch (e: OfrepError) {
            ProviderStatus.ERROR
        } catch (e: java.io.IOException) {
            ProviderStatus.ERROR
        }
    }

    /**
     * Posts the context to ofrep/v1/evaluate/flags and keeps the returned flags; a 304 keeps the
     * cached ones.
     */
    internal fun evaluateFlags(context: EvaluationContext?): BulkEvaluationStatus {
        // Only the targeting key is sent. JsonPrimitive quotes and escapes it, and a null context
        // or key is sent as an empty string.
        val body = """{"context":{"targetingKey":${JsonPrimitive(context?.getTargetingKey().orEmpty())}}}"""
        val request = Request.Builder()
            .url(options.endpoint + "ofrep/v1/evaluate/flags")
            .post(body.toRequestBody("application/json".toMediaType()))
            .apply { etag?.let { header("If-None-Match", it) } }
            .build()
        // use closes the response on every branch, including those that throw.
        client.newCall(request).execute().use { response ->
            return when (response.code) {
                200 -> {
                    // parseFlags runs before either field is assigned, so a parse failure keeps
                    // both the old map and the old ETag.
                    evaluations = parseFlags(response.body?.string().orEmpty())
                    etag = response.header("ETag")
                    BulkEvaluationStatus.SUCCESS_UPDATED
                }
                // Nothing changed for the ETag that was sent, so the cached map stays.
                304 -> BulkEvaluationStatus.SUCCESS_NO_CHANGE
                // Each of these statuses throws its own OfrepError holding the response. Any
                // status not listed here falls to UnexpectedResponseError.
                401 -> throw OfrepError.ApiUnauthorizedError(response)
                403 -> throw OfrepError.ForbiddenError(response)
                429 -> throw OfrepError.ApiTooManyRequestsError(response)
                else -> throw OfrepError.UnexpectedResponseError(response)
            }
        }
    }

    private fun parseFlags(json: String): Map<String, Evaluation> = try {
        // Expects an object whose "flags" array holds objects with "key" and optional "value",
        // "variant" and "reason". A missing array or key fails the whole parse. When keys repeat,
        // associate keeps the later entry.
        JsonParser.parseString(json).asJsonObject.getAsJsonArray("flags").associate { element ->
            val flag = element.asJsonObject
            // An object or array given as value counts as no value.
            val value = flag.get("value")?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            flag.get("key").asString to Evaluation(
                value = when {
                    value == null -> null
                    // Booleans are checked first and numbers stay Number, so a JSON 1 is never
                    // read as true.
                    value.isBoolean -> value.asBoolean
                    value.isNumber -> value.asNumber
                    else -> value.asString
                },
                variant = flag.get("variant")?.takeIf { it.isJsonPrimitive }?.asString,
                reason = flag.get("reason")?.takeIf { it.isJsonPrimitive }?.asString,
            )
        }
    } catch (e: Exception) {
        throw OfrepError.UnmarshallError(e)
    }

    override fun getBooleanEvaluation(
        key: String,
        defaultValue: Boolean,
        context: EvaluationContext?,
    ): ProviderEvaluation<Boolean> {
        // A flag missing from the last fetch, or any lookup made before a fetch succeeded, returns
        // the default with reason ERROR.
        val evaluation = evaluations[key]
            ?: return ProviderEvaluation(defaultValue, reason = "ERROR", errorMessage = "flag $key not found")
        // Only a JSON true or false passes. A string "true" or a number also returns the default.
        val value = evaluation.value as? Boolean
            ?: return ProviderEvaluation(defaultValue, reason = "ERROR", errorMessage = "flag $key is not a boolean")
        return ProviderEvaluation(value, evaluation.variant, evaluation.reason)
    }
}
