/*
 * Parameterless deep link destination declared as one data object instance.
 */
package ru.torbetra.links.domain.models

data object LoyaltyWinterDeepLink : DeepLink()
