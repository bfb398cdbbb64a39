package ru.torbetra.appconfig.api.domain.model

/**
 * Конфиг для UserWay.
 * [batchSize] - размер одного куска запроса.
 *
 * [waitTime] - период ожидания.
 *
 * [retryTimeMillis] - время до повторной попытки в миллисекундах.
 *
 * [tryLimit] - лимит попыток получить данные с API.
 *
 * [isActive] - true, если инструмент включен, false - инструмент выключен.
 */
class UserWayConfig private constructor(
    val isActive: Boolean,
    val batchSize: Int,
    val waitTime: Long,
    val retryTimeMillis: Long,
    val tryLimit: Int
) {

    companion object {

        /**
         * Дефолтный [UserWayConfig]
         */
        val default: UserWayConfig = UserWayConfig(
            isActive = true,
            batchSize = 5,
            waitTime = 0,
            retryTimeMillis = 10000,
            tryLimit = 2
        )

        /**
         * Создание конфига для UserWay
         * Если передать null в любой из параметров, будет взято значение по умолчанию
         */
        fun create(
            batchSize: Int?,
            waitTime: Long?,
            tryLimit: Int?,
            isActive: Boolean?,
            retryTimeMillis: Long?,
        ): UserWayConfig {

            // Only null falls back to the default. Zero and negative values are kept, e.g.
            // tryLimit 0 stays 0 and waitTime -1 stays -1.
            val newWaitTime: Long = waitTime ?: default.waitTime

            val newTryLimit: Int = tryLimit ?: default.tryLimit

            val newBatchSize: Int = batchSize ?: default.batchSize

            val newIsActive: Boolean = isActive ?: default.isActive

            val newRetryTimeMillis: Long = retryTimeMillis ?: default.retryTimeMillis

            // Named arguments are used because create takes its parameters in a different order
            // than the constructor.
            return UserWayConfig(
                isActive = newIsActive,
                batchSize = newBatchSize,
                waitTime = newWaitTime,
                tryLimit = newTryLimit,
                retryTimeMillis = newRetryTimeMillis
            )
        }
    }
}
