package ru.torbetra.tutu_id_core.analytics

import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

/**
 * Контракт аналитики. Описывает все события, которые могут требоваться
 * в продуктовых приложениях.
 */
interface TutuIdCoreAnalytics {

    /**
     * Отправляем событие об использовании нативного логина
     */
    fun sendNativeLoginSuccess()

    /**
     * Отправляем событие о начале логаута
     */
    fun sendLogoutStartEvent()

    /**
     * Отправляем событие об успешном логауте
     *
     * @param accountId - id аккаунта.
     * @param mobilePhone - мобильный телефон.
     * @param email - email, если не пустой иначе null.
     * @param firstName - имя, если не пустой иначе null.
     * @param lastName - фамилия, если не пустой иначе null.
     */
    fun sendLogoutSuccessEvent(
        accountId: String,
        mobilePhone: String,
        email: String?,
        firstName: String?,
        lastName: String?
    )

    /**
     * Отправляем событие об ошибке при логауте
     *
     * @param exceptionMessage - текст ошибки
     */
    fun sendLogoutErrorEvent(exceptionMessage: String)

    /**
     * Отправляем событие о найденных аккаунтах
     *
     * @param accounts - данные об аккаунтах
     */
    fun sendSharingAccountsFoundEvent(accounts: ValidatedAccounts)

    /**
     * Отправляем событие на успешный автологин нативного аккаунта
     *
     * @param appType - тип приложения, в которое происходит автологин
     */
    fun sendAutologinByNativeAccountEvent(appType: ShareableAppType)

    /**
     * Отправляем событие на успешный автологин аккаунта
     * других приложений
     *
     * @param appType - тип приложения, в которое происходит автологин
     */
    fun sendAutologinByLoggedInAccountEvent(appType: ShareableAppType)

    /**
     * Отправляем событие на неудачный автологин
     *
     *  @param appType - тип приложения, в которое происходит автологин
     *  @param isNative - нативный аккаунт или нет
     *  @param errorCode - код ошибки
     */
    fun sendAutologinByAnotherAccountErrorEvent(
        appType: ShareableAppType,
        isNative: Boolean,
        errorCode: String
    )

    /**
     * Отправляем событие об ошибке
     * при сохранении в системное хранилище
     *
     * @param exceptionMessage - текст ошибки
     */
    fun sendSystemStorageErrorEvent(
        exceptionMessage: String
    )
}
