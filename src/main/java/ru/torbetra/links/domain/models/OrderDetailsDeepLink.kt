/*
 * Sealed deep links that open one order's details: one data class per booking kind, each with its
 * own required and optional identifiers, plus an Unsupported case that keeps the raw link string.
 */
package ru.torbetra.links.domain.models

import ru.torbetra.foundation.models.NonEmptyString

sealed class OrderDetailsDeepLink : DeepLink() {

    /**
     * Every variant must report where the link came from, so callers can read it without first
     * matching the variant.
     */
    abstract val source: Source

    data class Avia(
        val orderNumber: NonEmptyString,
        val orderHashId: NonEmptyString?,
        override val source: Source
    ) : OrderDetailsDeepLink()

    data class Hotel(
        val orderNumber: NonEmptyString,
        override val source: Source
    ) : OrderDetailsDeepLink()

    data class Train(
        val orderHash: NonEmptyString,
        val orderNumber: NonEmptyString?,
        val isPreorder: Boolean,
        override val source: Source,
    ) : OrderDetailsDeepLink()

    data class Bus(
        val hash: NonEmptyString,
        val orderNumber: NonEmptyString,
        override val source: Source,
    ) : OrderDetailsDeepLink()

    data class Unsupported(
        val rawDeepLink: String,
        override val source: Source
    ) : OrderDetailsDeepLink()

    enum class Source {
        BDUI,
        DEPPLINK
    }
}
