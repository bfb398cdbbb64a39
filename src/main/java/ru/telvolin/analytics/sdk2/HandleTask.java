/*
 * A Callable that hands one SessionWithRemovedEcommerceEntity to the DAO's deletionAdapter inside
 * a transaction and returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleTask implements Callable {

    public final SessionWithRemovedEcommerceDao dao;

    public final SessionWithRemovedEcommerceEntity entity;

    public HandleTask(final SessionWithRemovedEcommerceDao dao, final SessionWithRemovedEcommerceEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is never reached and endTransaction rolls
            // the change back before the exception propagates.
            this.dao.deletionAdapter.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
