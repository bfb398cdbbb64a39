/*
 * Holds a serializable informer popup: plain title, subtitle, body and legal texts, its buttons,
 * and entrance parameters, each a non-empty title over items of title, text and icon URL.
 */
package ru.torbetra.foundation.feature.informers.domain.model

import java.io.Serializable

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Lists are typed as ArrayList, a Serializable class, unlike the List interface.
 */
data class InformerPopup(
    internal val title: String,
    internal val subtitle: String,
    internal val text: String,
    internal val legalText: String,
    internal val buttons: ArrayList<InformerButton>,
    internal val entranceParams: ArrayList<EntranceParam>,
) : Serializable {
    data class EntranceParam internal constructor(
        internal val title: NonEmptyString,
        internal val items: ArrayList<Item>,
    ) : Serializable {
        data class Item internal constructor(
            internal val title: NonEmptyString,
            internal val text: NonEmptyString,
            internal val iconUrl: String,
        ) : Serializable
    }
}
