/*
 * Separates a banner dismissal, which carries no data, from a modal dismissal, which carries its
 * trigger.
 */
package ru.torbetra.bdui.presentation.callbacks

import ru.torbetra.bdui.analytics.events.DismissModalBlockEvent

sealed interface DismissalOrigin {

    object Banner : DismissalOrigin

    data class Modal(
        val dismissalTrigger: DismissModalBlockEvent.DismissalTrigger,
    ) : DismissalOrigin
}
