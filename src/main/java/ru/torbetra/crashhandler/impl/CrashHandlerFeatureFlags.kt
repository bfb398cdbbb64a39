/*
 * Sealed set of crash handler feature flags, currently one, keyed send_crashes_to_telemetry and
 * described as controlling whether crash reports go to telemetry.
 */
package ru.torbetra.crashhandler.impl

import ru.torbetra.featureflags.api.FeatureFlag

/**
 * Фича-флаги обработчика крашей
 */
sealed interface CrashHandlerFeatureFlags : FeatureFlag {
    data object SendCrashesToTelemetry : CrashHandlerFeatureFlags {
        override val key = "send_crashes_to_telemetry"
        override val description = "Отправлять ли отчеты об ошибках в телеметрию"
        override val issueKey = "MCORE-1174"
    }
}
