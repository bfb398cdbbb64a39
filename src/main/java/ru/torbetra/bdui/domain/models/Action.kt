/*
 * Lists, as a sealed set, every kind of action, so that an exhaustive when over Action must handle
 * each variant.
 */
package ru.torbetra.bdui.domain.models

import java.util.UUID

sealed interface Action {
    data class LoadArea(
        val name: AreaName,
        val target: Target,
        val headers: String? = null,
    ) : Action {
        enum class Target { SELF, BLANK }
    }

    @JvmInline
    value class InternalLink(val link: String) : Action

    @JvmInline
    value class ExternalLink(val link: String) : Action

    @JvmInline
    value class ScrollToElement(val uuid: UUID) : Action

    @JvmInline
    value class UpdateSection(val uuid: UUID) : Action

    object UpdateArea : Action

    data class CopyToBuffer(val text: String, val message: String) : Action

    @JvmInline
    value class System(val category: Category) : Action {
        enum class Category { PUSH, CAMERA, LOCATION }
    }
}
