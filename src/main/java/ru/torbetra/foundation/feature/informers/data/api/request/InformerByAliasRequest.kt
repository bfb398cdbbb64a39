/*
 * Serializable request naming an informer by alias, plus the shared client, page and platform
 * fields; platform defaults to APP_ANDROID.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.Serializable

@Serializable
data class InformerByAliasRequest(
    val alias: String,
    override val client: String,
    override val page: String,
    override val platform: String = "APP_ANDROID",
) : RequiredInformerRequestParams
