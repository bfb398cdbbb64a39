/*
 * Passes one EcommerceEventEntity to the owner's deleteAdapter inside a transaction and returns
 * Unit. The change commits only if handle returns without throwing; otherwise endTransaction in
 * finally rolls it back.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleCallable implements Callable {
    public final EcommerceEventDao owner;
    public final EcommerceEventEntity params;

    public HandleCallable(EcommerceEventDao owner, EcommerceEventEntity persistentMessage) {
        this.owner = owner;
        this.params = persistentMessage;
    }

    public final Object call() {
        this.owner.database.beginTransaction();
        try {
            this.owner.deleteAdapter.handle(this.params);
            this.owner.database.setTransactionSuccessful();
        } finally {
            this.owner.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
