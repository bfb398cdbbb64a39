package ru.torbetra.appconfig.api.domain.model

import java.time.Duration

/**
 * Конфиг для Телеметрии.
 * [chunkSize] - размер одного куска запроса.
 *
 * [idlePeriod] - период ожидания.
 */
class TelemetryConfig private constructor(
    val chunkSize: Int,
    val idlePeriod: Duration
) {

    companion object {

        /**
         * Дефолтный конфиг для Телеметрии
         */
        val DEFAULT: TelemetryConfig = TelemetryConfig(
            chunkSize = 10,
            idlePeriod = Duration.ofSeconds(5)
        )

        /**
         * Создание конфига для Телеметрии
         * Если писать chunkSize или idlePeriodMs на нулевое значение или меньше, будет взято значение по умолчанию
         */
        fun create(chunkSize: Int?, idlePeriodMs: Long?): TelemetryConfig {

            // Null, zero and negative all mean "use the default". toLong lets the same check serve
            // both the Int and the Long argument.
            fun Number?.isDefaultValue() = this == null || this.toLong() <= 0

            val newPeriod =
                if (idlePeriodMs.isDefaultValue())
                    DEFAULT.idlePeriod
                else
                    Duration.ofMillis(idlePeriodMs?.coerceAtLeast(minimumValue = 1000) ?: 0)

            val newChunkPeriod =
                if (chunkSize.isDefaultValue())
                    // Null, 0 and negative sizes all give 10. A positive size is kept as is.
                    DEFAULT.chunkSize
                else
                    chunkSize?.coerceAtLeast(minimumValue = 1) ?: 0

            return TelemetryConfig(
                chunkSize = newChunkPeriod,
                idlePeriod = newPeriod
            )
        }

    }

}
