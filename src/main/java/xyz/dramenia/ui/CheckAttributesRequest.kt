/*
 * Builds the check URL by appending each pair as a query parameter, then parses the server's JSON
 * verdict.
 */
package xyz.dramenia.ui

import android.net.Uri
import feedback.shared.sdk.api.network.entities.CheckAttributesResponse
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject

/**
 * Asks the server whether the event's LIST attributes (sent as query parameters) allow the
 * campaign.
 */
internal class CheckAttributesRequest(
    postfixParams: List<Pair<String, String>>,
    urlBuilder: ApiUrlBuilder,
    continuation: CancellableContinuation<CheckAttributesResponse>,
) : BaseRequest<CheckAttributesResponse>(
    postfixParams.fold(Uri.parse(urlBuilder.resolveUrl()).buildUpon()) { builder, (name, value) ->
        builder.appendQueryParameter(name, value)
    }.build().toString(),
    continuation,
) {
    // A missing checkAttributes key reads as false, and a missing attributes array gives an empty
    // list; the !! is reached only when the array exists.
    override fun parseResponse(body: String): CheckAttributesResponse {
        val json = JSONObject(body)
        val rejected = json.optJSONArray("attributes")
        return CheckAttributesResponse(
            json.optBoolean("checkAttributes"),
            List(rejected?.length() ?: 0) { rejected!!.getString(it) },
        )
    }
}
