/*
 * Sealed root of the deep-link variants, itself extending Link.
 */
package ru.torbetra.links.domain.models

sealed class DeepLink : Link()
