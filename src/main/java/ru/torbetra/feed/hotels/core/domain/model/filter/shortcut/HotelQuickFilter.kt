package ru.torbetra.feed.hotels.core.domain.model.filter.shortcut

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter

/** Модель быстрого фильтра.
 * Представляет собой общий контракт для быстрых фильтров.
 */
sealed interface HotelQuickFilter {
    /** Заголовок фильтра, отображаемый пользователю. */
    val label: String

    /** Идентификатор фильтра. */
    val filterId: String

    /** Признак того, что фильтр применен. */
    val isApplied: Boolean

    /** Признак доступности фильтра для пользователя. */
    val isEnabled: Boolean

    /** Быстрый фильтр на основе фильтра отелей.
     *
     * @param label Заголовок фильтра.
     * @param filterId Идентификатор фильтра.
     * @param itemId Идентификатор элемента.
     * @param filter Конкретный фильтр.
     */
    data class Filter(
        override val label: String,
        override val filterId: String,
        val itemId: String? = null,
        val filter: HotelFilter.Unit,
    ) : HotelQuickFilter {
        /**
         * A Filter is always enabled and applied. As body properties these cannot be set through
         * the constructor or copy.
         */
        override val isEnabled: Boolean = true
        override val isApplied: Boolean = true
    }

    /** Быстрый фильтр, представленный в виде ярлыка. */
    data class Shortcut(
        override val label: String,
        override val filterId: String,
        val shortcut: HotelFilterShortcut,
    ) : HotelQuickFilter {
        /**
         * Read from the wrapped shortcut on every access, so these flags never disagree with it.
         */
        override val isApplied: Boolean get() = shortcut.isApplied
        override val isEnabled: Boolean get() = shortcut.isEnabled
    }
}
