/*
 * Maps each Stand to a base URL of the identity API. The class is open, so a subclass can override
 * getCurrentBaseUrl to point at other hosts.
 */
package ru.torbetra.tutu_id_core.data.datasource.external

import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.Stand

/**
 * Реализация по-умолчанию имплементации [ServerProvider].
 */
open class DefaultAuthServerProvider : ServerProvider {

    /**
     * TEST, RC and PRERC share one URL. There is no else branch, so a new Stand value needs a
     * branch here or this expression stops compiling.
     */
    override fun getCurrentBaseUrl(stand: Stand): String = when (stand) {
        Stand.PROD -> PROD_BASE_URL
        Stand.TEST -> TEST_BASE_URL
        Stand.RC -> RC_BASE_URL
        Stand.PRERC -> PRERC_BASE_URL
        Stand.CUSTOM -> CUSTOM_BASE_URL
    }

    private companion object {
        private const val PROD_BASE_URL = "https://id.prod.example/id_api/"
        private const val TEST_BASE_URL = "https://id.rc.example/id_api/"
        private const val RC_BASE_URL = "https://id.rc.example/id_api/"
        private const val PRERC_BASE_URL = "https://id.rc.example/id_api/"
        private const val CUSTOM_BASE_URL = "https://id-devel.rc.example/id_api/"
    }
}
