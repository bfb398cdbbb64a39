/*
 * Singleton deep link with no parameters; equality depends only on its type.
 */
package ru.torbetra.links.domain.models

data object PassengersDeepLink : DeepLink()
