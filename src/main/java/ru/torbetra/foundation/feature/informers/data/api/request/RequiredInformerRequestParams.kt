/*
 * Common client, page and platform fields, plus the default platform constant.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

interface RequiredInformerRequestParams {
    val client: String
    val page: String
    val platform: String

    companion object {
        const val PLATFORM = "APP_ANDROID"
    }
}
