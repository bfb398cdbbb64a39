package ru.telvolin.analytics.sdk2

import android.net.Uri
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest

/**
 * Thin adapter over ApiClient. No method here retries, catches or maps errors, so callers get
 * whatever ApiClient returns or throws.
 */
class NetworkBackedRepository(val networkDataSource: ApiClient) : NetworkRepository {

    override suspend fun fetchData(
        input: String,
        query: String,
        baseUrl: String,
    ): Holder<Message.PolicyConfig?> {
        // Only the payload of the response reaches callers; the rest of the ApiClient response is
        // dropped here.
        return networkDataSource.sendRequest(input, query, baseUrl).payload
    }

    override suspend fun fetchResponse(url: String, authToken: String): BytesHolder {
        return networkDataSource.postRequest(url, authToken)
    }

    override suspend fun fetchPair(batch: String, url: Uri): Holder<String> {
        return networkDataSource.loadByUri(batch, url)
    }

    override suspend fun fetchTextPair(host: String, userId: String): Holder<String> {
        return networkDataSource.loadByUrl(host, userId)
    }

    override suspend fun sendRequest(
        request: ListMessageRequest,
        baseUrl: String,
    ): NetworkResponse {
        // The protobuf request is sent as raw serialized bytes wrapped in BytesHolder.
        val byteArray = request.toByteArray()
        val requestBody = BytesHolder(
            value = byteArray
        )
        return networkDataSource.loadRequest(requestBody, baseUrl)
    }
}
