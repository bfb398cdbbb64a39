/*
 * Maps one thread-to-stack entry from a thread dump into a ThreadStateInfo record holding the
 * thread's name, priority, id, group, state and frames.
 */
package ru.telvolin.analytics.sdk2

/** Преобразует записи поток → стек в [ThreadStateInfo]. */
internal class ThreadDumpMapper(val stackMapper: ThreadSnapshotCollector) : Function1<Map.Entry<Thread, Array<StackTraceElement>>, ThreadStateInfo> {
    /** Превращает одну запись thread → stack в [ThreadStateInfo]. */
    public override operator fun invoke(entry: Map.Entry<Thread, Array<StackTraceElement>>): ThreadStateInfo {
        val thread: Thread = entry.component1()
        val stack: Array<StackTraceElement> = entry.component2()
        val name: String = thread.name
        val priority: Int = thread.priority
        val id: Long = thread.id
        val threadGroupName: String? = thread.threadGroup?.name
        // A thread whose group is null, such as one that has terminated, gets an empty group name.
        val groupName: String = if (threadGroupName === null) "" else threadGroupName
        // State is stored as its enum ordinal, so NEW is 0 and RUNNABLE is 1; the stack array is
        // copied into a list.
        return ThreadStateInfo(name, priority, id, groupName, thread.state.ordinal, stack.toList())
    }
}
