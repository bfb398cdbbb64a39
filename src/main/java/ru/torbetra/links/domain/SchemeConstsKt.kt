/*
 * Holds the deep link URI schemes and the subset exposed as available.
 */
@file:JvmName("SchemeConstsKt")

package ru.torbetra.links.domain

const val PTT_DEEP_LINK_SCHEME = "tututransportapp"

const val TRAIN_DEEP_LINK_SCHEME = "tutupoezdaapp"

const val AVIA_DEEP_LINK_SCHEME = "aviatutu"

/**
 * getAvailableDeepLinkSchemes returns this two-scheme list, which leaves out
 * TRAIN_DEEP_LINK_SCHEME.
 */
private val availableDeepLinkSchemes = listOf(
    PTT_DEEP_LINK_SCHEME, AVIA_DEEP_LINK_SCHEME,
)

fun getAvailableDeepLinkSchemes(): List<String> =
    availableDeepLinkSchemes
