/*
 * Implements NetworkRepository as a thin pass-through to ApiClient, where each method makes
 * exactly one client call with its arguments as given. Only fetchConfig unwraps the client's
 * result through value, and only sendRequest converts its input before the call.
 */
package ru.telvolin.analytics.sdk2

import android.net.Uri
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest

internal class NetworkBackedRepository(val networkDataSource: ApiClient) : NetworkRepository {

    override suspend fun fetchConfig(
        input: String?,
        query: String,
        baseUrl: String?,
    ): FeatureVariants? {
        return networkDataSource.sendRequest(input, query, baseUrl).value
    }

    override suspend fun sendReport(url: String?, authToken: String): Holder<Any?> {
        return networkDataSource.postRequest(url, authToken)
    }

    override suspend fun getLinkData(batch: String?, url: Uri): Holder<DeepLinkData?> {
        return networkDataSource.loadByUri(batch, url)
    }

    override suspend fun sendCookieMatching(host: String?, userId: String?): Holder<CookieData?> {
        return networkDataSource.loadByUrl(host, userId)
    }

    override suspend fun sendRequest(
        request: ListMessageRequest,
        baseUrl: String?,
    ): Holder<Any?> {
        // The protobuf request is serialised with toByteArray and wrapped in BytesHolder, the body
        // form that loadRequest accepts.
        val byteArray = request.toByteArray()
        val requestBody = BytesHolder(
            bytes = byteArray
        )
        return networkDataSource.loadRequest(requestBody, baseUrl)
    }
}
