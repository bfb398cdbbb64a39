/*
 * Request for the toggles status. The URL comes from ApiUrlBuilder, the continuation goes to
 * BaseRequest, and parseResponse turns the JSON body into a GetTogglesResponse.
 */
package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.GetTogglesResponse
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

internal class GetTogglesRequest(
    urlBuilder: ApiUrlBuilder,
    cancelableContinuation: CancellableContinuation<GetTogglesResponse>,
) : BaseRequest<GetTogglesResponse>(urlBuilder.resolveUrl(), cancelableContinuation) {
    override fun parseResponse(body: String): GetTogglesResponse {
        val jsonObject = JSONObject(body)
        // optBoolean yields false when togglesStatus is missing or cannot be read as a boolean, so
        // an absent key reads as off.
        return GetTogglesResponse(jsonObject.optBoolean("togglesStatus"))
    }
}
