/*
 * Represents an authentication deep link as one DeepLink instance with no fields.
 */
package ru.torbetra.links.domain.models

data object AuthDeepLink : DeepLink()
