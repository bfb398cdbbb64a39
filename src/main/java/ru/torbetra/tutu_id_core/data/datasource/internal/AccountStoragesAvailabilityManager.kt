package ru.torbetra.tutu_id_core.data.datasource.internal

import ru.torbetra.tutu_id_core.data.model.AccountStoragesType

/**
 * Интерфейс предоставляет возможность управлеть какой набор источников данных
 * является текущим.
 */
internal interface AccountStoragesAvailabilityManager {

    /**
     * Тип источников данных, доступных для использования, в соответствии с проверкой доступности
     */
    val availableForUseAccountStoragesType: AccountStoragesType

    /**
     * Тип источников данных, выбранный для использования, но не факт что это доступно
     */
    var currentlyUsedAccountStoragesType: AccountStoragesType

    /**
     * Флаг включения системной синхронизации аккаунтов между приложениями на устройстве.
     */
    var enableSystemStorage: Boolean
}
