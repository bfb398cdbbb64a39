/*
 * Deep link carrying only the checkWinner flag, which has no default.
 */
package ru.torbetra.links.domain.models

data class BenefitsDeepLink(
    val checkWinner: Boolean
): DeepLink()
