package ru.torbetra.tutu_id_ui.domain.interactors

import ru.torbetra.tutu_id_core.domain.model.AuthFlowType
import ru.torbetra.tutu_id_core.domain.model.AuthType
import ru.torbetra.tutu_id_ui.domain.model.AvailableSocialNetworkTypesResult
import ru.torbetra.tutu_id_ui.domain.model.IsSocialNetworkTypeAvailableResult

/**
 * Интерактор для работы с информацией о доступности типов авторизации
 */
interface AuthTypeAvailabilityInteractor {

    /**
     * Получение доступных соцсетей для авторизации
     */
    suspend fun getAllAvailableSocialAuthTypes(
        authFlowType: AuthFlowType,
        forceUpdateFromNetwork: Boolean = false,
    ): AvailableSocialNetworkTypesResult

    /**
     * Проверка доступности типов авторизации
     * @param authType тип авторизации для проверки
     */
    suspend fun isAuthTypeAvailable(authFlowType: AuthFlowType, authType: AuthType): IsSocialNetworkTypeAvailableResult
}
