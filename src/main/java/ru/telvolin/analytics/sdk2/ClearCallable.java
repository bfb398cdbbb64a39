/*
 * Runs the owner's shared deleteOldestStatement inside a transaction and returns Unit. The
 * statement is acquired from the owner and released in the outer finally whether the delete
 * succeeds or throws. The inner finally always ends the transaction, which commits only if
 * setTransactionSuccessful was reached.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearCallable implements Callable {
    public final ErrorEventDaoImpl owner;

    public ClearCallable(ErrorEventDaoImpl owner) {
        this.owner = owner;
    }

    public final Object call() {
        SupportSQLiteStatement stmt = this.owner.deleteOldestStatement.acquire();

        try {
            this.owner.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.owner.database.setTransactionSuccessful();
            } finally {
                this.owner.database.endTransaction();
            }

            return Unit.INSTANCE;
        } finally {
            this.owner.deleteOldestStatement.release(stmt);
        }
    }
}
