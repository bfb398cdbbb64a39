/*
 * Removes one emitter event through the DAO's delete adapter in a transaction and returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleEventCallable implements Callable {
    public final EventDao database;
    public final EmitterEvent entity;

    public HandleEventCallable(EventDao eventDao, EmitterEvent eventEntity) {
        this.database = eventDao;
        this.entity = eventEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.database.database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, so endTransaction rolls back and
            // nothing is deleted.
            this.database.deleteAdapter.handle(this.entity);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
