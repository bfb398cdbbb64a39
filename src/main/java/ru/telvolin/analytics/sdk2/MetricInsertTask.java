/*
 * A Callable that inserts a list of FlowKeyValue3 rows through FlowConfigDao's
 * fetchedConfigInsertAdapter in one transaction and returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MetricInsertTask implements Callable {

    public final FlowConfigDao dao;

    public final List<FlowKeyValue3> items;

    public MetricInsertTask(final FlowConfigDao dao, final List<FlowKeyValue3> items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // The list is written in one adapter call. Any row that throws skips the success mark,
            // so endTransaction discards the entire batch.
            this.dao.fetchedConfigInsertAdapter.insert(this.items);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
