/*
 * Deep link with no parameters; as a data object it is one shared instance.
 */
package ru.torbetra.links.domain.models

data object JarvelDeepLink : DeepLink()
