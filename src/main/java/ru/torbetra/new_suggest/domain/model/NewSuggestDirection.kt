/*
 * Sealed pair of singletons, From and To, so an exhaustive when needs no else branch.
 */
package ru.torbetra.new_suggest.domain.model

import java.io.Serializable

sealed interface NewSuggestDirection : Serializable {
    data object From : NewSuggestDirection
    data object To : NewSuggestDirection
}
