/*
 * Single shared deep link instance carrying no parameters, equal only to itself.
 */
package ru.torbetra.links.domain.models

data object LoyaltyDeepLink : DeepLink()
