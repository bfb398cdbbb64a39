package ru.torbetra.tutu_id_core.domain.model

/**
 * Sealed, so a `when` over these errors must cover every case; it does not extend AuthResult.
 */
sealed interface UnavailableForLegalReasonsError {

    /**
     * Добавление email/телефона недоступно по юридическим причинам.
     *
     * @property sessionId Идентификатор сессии.
     * @property phone Номер телефона.
     */
    data class EmailPhoneAdd(
        val sessionId: String,
        val phone: String?,
    ) : UnavailableForLegalReasonsError
}
