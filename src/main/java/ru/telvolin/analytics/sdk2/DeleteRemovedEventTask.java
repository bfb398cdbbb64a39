/*
 * Deletes one SessionWithRemovedEventEntity through the DAO's delete adapter inside a database
 * transaction, as a Callable that returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteRemovedEventTask implements Callable {

    public final SessionRemovedEventDao dao;

    public final SessionWithRemovedEventEntity entity;

    public DeleteRemovedEventTask(final SessionRemovedEventDao dao, final SessionWithRemovedEventEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // Deletes this one entity; if the delete throws, the transaction is rolled back.
            this.dao.deleteAdapter.handle(this.entity);
            // This runs only after the delete returns, and it is what lets endTransaction commit.
            // Without it, even a successful delete is rolled back.
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
