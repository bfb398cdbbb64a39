/*
 * Maps loyalty links to loyalty destinations by path. Any link whose first path segment is not
 * "promo" becomes the generic LoyaltyDeepLink. Under "promo", the second segment picks a referral
 * or seasonal link.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.LoyaltyAutumnDeepLink
import ru.torbetra.links.domain.models.LoyaltyDeepLink
import ru.torbetra.links.domain.models.LoyaltyWinterDeepLink
import ru.torbetra.links.domain.models.ReferralProgramDeepLink

private const val INVITER_HASH = "inviter_hash"

class LoyaltyDeepLinkParser @Inject constructor() {
    fun parse(link: Uri): Either<Link, LinkParsingErrorCause> {

        // For example, "/rewards/winter" returns LoyaltyDeepLink here, because the first segment
        // is not "promo".
        if (link.pathSegments?.getOrNull(0) != "promo") return LoyaltyDeepLink.either()

        // A missing second segment, such as in "/promo", falls to the else branch.
        return when (link.pathSegments?.getOrNull(1)) {
            "inviter" -> ReferralProgramDeepLink.Inviter.either()
            "referral" -> {
                // The referral link requires inviter_hash; when the parameter is absent, a
                // fieldNotFound error names it.
                val inviter = link.getQueryParameter(INVITER_HASH)
                inviter?.let { ReferralProgramDeepLink.Referral(inviter).either() }
                    ?: LinkParsingErrorCause.fieldNotFound(INVITER_HASH).either()
            }

            "autumn" -> LoyaltyAutumnDeepLink.either()
            "winter" -> LoyaltyWinterDeepLink.either()
            else -> {
                // An unrecognised promo segment, such as "/promo/summer", falls back to the
                // generic loyalty link rather than an error.
                LoyaltyDeepLink.either()
            }
        }
    }
}
