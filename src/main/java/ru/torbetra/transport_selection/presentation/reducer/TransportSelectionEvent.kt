/*
 * Events the screen's reducer accepts, split into Ui events from the view and Domain events from
 * the command handler, so TransportSelectionReducer can route each group to its own reducer with
 * one when.
 */
package ru.torbetra.transport_selection.presentation.reducer

import kotlin.jvm.JvmInline

import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.presentation.elm.Resource
import ru.torbetra.transport_selection.domain.model.TransportSelectionModel

sealed interface TransportSelectionEvent {

    sealed interface Ui : TransportSelectionEvent {

        data object OnSelectionShown : Ui

        @JvmInline
        value class ClickCard(val position: Int) : Ui

        data object ClickShowAllCard : Ui

        @JvmInline
        value class ClickTab(val position: Int) : Ui

        @JvmInline
        value class OnScroll(val direction: ListScrollDirection) : Ui

        data object ClickBottomButton : Ui
    }

    sealed interface Domain : TransportSelectionEvent {

        /**
         * Carries one Resource emitted by the GetOffers flow; the domain reducer stores it as it
         * is.
         */
        data class OffersReceived(val resource: Resource<TransportSelectionModel>) : Domain
    }
}
