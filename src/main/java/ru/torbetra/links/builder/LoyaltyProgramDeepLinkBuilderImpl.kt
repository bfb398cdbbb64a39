package ru.torbetra.links.builder

import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

class LoyaltyProgramDeepLinkBuilderImpl @Inject constructor(
    private val applicationInfoProvider: ApplicationInfoProvider
) : LoyaltyProgramDeepLinkBuilder {

    override fun buildForCurrentApplication(): String? {
        // Only an application for which isPtt is true gets the link. Every other application
        // gets null.
        return if (applicationInfoProvider.isPtt) {
            "tututransportapp://loyalty"
        } else {
            null
        }
    }
}
