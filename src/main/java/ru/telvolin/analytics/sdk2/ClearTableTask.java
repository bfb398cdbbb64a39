/*
 * Wraps the ErrorEventDaoImpl's shared prepared statement in a Callable that runs it once inside a
 * transaction and returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearTableTask implements Callable {

    public final ErrorEventDaoImpl dao;

    public ClearTableTask(final ErrorEventDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is borrowed from the DAO's holder. The outer finally always hands it back,
        // even when the transaction throws.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteSentEvents.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction rolls the statement's changes back.
                this.dao.database.setTransactionSuccessful();
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            this.dao.__preparedStmtOfDeleteSentEvents.release(statement);
        }
        return Unit.INSTANCE;
    }
}
