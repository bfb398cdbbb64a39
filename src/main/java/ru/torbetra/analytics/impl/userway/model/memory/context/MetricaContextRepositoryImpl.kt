/*
 * Keeps metric contexts in an in-memory HashSet and merges all their args into one summary map.
 * When several contexts share a key, the value from the context iterated last wins, and set order
 * is unspecified.
 */
package ru.torbetra.analytics.impl.userway.model.memory.context

import java.util.HashSet

import javax.inject.Inject

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam

/**
 * @see MetricaContextRepository
 */
class MetricaContextRepositoryImpl @Inject constructor() : MetricaContextRepository {

    private val contexts = HashSet<MetricaContext>()

    /**
     * Удаляет из репозитория контексты с тем же типом.
     */
    private fun delete(context: MetricaContext) {
        contexts.removeAll { it.type == context.type }
    }

    /**
     * @see MetricaContextRepository.find
     */
    override fun find(type: String): MetricaContext? {
        return contexts.find { it.type == type }
    }

    /**
     * @see MetricaContextRepository.getSummaryContext
     */
    override fun getSummaryContext(): Map<String, TutuMetricaParam> =
        contexts.fold(emptyMap()) { acc, metricaContext -> acc.plus(metricaContext.args) }

    /**
     * @see MetricaContextRepository.insert
     */
    override fun insert(context: MetricaContext) {
        // Adds without removing contexts of the same type, so one type can end up stored twice. An
        // equal context is stored only once.
        contexts.add(context)
    }

    /**
     * @see MetricaContextRepository.update
     */
    override fun update(context: MetricaContext) {
        // Removing by type first keeps one context per type. Updating type A from {x} to {y}
        // leaves only {y}, while adding alone would keep both.
        delete(context)
        contexts.add(context)
    }
}
