package ru.telvolin.analytics.sdk2

/**
 * Провайдер DAO из базы данных аналитики.
 */
internal class AnalyticsDaoProvider(private val holder: ServiceContainer) : () -> Any? {

    override fun invoke(): Any? = holder.database.value.logDao()
}
