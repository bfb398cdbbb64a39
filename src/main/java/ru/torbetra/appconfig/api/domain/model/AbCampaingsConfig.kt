package ru.torbetra.appconfig.api.domain.model

import java.time.Duration

/**
 * Конфигурация для работы с АБ-кампаниями
 *
 *
 * @property isDebugLogsEnabled - true если нужно отправлять девоь логи
 * @property requestRetryCount - количество попыток запроса в случае ошибки
 * @property requestCallTimeout - время ожидания завершения всего вызова
 * @property requestWriteTimeout - время ожидания записи в сокет
 * @property requestReadTimeout - время ожидания чтения из сокета
 * @property requestConnectTimeout - время ожидания соединения сокета
 * @property initializationTimeout - время ожидания инициализации абовских кампаний компонентом
 */
class AbCampaingsConfig private constructor(
    val isDebugLogsEnabled: Boolean,
    val requestRetryCount: Int,
    val requestCallTimeout: Duration,
    val requestWriteTimeout: Duration,
    val requestReadTimeout: Duration,
    val requestConnectTimeout: Duration,
    val initializationTimeout: Duration
) {

    /**
     *Дефолтные параметры:
     *
     *isDebugLogsEnabled - true
     *requestRetryCount - 0 попыток
     *requestCallTimeout - 4 секунды ожидания завершения всего вызова
     *requestWriteTimeout - 4 секунды ожидания записи в сокет
     *requestReadTimeout - 4 секунды ожидания чтения из сокета
     *requestConnectTimeout - 4 секунды ожидания соединения сокета
     *initializationTimeout - 4 секунды ожидание инициализации абовских кампаний компонентом
     */
    companion object {

        /**
         * Duration is immutable, so this one instance backs all five default timeouts.
         */
        private val defaultDuration = Duration.ofSeconds(4)

        /**
         * Дефолтная конфигурация
         */
        val default = AbCampaingsConfig(
            isDebugLogsEnabled = true,
            requestRetryCount = 0,
            requestCallTimeout = defaultDuration,
            requestWriteTimeout = defaultDuration,
            requestReadTimeout = defaultDuration,
            requestConnectTimeout = defaultDuration,
            initializationTimeout = defaultDuration
        )

        /**
         *Создать конфиг
         *
         *Если любой из параметров, кроме isDebugLogsEnabled, null, то будет браться [default].
         *Таймауты запроса ограничиваются сверху значением initializationTimeout.
         * @param requestRetryCount Количество попыток запроса в случае ошибки
         * @param requestCallTimeout Ожидание завершения всего вызова
         * @param requestWriteTimeout Ожидание записи в сокет
         * @param requestReadTimeout Ожидание чтения из сокета
         * @param requestConnectTimeout Ожидание соединения сокета
         * @param initializationTimeout Ожидание инициализации абовских кампаний компонентом
         *
         */
        fun create(
            requestRetryCount: Int?,
            requestCallTimeout: Duration?,
            requestWriteTimeout: Duration?,
            requestReadTimeout: Duration?,
            requestConnectTimeout: Duration?,
            initializationTimeout: Duration?,
            isDebugLogsEnabled: Boolean?,
        ): AbCampaingsConfig = run {

            // A single null among these six discards every other argument, isDebugLogsEnabled
            // included, and the whole default is returned. For example, a null read timeout with a
            // 2 second call timeout still yields 4 seconds everywhere.
            if (requestRetryCount == null ||
                requestCallTimeout == null ||
                requestWriteTimeout == null ||
                requestConnectTimeout == null ||
                requestReadTimeout == null ||
                initializationTimeout == null
            ) return default

            // A negative retry count becomes 0, e.g. -3 gives 0. Positive values have no upper
            // bound.
            val newRequestRetryCount = requestRetryCount.coerceAtLeast(0)
            // Only this flag may be null without discarding the other arguments. Null falls back
            // to the default flag, which is true.
            val newRequestMaxTimeout =  isDebugLogsEnabled?: default.isDebugLogsEnabled
            // Each request timeout is capped by the raw initializationTimeout. For example, call
            // 10 s with initialization 4 s gives call 4 s, while call 2 s stays 2 s.
            val newRequestCallTimeout =  requestCallTimeout.coerceAtMost(maximumValue = initializationTimeout)
            val newRequestWriteTimeout =  requestWriteTimeout.coerceAtMost(maximumValue = initializationTimeout)
            val newRequestReadTimeout =  requestReadTimeout.coerceAtMost(maximumValue = initializationTimeout)
            val newRequestConnectTimeout =  requestConnectTimeout.coerceAtMost(maximumValue = initializationTimeout)

            // initializationTimeout is stored exactly as passed. Only the four request timeouts
            // are bounded by it, so it is never below any of them.
            AbCampaingsConfig(
                isDebugLogsEnabled = newRequestMaxTimeout,
                requestRetryCount= newRequestRetryCount,
                requestCallTimeout = newRequestCallTimeout,
                requestWriteTimeout = newRequestWriteTimeout,
                requestReadTimeout = newRequestReadTimeout,
                requestConnectTimeout = newRequestConnectTimeout,
                initializationTimeout = initializationTimeout

            )
        }

    }

}
