/*
 * Distinguishes four kinds of commercial placement, each an inline value class wrapping one
 * element UUID.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID

sealed interface CommercialOrigin {
    /**
     * Every kind exposes its UUID here, so callers can read it without matching on the kind.
     */
    val originUuidElement: UUID

    @JvmInline
    value class Banner(override val originUuidElement: UUID) : CommercialOrigin

    @JvmInline
    value class InlineBanner(override val originUuidElement: UUID) : CommercialOrigin

    @JvmInline
    value class Card(override val originUuidElement: UUID) : CommercialOrigin

    @JvmInline
    value class Modal(override val originUuidElement: UUID) : CommercialOrigin
}
