/*
 * Executes the DAO's resetStatement as a single update-or-delete within its own transaction, then
 * returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearRecordsCallable implements Callable<Unit> {
    public final EventDao dao;

    public ClearRecordsCallable(EventDao dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement statement = dao.resetStatement.acquire();
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction in the inner finally rolls the statement's
                // changes back, which is what happens when executeUpdateDelete throws.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.resetStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
