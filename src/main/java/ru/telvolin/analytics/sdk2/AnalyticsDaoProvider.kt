package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.persistence.AnalyticsDatabase

/**
 * Провайдер DAO из базы данных аналитики.
 */
internal class AnalyticsDaoProvider(private val holder: ServiceContainer) : () -> Any? {

    /**
     * Throws ClassCastException when holder.database holds anything other than an
     * AnalyticsDatabase.
     */
    override fun invoke(): Any? = (holder.database.value as AnalyticsDatabase).logDao()
}
