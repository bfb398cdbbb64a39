/*
 * Builds a success result from deep link data, dropping null-valued params so the unchecked cast
 * holds.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult

internal fun DeepLinkData.toSuccess(): DeepLinkResult.Success {
    @Suppress("UNCHECKED_CAST")
    return DeepLinkResult.Success(location, params.filterValues { it != null } as Map<String, Any>)
}
