/*
 * Caller intents: load the next page, retry a failed next page, or reload.
 */
package ru.torbetra.feed.hotels.core.domain.pagination

sealed interface PagerRequest {

    object LoadNext: PagerRequest

    object ReloadNext : PagerRequest

    object Reload : PagerRequest

}
