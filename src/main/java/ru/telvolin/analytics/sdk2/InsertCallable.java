/*
 * Inserts one BlockedRequest through BlockedRequestDaoImpl's insertAdapter in its own transaction
 * and returns Unit. endTransaction in finally commits when the insert succeeds and rolls back when
 * insert throws.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCallable implements Callable {
    public final BlockedRequestDaoImpl database;
    public final BlockedRequest entity;

    public InsertCallable(BlockedRequestDaoImpl firstDatabase, BlockedRequest persistentError) {
        this.database = firstDatabase;
        this.entity = persistentError;
    }

    public final Object call() {
        this.database.database.beginTransaction();
        try {
            this.database.insertAdapter.insert(this.entity);
            this.database.database.setTransactionSuccessful();
        } finally {
            this.database.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
