/*
 * Builds a LinkedList-backed queue holding the given elements in order.
 */
package ru.torbetra.feed.solution.foundation.extensions.collections

import java.util.LinkedList
import java.util.Queue

fun <T> queueOf(vararg element: T): Queue<T> = LinkedList<T>().apply {
    element.forEach { add(it) }
}
