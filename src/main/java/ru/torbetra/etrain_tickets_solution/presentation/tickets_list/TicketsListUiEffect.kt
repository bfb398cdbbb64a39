/*
 * Closed set of one-shot effects for the tickets list screen, so a `when` over them can be
 * exhaustive; the three error effects carry no data.
 */
package ru.torbetra.etrain_tickets_solution.presentation.tickets_list

import ru.torbetra.etrain_tickets_solution.presentation.model.ContactType
import ru.torbetra.etrains.custom_banner.view.BannerLinkItem

/**
 * Экранные эффекты для страницы списка билетов.
 */
sealed class TicketsListUiEffect {
    data object InitialLoadingError : TicketsListUiEffect()
    data object UpdateLoadingError : TicketsListUiEffect()
    data object ActivateTicketError : TicketsListUiEffect()

    data class OpenExternalLink(val url: String) : TicketsListUiEffect()

    data class ContactsClick(val contactType: ContactType) : TicketsListUiEffect()

    /**
     * The link may be null, so handlers must cope with a banner click that carries none.
     */
    data class CustomBannerClick(val linkItem: BannerLinkItem?) : TicketsListUiEffect()
}
