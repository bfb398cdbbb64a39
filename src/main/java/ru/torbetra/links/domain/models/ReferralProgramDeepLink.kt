/*
 * Referral deep links: either a parameterless inviter case or a referral carrying the inviter's
 * hash.
 */
package ru.torbetra.links.domain.models

sealed class ReferralProgramDeepLink : DeepLink() {
    data object Inviter : ReferralProgramDeepLink()
    data class Referral(val inviterHash: String) : ReferralProgramDeepLink()
}
