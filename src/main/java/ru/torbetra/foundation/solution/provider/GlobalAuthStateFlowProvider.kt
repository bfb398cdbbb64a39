package ru.torbetra.foundation.solution.provider

import kotlinx.coroutines.flow.Flow

/**
 * Позволяет получать глобальное событие об изменении состояния авторизации
 */
public interface GlobalAuthStateFlowProvider {

    /**
     * Событие об изменении состояния авторизации пользователя
     */
    public val authorizationStateChangedFlow: Flow<Changed>

    /**
     * A data class, so two events with the same isAuthorized compare equal.
     */
    public data class Changed(public val isAuthorized: Boolean)

}
