/*
 * Holds one thread's name, priority, id, group name, optional state code and optional stack trace;
 * toString prints all six under the ThreadState label.
 */
package ru.telvolin.analytics.sdk2

data class ThreadStateInfo(
   val name: String,
   val priority: Int,
   val id: Long,
   val group: String,
   val state: Int?,
   val stacktrace: List<StackTraceElement>?
) {
   override fun toString(): String =
      "ThreadState(name=$name, priority=$priority, id=$id, group=$group, state=$state, stacktrace=$stacktrace)"
}
