/*
 * Inserts one EcommerceEventEntity through the owner's insertAdapter in a transaction and returns
 * the new row id as a boxed Long. Success is marked before returning, so the finally block commits
 * the insert, while an exception rolls it back.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

public final class InsertAndReturnIdCallable implements Callable {
     public final EcommerceEventEntity entity;
     public final EcommerceEventDao owner;

     public InsertAndReturnIdCallable(EcommerceEventDao owner, EcommerceEventEntity event) {
       this.owner = owner;
       this.entity = event;
     }

     public final Object call() {
       this.owner.database.beginTransaction();
       try {
           long result = this.owner.insertAdapter.insertAndReturnId(this.entity);
           this.owner.database.setTransactionSuccessful();
           return result;
       } finally {
           this.owner.database.endTransaction();
       }
     }
 }
