/*
 * Inserts one SessionWithRemovedEventEntity through the DAO's insert adapter inside a database
 * transaction, as a Callable that returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertRemovedEventTask implements Callable {

    public final SessionRemovedEventDao dao;

    public final SessionWithRemovedEventEntity entity;

    public InsertRemovedEventTask(final SessionRemovedEventDao dao, final SessionWithRemovedEventEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // On an exception, endTransaction rolls back and the exception propagates to the
            // caller.
            this.dao.insertAdapter.insert(this.entity);
            // This is reached only once the insert returns, so endTransaction commits. If it is
            // skipped, even a successful insert is rolled back.
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
