/*
 * Inserts the whole list through activeConfigInsertAdapter in one transaction and returns Unit.
 * Either every item is committed or, if insert throws, none is.
 */
package ru.telvolin.analytics.sdk2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertListCallable implements Callable {
    public final FlowConfigDao database;
    public final ArrayList items;

    public InsertListCallable(FlowConfigDao firstDatabase, ArrayList entities) {
        this.database = firstDatabase;
        this.items = entities;
    }

    public final Object call() {
        this.database.database.beginTransaction();

        try {
            this.database.activeConfigInsertAdapter.insert(this.items);
            this.database.database.setTransactionSuccessful();
        } finally {
            this.database.database.endTransaction();
        }

        return Unit.INSTANCE;
    }
}
