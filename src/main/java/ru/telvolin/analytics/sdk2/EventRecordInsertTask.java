/*
 * A Callable that inserts a single FlowVariants2 entity through FlowConfigDao's
 * fetchedVariantsInsertAdapter inside a transaction and returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EventRecordInsertTask implements Callable {

    public final FlowConfigDao dao;

    public final FlowVariants2 entity;

    public EventRecordInsertTask(final FlowConfigDao dao, final FlowVariants2 entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back.
            this.dao.fetchedVariantsInsertAdapter.insert(this.entity);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
