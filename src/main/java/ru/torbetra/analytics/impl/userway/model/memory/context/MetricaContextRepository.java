/*
 * Contract for finding a MetricaContext by id, inserting or updating one, and reading a summary
 * map of parameters keyed by string.
 */
package ru.torbetra.analytics.impl.userway.model.memory.context;

import java.util.Map;

import ru.torbetra.analytics.impl.userway.model.TutuMetricaParam;

public interface MetricaContextRepository {

    MetricaContext find(String id);

    void insert(MetricaContext context);

    void update(MetricaContext context);

    Map<String, TutuMetricaParam> getSummaryContext();

}
