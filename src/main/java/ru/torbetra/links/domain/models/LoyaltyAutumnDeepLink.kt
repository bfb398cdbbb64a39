/*
 * Parameterless deep link destination; as a data object, toString prints its name.
 */
package ru.torbetra.links.domain.models

data object LoyaltyAutumnDeepLink : DeepLink()
