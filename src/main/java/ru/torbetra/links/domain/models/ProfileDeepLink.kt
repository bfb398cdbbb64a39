/*
 * Parameterless singleton deep link; data object supplies equals, hashCode and toString.
 */
package ru.torbetra.links.domain.models

data object ProfileDeepLink : DeepLink()
