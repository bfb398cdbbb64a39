/*
 * Executes the FlowConfigDao's deleteActiveConfigStatement in a transaction, nesting two try
 * blocks so the transaction ends before the statement is released.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteActiveConfigCallable implements Callable<Unit> {
    public final FlowConfigDao dao;

    public DeleteActiveConfigCallable(FlowConfigDao dao) {
        this.dao = dao;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement statement = dao.deleteActiveConfigStatement.acquire();
        try {
            dao.database.beginTransaction();
            try {
                // The row count from executeUpdateDelete is discarded; call reports completion
                // only, and any SQL failure propagates after rollback.
                statement.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            dao.deleteActiveConfigStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
