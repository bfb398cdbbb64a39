/*
 * A Callable that inserts one ErrorEventEntity through the DAO's insertionAdapter in a transaction
 * and returns the new row id.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

public final class InsertReturningIdTask implements Callable {

    public final ErrorEventDaoImpl dao;

    public final ErrorEventEntity entity;

    public InsertReturningIdTask(final ErrorEventDaoImpl dao, final ErrorEventEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            long id = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            this.dao.database.setTransactionSuccessful();
            // Returning inside try still runs endTransaction in the finally block. The id reaches
            // the caller boxed as a Long, because call returns Object.
            return id;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
