package ru.torbetra.appconfig.api

import ru.torbetra.appconfig.api.domain.ConfigStorage

/**
 * Точка доступа из внешних модулей к [ConfigStorage] приложения.
 * */
interface AppConfigApi {

    /**
     * Получить актуальный [ConfigStorage] на момент вызова
     */
    fun getConfigStorage(): ConfigStorage

}
