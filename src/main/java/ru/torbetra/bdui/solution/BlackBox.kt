/*
 * Lists the black box kinds that ReloadBlackBox can carry.
 */
package ru.torbetra.bdui.solution

enum class BlackBox {
    INFOSERVICE, STORIES, HOTELS_SELECTION, AVIA_LAST_MINUTE, TRANSPORT_SELECTION
}
