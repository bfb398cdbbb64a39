/*
 * Deletes every row covered by the DAO's delete-all statement inside one database transaction and
 * returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearAllCallable2 implements Callable {
    public final PreferenceDao_Impl dao;

    public ClearAllCallable2(PreferenceDao_Impl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The statement comes from the DAO's shared holder; the outer finally returns it even if
        // beginning or running the transaction throws.
        SupportSQLiteStatement acquire = this.dao.deleteAllStatement.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                // Without this mark, endTransaction rolls the delete back.
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            this.dao.deleteAllStatement.release(acquire);
        }
    }
}
