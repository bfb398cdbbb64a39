/*
 * Inserts one emitter event in a transaction and returns the new row id.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

public final class InsertEmitterEventCallable implements Callable {
    public final EventDao database;
    public final EmitterEvent entity;

    public InsertEmitterEventCallable(EventDao eventDao, EmitterEvent eventEntity) {
        this.database = eventDao;
        this.entity = eventEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.database.database.beginTransaction();
        try {
            // The id comes from the insert adapter; it is committed only after this line returns
            // without throwing.
            long insertAndReturnId = this.database.insertAdapter.insertAndReturnId(this.entity);
            this.database.database.setTransactionSuccessful();
            // Boxed as Long, because Callable returns an Object.
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.database.database.endTransaction();
        }
    }
}
