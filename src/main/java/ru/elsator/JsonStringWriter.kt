/*
 * Builds JSON text in a StringBuilder. appendString wraps a string in quotes and escapes quotes,
 * backslashes, slashes and control characters. The traversal fields start with current set to the
 * input map's iterator.
 */
package ru.elsator

class JsonStringWriter(input: Map<*, *>) {

    val builder = StringBuilder()
    val closers = ArrayDeque<String>()
    val parents = ArrayDeque<Iterator<*>>()
    var current: Iterator<*> = input.iterator()

    fun appendString(str: String) {
        builder.append("\"")
        for (c in str) {
            when (c) {
                '"', '\\', '/' -> builder.append('\\').append(c)
                '\t' -> builder.append("\\t")
                '\b' -> builder.append("\\b")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                else -> if (c < ' ') builder.append(String.format("\\u%04x", c.code))
                else builder.append(c)
            }
        }
        builder.append("\"")
    }
}
