/*
 * Contract for applying one hotel filter shortcut, as a suspending call that returns nothing.
 */
package ru.torbetra.feed.hotels.core.domain.usecase.shortcut

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut

interface ApplyHotelFilterShortcutsUc {
    suspend operator fun invoke(shortcut: HotelFilterShortcut)
}
