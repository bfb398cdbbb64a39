package ru.torbetra.app.init.api.initializer

import java.util.concurrent.TimeoutException
import retrofit2.HttpException
import ru.torbetra.foundation.solution.network.exception.NoInternetException

/**
 * Результат [AppFeatureInitializer.initialize]
 *
 */
sealed interface InitializationResult {

    /**
     * Инициализация прошла успешно.
     */
    data object Success : InitializationResult

    /**
     * В результате выполнения события инициализации произошла ошибка,
     * которная привела к тому что инициализация не смогла завершиться
     * успешно.
     */
    data class Error(val throwable: Throwable) : InitializationResult {

        /**
         * Derived from a throwable on demand; Error itself stores no type.
         */
        enum class ErrorType {
            /**
             * Время ожидания инициализация вышло.
             */
            TIMEOUT,

            /**
             * Нет соединения во время инициализации.
             */
            NO_INTERNET,

            /**
             * Получена ошибка HTTP.
             */
            SERVER_ERROR,

            /**
             * В результате выполнения события инициализации произошла неожиданная ошибка.
             */
            CLIENT;

            companion object {

                /**
                 * Lets callers write ErrorType(throwable). Only the throwable itself is checked,
                 * not its cause, so a wrapped TimeoutException maps to CLIENT.
                 */
                operator fun invoke(throwable: Throwable): ErrorType {
                    // Branches are tried in order; anything unmatched becomes CLIENT.
                    return when (throwable) {
                        is TimeoutException -> TIMEOUT
                        is NoInternetException -> NO_INTERNET
                        is HttpException -> SERVER_ERROR
                        else -> CLIENT
                    }
                }
            }
        }
    }
}
