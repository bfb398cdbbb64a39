package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeData

/**
 * Делегат для работы с авторизацией по коду на телефон или почту
 */
interface ContactCodeFlowDelegate {

    /**
     * Начало авторизации
     */
    suspend fun start(startData: ContactCodeData.Start): ContactCodeAuthStartResult

    /**
     * Окончание авторизации
     */
    suspend fun complete(completeData: ContactCodeData.Complete): ContactCodeAuthCompleteResult
}
