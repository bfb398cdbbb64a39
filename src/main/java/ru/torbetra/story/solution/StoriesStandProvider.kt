/*
 * Maps the server configuration's current stand to a stories stand carrying the story feed base
 * URL: production, release candidate, or a custom host built from the configured stand name. Any
 * stand other than production or custom falls back to the release-candidate URL.
 */
package ru.torbetra.story.solution

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.network.api.config.ServerConfig

@SolutionScope
internal class StoriesStandProvider @Inject constructor(
    private val serverConfig: ServerConfig
) {

    sealed class StoriesStand(val baseUrl: String) {
        data object Prod : StoriesStand(PROD_STAND_BASE_URL)
        data object RC : StoriesStand(RC_STAND_BASE_URL)
        /**
         * The configured name becomes the leftmost host label under the release-candidate domain,
         * inserted without validation or escaping.
         */
        class Custom(name: String) : StoriesStand("https://${name}.rc.company.example/")
    }

    fun stand(): StoriesStand =
        when (serverConfig.stand()) {
            Stand.PROD -> StoriesStand.Prod
            Stand.CUSTOM -> StoriesStand.Custom(
                serverConfig.customStandName
            )

            else -> StoriesStand.RC
        }

    private companion object {
        const val PROD_STAND_BASE_URL = "https://storyfeed.company.example/"
        const val RC_STAND_BASE_URL = "https://storyfeed.rc.company.example/"
    }
}
