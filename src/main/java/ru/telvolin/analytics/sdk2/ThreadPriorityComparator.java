/*
 * Compares threads by rank against one stored thread using reference identity, not equals.
 */
package ru.telvolin.analytics.sdk2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders the given thread first, then other threads, then nulls.
 */
public final class ThreadPriorityComparator<T> implements Comparator {

    public final Thread mainThread;

    public ThreadPriorityComparator(final Thread mainThread) {
        super();
        this.mainThread = mainThread;
    }

    @Override
    public final int compare(Object a, Object b) {
        final Thread mainThread = this.mainThread;
        // With stored thread m, compare(m, t) gives ranks 0 and 1 and returns negative. If m is
        // null, a null argument matches first and ranks 0, not 2.
        final Integer value = (((Thread)a) == mainThread) ? 0 : ((((Thread)a) == null) ? 2 : 1);
        return ComparisonsKt.compareValues((Comparable)value, (Comparable)((((Thread)b) == this.mainThread) ? 0 : ((((Thread)b) == null) ? 2 : 1)));
    }
}
