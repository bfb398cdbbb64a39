/*
 * Picks the auth base URL for a given stand. CUSTOM always gets the fixed CUSTOM_BASE_URL, and
 * every other stand falls back to the parent provider's choice.
 */
package ru.torbetra.network.impl

import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.tutu_id_core.data.datasource.external.DefaultAuthServerProvider

/**
 * Отдельный сервер для стенда CUSTOM
 */
class TutuIdServerProvider : DefaultAuthServerProvider() {
    override fun getCurrentBaseUrl(stand: Stand): String {
        return when (stand) {
            Stand.CUSTOM -> CUSTOM_BASE_URL
            else -> super.getCurrentBaseUrl(stand)
        }
    }

    private companion object {
        const val CUSTOM_BASE_URL = "https://auth.custom.example/api/"
    }
}
