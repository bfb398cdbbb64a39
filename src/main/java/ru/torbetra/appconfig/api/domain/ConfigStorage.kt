package ru.torbetra.appconfig.api.domain

import ru.torbetra.appconfig.api.domain.model.AppConfig
import ru.torbetra.appconfig.api.domain.model.feed.FeedConfig
import ru.torbetra.appconfig.api.domain.model.main.MainConfig

/**
 *  Интерфейс для доступа к конфигурации приложения.
 */
interface ConfigStorage {

    /**
     * Актуальный [AppConfig] на момент вызова
     */
    fun get(): AppConfig

    /**
     * Сохранить обновленный [FeedConfig]
     */
    fun saveFeedConfig(config: FeedConfig)

    /**
     * Сохранить обновленный [MainConfig]
     */
    fun saveMainConfig(config: MainConfig)

}
