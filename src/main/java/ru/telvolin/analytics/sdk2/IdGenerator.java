/*
 * Hands out increasing long ids from one process-wide AtomicLong that starts at 0, so the first
 * call returns 1.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {

    public static final AtomicLong counter;
    
    static {
        counter = new AtomicLong(0L);
    }

    /** Returns the next id, wrapping back to 1 shortly before overflow. */
    public static long nextId() {
        if (IdGenerator.counter.get() > Long.MAX_VALUE - 100) {
            IdGenerator.counter.set(1L);
            // After a reset this returns 1 without incrementing, so the next call returns 2.
            return IdGenerator.counter.get();
        }
        return IdGenerator.counter.incrementAndGet();
    }
}
