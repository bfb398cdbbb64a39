package ru.torbetra.tutu_id_core.domain.model

/**
 * Результат попытки проверить код
 */
sealed interface ContactCodeAuthCompleteResult : ContactCodeAuthResult {
    /**
     * Аккаунт найден - авторизация завершена.
     */
    data class Success(
            val accessToken: String,
            val accountId: String,
            val contact: Contact,
            val firstName: String,
            val lastName: String,
            val addPhoneFlow: LoginAddPhoneFlow?,
    ) : ContactCodeAuthCompleteResult

    /**
     * Заглушка
     */
    data class Unavailable(
            val errorData: UnavailableForLegalReasonsError?,
    ) : ContactCodeAuthCompleteResult
}
