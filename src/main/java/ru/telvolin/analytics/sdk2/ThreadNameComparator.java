/*
 * Orders threads by the rank from a ThreadPriorityComparator first, and by thread name only when
 * the ranks tie.
 */
package ru.telvolin.analytics.sdk2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ThreadNameComparator<T> implements Comparator {

    public final ThreadPriorityComparator priorityComparator;

    public ThreadNameComparator(final ThreadPriorityComparator priorityComparator) {
        super();
        this.priorityComparator = priorityComparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        // A nonzero rank difference decides the order outright, so names never move the given
        // thread or null entries.
        final int compare = this.priorityComparator.compare(a, b);
        if (compare != 0) {
            return compare;
        }
        // compareValues puts null before non-null. Two other threads named "a" and "b" both rank
        // 1, so "a" sorts first; two nulls compare equal.
        return ComparisonsKt.compareValues((Comparable)((((Thread)a) != null) ? ((Thread)a).getName() : null), (Comparable)((((Thread)b) != null) ? ((Thread)b).getName() : null));
    }
}
