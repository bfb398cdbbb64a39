/*
 * Parameterless singleton deep link; as a data object it gets readable toString and equality.
 */
package ru.torbetra.links.domain.models

public data object FavouriteHotelsDeeplink : DeepLink()
