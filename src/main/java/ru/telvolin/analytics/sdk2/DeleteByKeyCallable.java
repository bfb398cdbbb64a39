/*
 * Binds key as the first parameter of the owner's shared delete statement, then executes it in a
 * transaction and returns Unit. Binding comes first so the statement carries the key before the
 * transaction opens. The release in finally hands the statement back to the owner after either
 * commit or rollback.
 */
package ru.telvolin.analytics.sdk2;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeyCallable implements Callable {
    public final BlockedRequestDaoImpl owner;
    public final String key;

    public DeleteByKeyCallable(BlockedRequestDaoImpl owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public final Object call() {
        SupportSQLiteStatement stmt = this.owner.deleteStatement.acquire();
        stmt.bindString(1, this.key);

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
            this.owner.deleteStatement.release(stmt);
        }
    }
}
