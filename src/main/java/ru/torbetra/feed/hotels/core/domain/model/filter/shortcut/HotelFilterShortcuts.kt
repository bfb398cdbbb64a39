/*
 * Wraps a shortcut list, delegating List behaviour to it, and adds lookups over the same list:
 * applied shortcuts minus one id, and the first match of a predicate.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter.shortcut

/** Обертка для коллекции ярлыков. */
data class HotelFilterShortcuts(private val shortcuts: List<HotelFilterShortcut>) :
    List<HotelFilterShortcut> by shortcuts {

    /**
     * Возвращает активные ярлыки, исключая указанный.
     *
     * @param shortcutId Идентификатор ярлыка для исключения.
     */
    fun getActiveShortcutsExclude(shortcutId: String?): List<HotelFilterShortcut> {
        return buildList {
            this@HotelFilterShortcuts.shortcuts.forEach { shortcut ->
                if (shortcut.isApplied) {
                    // A null id excludes nothing; list order is kept, so applied a and b with id
                    // "a" give [b].
                    if (shortcutId == null || shortcut.id != shortcutId) {
                        add(shortcut)
                    }
                }
            }
        }
    }

    /** Находит ярлык по предикату. */
    fun find(predicate: (HotelFilterShortcut) -> Boolean): HotelFilterShortcut? {
        for (shortcut in shortcuts) {
            // Returns the first match in list order, or null when none matches or the list is
            // empty.
            if (predicate(shortcut)) return shortcut
        }
        return null
    }

    companion object {
        val EMPTY = HotelFilterShortcuts(emptyList())
    }
}
