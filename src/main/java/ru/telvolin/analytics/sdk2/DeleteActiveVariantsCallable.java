/*
 * Executes the dao's deleteActiveVariantsStatement in a single transaction and returns Unit. The
 * statement is released in the outer finally on every path. The transaction commits only when
 * executeUpdateDelete returns normally, because setTransactionSuccessful comes after it.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteActiveVariantsCallable implements Callable {
    public final FlowConfigDao database;

    public DeleteActiveVariantsCallable(FlowConfigDao firstDatabase) {
      this.database = firstDatabase;
    }

    public final Object call() {
      SupportSQLiteStatement statement =  this.database.deleteActiveVariantsStatement.acquire();
        try {
            this.database.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.database.setTransactionSuccessful();
            } finally {
                this.database.database.endTransaction();
            }

            return Unit.INSTANCE;
        } finally {
            this.database.deleteActiveVariantsStatement.release(statement);
        }
    }
}
