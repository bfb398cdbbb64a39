/*
 * Runs the DAO's shared deleteActiveVariantsStatement once inside a transaction and hands the
 * statement back when done.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearLogsCallable implements Callable<Unit> {
    public final FlowConfigDao dao;

    public ClearLogsCallable(FlowConfigDao dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        // Acquire and release pair up: the outer finally returns the statement even when
        // beginTransaction or the delete throws, so later callers can reuse it.
        SupportSQLiteStatement statement = dao.deleteActiveVariantsStatement.acquire();
        try {
            dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.deleteActiveVariantsStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
