package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Модель ответа.
 *
 * @param codeChallenge Значение code challenge
 * @param codeChallengeMethod Алгоритм генерации codeChallenge
 * @param pkceStateValue Значение pkce state
 * @param scope Доступ, который хотим получить
 */
data class StartLoginVkIdResponse(
    @SerializedName("codeChallenge") val codeChallenge: String,
    @SerializedName("codeChallengeMethod") val codeChallengeMethod: String,
    @SerializedName("pkceState") val pkceStateValue: String,
    @SerializedName("scope") val scope: String,
)
