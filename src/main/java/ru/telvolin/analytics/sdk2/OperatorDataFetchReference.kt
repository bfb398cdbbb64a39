/*
 * Wraps fetchOperatorData on one fixed repository as a suspend callable that takes no arguments.
 */
package ru.telvolin.analytics.sdk2

internal class OperatorDataFetchReference(
    private val receiver: AnalyticsConfigRepository
) {

    suspend operator fun invoke() = receiver.fetchOperatorData()

}
