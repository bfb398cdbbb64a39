/*
 * A Callable that inserts one SessionWithRemovedEcommerceEntity through the DAO's insertionAdapter
 * inside a transaction and returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PendingInsertTask implements Callable {

    public final SessionWithRemovedEcommerceDao dao;

    public final SessionWithRemovedEcommerceEntity entity;

    public PendingInsertTask(final SessionWithRemovedEcommerceDao dao, final SessionWithRemovedEcommerceEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // The insert and the success mark must come before endTransaction. If the insert
            // throws, the mark is skipped and the row is rolled back.
            this.dao.insertionAdapter.insert(this.entity);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
