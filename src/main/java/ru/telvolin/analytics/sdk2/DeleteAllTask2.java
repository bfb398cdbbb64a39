/*
 * A Callable that runs SessionEventDao_Impl's deleteOldStatement once inside a transaction and
 * returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllTask2 implements Callable {

    public final SessionEventDao_Impl dao;

    public DeleteAllTask2(final SessionEventDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement is borrowed from the DAO's holder, so it must be released in the outer
        // finally on every path.
        SupportSQLiteStatement statement = this.dao.deleteOldStatement.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                // executeUpdateDelete returns how many rows changed, and that count is thrown away
                // here.
                statement.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            // Releasing after endTransaction lets the holder reuse the statement.
            this.dao.deleteOldStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
