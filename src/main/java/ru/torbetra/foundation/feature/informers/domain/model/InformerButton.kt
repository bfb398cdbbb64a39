/*
 * Describes a serializable informer button: a style, a non-empty label and an action that opens a
 * URL inside or outside the app, a deeplink, or a nested popup.
 */
package ru.torbetra.foundation.feature.informers.domain.model

import java.io.Serializable

import ru.torbetra.foundation.models.NonEmptyString

/**
 * The internal constructor lets only this module build buttons, though the type itself is public.
 */
data class InformerButton internal constructor(
    internal val id: String,
    internal val style: Style,
    internal val text: NonEmptyString,
    internal val action: Action,
) : Serializable {
    enum class Style { FILLED, SPECIAL }

    sealed interface Action : Serializable {

        data class OpenUrl internal constructor(
            internal val url: NonEmptyString,
            internal val openingMethod: Method,
        ) : Action {
            enum class Method { INSIDE_APP, OUTSIDE_APP }
        }

        @JvmInline
        value class OpenDeeplink(internal val deeplink: NonEmptyString) : Action

        @JvmInline
        value class OpenPopup(internal val popup: InformerPopup) : Action
    }
}
