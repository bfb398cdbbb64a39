package ru.torbetra.etrains.screens.trip.page

import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig

/**
 * Контракт для страницы контейнера для списка станций
 */
interface TripPageContract {
    /**
     * TripPage implements this view. Receiving the config is what creates its list adapter.
     */
    interface View {
        /**
         * Получаем конфигурацию параметров для отрисовки визуального результата
         */
        fun onReceiveVisibilityConfig(visibilityConfig: SettingsVisibilityConfig)
        /**
         * Opens the link through the page's context, so the page must be attached.
         */
        fun openExternalLink(link: String)
    }

    interface Presenter {
        /**
         * Получить конфигурацию для отрисовки визуального результата
         */
        fun getSettingsVisibilityConfig()
    }
}
