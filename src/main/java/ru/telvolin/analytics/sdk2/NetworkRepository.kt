package ru.telvolin.analytics.sdk2

import android.net.Uri
import ru.telvolin.analytics.sdk2.proto.ListMessageRequest

/**
 * The SDK's requests to its servers ([NetworkBackedRepository] hands each on to the [ApiClient]): the experiments
 * config, the identity latency report, deep-link data, cookie matching and the protobuf events upload.
 */
internal interface NetworkRepository {
    suspend fun fetchConfig(userAgent: String?, flowId: String, clientId: String?): FeatureVariants?

    suspend fun sendReport(userAgent: String?, payload: String): Holder<Any?>

    suspend fun getLinkData(userAgent: String?, uri: Uri): Holder<DeepLinkData?>

    suspend fun sendCookieMatching(userAgent: String?, maId: String?): Holder<CookieData?>

    suspend fun sendRequest(request: ListMessageRequest, userAgent: String?): Holder<Any?>
}
