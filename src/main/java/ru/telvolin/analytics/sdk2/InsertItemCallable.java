/*
 * Writes a single FlowVariants entity with the dao's activeVariantsInsertAdapter inside a
 * transaction and returns Unit. An insert that throws skips setTransactionSuccessful, so
 * endTransaction discards it.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertItemCallable implements Callable {
    public final FlowConfigDao database;
    public final FlowVariants item;

    public InsertItemCallable(FlowConfigDao firstDatabase, FlowVariants entity) {
        this.database = firstDatabase;
        this.item = entity;
    }

    public final Object call() {
        this.database.database.beginTransaction();

        try {
            this.database.activeVariantsInsertAdapter.insert(this.item);
            this.database.database.setTransactionSuccessful();
        } finally {
            this.database.database.endTransaction();
        }

        return Unit.INSTANCE;
    }
}
