/*
 * Holds the settings supplied by the host: the uploading parameters, the server type provider, a
 * logging flag that defaults to false, and the application's identity and version.
 */
package ru.torbetra.telemetry.domain.models

import java.time.Duration

import ru.torbetra.foundation.solution.provider.ServerTypeProvider

class Config(
    val uploadingParams: UploadingParams,
    val serverTypeProvider: ServerTypeProvider,
    val enableLogging: Boolean = false,
    internal val application: Application,
    internal val applicationVersion: String,
) {
    enum class Application(internal val value: String) {
        PTT("ptt"),
        MONO_AVIA("avia"),
        MONO_TRAIN("train"),
        MONO_BUS("bus"),
        ETRAIN("etrain"),
        SAMPLE("sample"),
        TOURS("tours")
    }

    class UploadingParams(
        internal val chunkSize: Int,
        internal val idlePeriod: Duration,
        internal val maxLogRetries: Int
    ) {
        /**
         * require throws IllegalArgumentException, so chunkSize 0 fails, and so does an idlePeriod
         * of 500 µs, which toMillis truncates to 0.
         */
        init {
            require(chunkSize > 0) { "Размер чанка должен быть больше 0" }
            require(idlePeriod.toMillis() > 0) { "Период выгрузки должен быть больше 0мс" }
        }
    }
}
