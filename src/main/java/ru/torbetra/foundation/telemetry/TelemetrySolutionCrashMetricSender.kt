package ru.torbetra.foundation.telemetry

/**
 * Отправляет данные о крашах, происходящих в солюшене.
 *
 * @param packageName Название пакета солюшена.
 * @param solutionName Название солюшена.
 */
open class TelemetrySolutionCrashMetricSender(
    private val packageName: String,
    private val solutionName: String,
) : Thread.UncaughtExceptionHandler {

    /** Возвращает полное название пакета текущего экрана. */
    open fun extractScreenPackageName(packageName: String): String? = null

    /** Возвращает название экрана по его полному названию пакета. */
    open fun mapScreenName(screenPackageName: String): String? = screenPackageName.takeIf { it.isNotEmpty() }

    /**
     * Counts a crash only when the top stack frame's class starts with packageName; foreign
     * crashes and empty traces send nothing.
     */
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        throwable.stackTrace.firstOrNull()
            ?.className
            ?.takeIf { it.startsWith(packageName) }
            ?.let { sendTelemetryCrashMetric(it) }
    }

    private fun sendTelemetryCrashMetric(packageName: String) {
        val screenPackageName = extractScreenPackageName(packageName)
        // The default extractScreenPackageName returns null, which leaves the metric without a
        // screen label.
        val metric = createTelemetryCrashMetric(screenPackageName?.let { mapScreenName(it) })
        Telemetry.sendMetric(metric)
    }

    /**
     * For solutionName "bus" the counter is "bus_crash" with value 1.0.
     */
    private fun createTelemetryCrashMetric(screenName: String?) = Metric(
        name = solutionName + "_crash",
        value = 1.0,
        type = MetricType.COUNTER,
        labels = screenName?.let { mapOf("screen" to screenName) } ?: emptyMap()
    )
}
