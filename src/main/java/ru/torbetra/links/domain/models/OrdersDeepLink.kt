/*
 * Stateless singleton deep link; as a data object, its toString gives its name.
 */
package ru.torbetra.links.domain.models

data object OrdersDeepLink : DeepLink()
