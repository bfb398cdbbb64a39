package ru.torbetra.crashhandler.impl.feature

data class ThrowableSubFeature(
    val packagePrefix: String,
    val featurePackage: String,
    val telemetryNameStrategy: TelemetryNameStrategy = TelemetryNameStrategy.SameAsPackage
) {
    init {
        // Throws IllegalArgumentException if the prefix has no dot: "ru.torbetra.checkout" passes,
        // "checkout" fails.
        require(packagePrefix.contains("."))
    }

    /**
     * Sealed, so a when over these strategies needs no else branch.
     */
    sealed interface TelemetryNameStrategy {

        /**
         * Стратегия получения названия фичи для телеметрии.
         *
         * Используется самый конец пакета фичи.
         *
         * Примеры:
         * ru.torbetra.feature.kek -> kek
         * ru.torbetra.feature.support -> support
         */
        object SameAsPackage : TelemetryNameStrategy

        /**
         * Стратегия получения названия фичи для телеметрии.
         * Используется название родительской фичи, к которой относится.
         */
        object SameAsParent : TelemetryNameStrategy

        /**
         * Стратегия получения названия фичи для телеметрии.
         * Используется переданная кастомная строка.
         */
        @JvmInline
        value class CustomName(
            val name: String
        ) : TelemetryNameStrategy
    }
}
