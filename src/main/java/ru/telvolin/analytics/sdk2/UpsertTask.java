/*
 * A Callable that upserts one FlowParameter through FlowConfigDao's metaDataUpsertAdapter inside a
 * transaction and returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpsertTask implements Callable {

    public final FlowConfigDao dao;

    public final FlowParameter entity;

    public UpsertTask(final FlowConfigDao dao, final FlowParameter entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // If upsert throws, setTransactionSuccessful is skipped and endTransaction undoes the
            // write before the exception reaches the caller.
            this.dao.metaDataUpsertAdapter.upsert(this.entity);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
