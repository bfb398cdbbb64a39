/*
 * Builds ThreadsState snapshots for crash and ANR reporting. Each snapshot pairs the affected
 * thread's details with a list of other threads and the current process name. The single-argument
 * form lists only the main looper's thread. The other form lists every live thread except the
 * excluded watchdog, makes sure the main thread is present, and orders the threads through the
 * name, priority and id comparators before converting each one.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import android.os.Looper
import java.util.TreeMap

internal class ThreadSnapshotCollector(
    private val appContext: Context
) : ThreadInfoProvider {

    override fun dumpState(affectedThread: Thread): ThreadsState {
        // state holds the Thread.State ordinal; for example, RUNNABLE is stored as 1. A thread
        // with no group gets an empty group name.
        val thread = ThreadStateInfo(
            name = affectedThread.name,
            priority = affectedThread.priority,
            id = affectedThread.id,
            group = affectedThread.threadGroup?.name ?: "",
            state = affectedThread.state.ordinal,
            stacktrace = affectedThread.stackTrace.toList()
        )
        // The list holds only the main looper's thread, even when it is also the affected thread.
        val ui = Looper.getMainLooper().thread.let {
            ThreadStateInfo(
                name = it.name,
                priority = it.priority,
                id = it.id,
                group = it.threadGroup?.name ?: "",
                state = it.state.ordinal,
                stacktrace = it.stackTrace.toList()
            )
        }.let { listOf(it) }
        return ThreadsState(thread, ui, ProcessUtils.getProcessName(appContext))
    }

    override fun dumpState(
        affectedThread: Thread,
        excludedThread: AnrWatchdog
    ): ThreadsState {
        val thread = ThreadStateInfo(
            name = affectedThread.name,
            priority = affectedThread.priority,
            id = affectedThread.id,
            group = affectedThread.threadGroup?.name ?: "",
            state = affectedThread.state.ordinal,
            stacktrace = affectedThread.stackTrace.toList()
        )
        // All stack traces are taken in one call, and each thread's entry is its stack at that
        // moment.
        val allStacktraces = Thread.getAllStackTraces()
        val main = Looper.getMainLooper().thread
        // Removes the watchdog's entry, if any, so its own stack is left out of the dump.
        allStacktraces.remove(excludedThread)
        // If the main thread is missing from the map, it is added back with a stack read now.
        if (!allStacktraces.containsKey(main)) {
            allStacktraces[main] = main.stackTrace
        }
        // ThreadPriorityComparator receives the main thread, and ThreadNameComparator wraps it.
        // The id comparison comes last.
        val comparator = ThreadNameComparator<Thread>(ThreadPriorityComparator<Thread>(main))
            .thenBy { (it as Thread).id }
        // TreeMap keeps one entry per comparator-equal key, so the thread id breaks ties between
        // threads that otherwise compare as equal.
        val all = TreeMap<Thread, Array<StackTraceElement>>(comparator).apply {
            putAll(allStacktraces)
        }.map { entry ->
            with(entry.key) {
                // The stacktrace comes from the map value rather than a fresh read, so it reflects
                // the moment the traces were captured.
                ThreadStateInfo(
                    name = name,
                    priority = priority,
                    id = id,
                    group = threadGroup?.name ?: "",
                    state = state.ordinal,
                    stacktrace = entry.value.toList()
                )
            }
        }
        // The process name is looked up again on every dump, with an empty string when it cannot
        // be found.
        return ThreadsState(thread, all, ProcessUtils.getProcessName(appContext))
    }

}
