package ru.telvolin.analytics.sdk2

/**
 * Data class representing the state of threads for a specific process
 */
data class ThreadsState(
    val affectedThread: ThreadStateInfo,
    val allThreads: List<ThreadStateInfo>,
    val processName: String
) {
    /**
     * The process name goes through ProcessName.describe instead of appearing raw.
     */
    override fun toString(): String {
        return "ThreadsStates(affectedThread=$affectedThread, allThreads=$allThreads, processName=${ProcessName.describe(processName)})"
    }
}
