/*
 * A Callable that inserts one CachedEventEntity through SessionEventDao_Impl's insertionAdapter in
 * a transaction and returns the new row id.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

public final class InsertReturningIdTask2 implements Callable {

    public final SessionEventDao_Impl dao;

    public final CachedEventEntity entity;

    public InsertReturningIdTask2(final SessionEventDao_Impl dao, final CachedEventEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            long id = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            // The finally block ends the transaction after this value is computed. The id is
            // returned boxed as a Long.
            return id;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
