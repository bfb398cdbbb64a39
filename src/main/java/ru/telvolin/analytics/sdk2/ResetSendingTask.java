/*
 * A Callable that runs EcommerceEventDao's resetSendingStatement once inside a transaction and
 * returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ResetSendingTask implements Callable {

    public final EcommerceEventDao dao;

    public ResetSendingTask(final EcommerceEventDao dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The statement comes from the DAO's shared holder. The outer finally always releases it,
        // even if the update or the transaction throws.
        SupportSQLiteStatement statement = this.dao.resetSendingStatement.acquire();
        try {
            this.dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this mark, endTransaction would roll back the rows changed by the
                // update.
                this.dao.database.setTransactionSuccessful();
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            this.dao.resetSendingStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
