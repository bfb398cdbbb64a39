package ru.elsator

class JsonStringWriter(input: Map<*, *>) {

    private val builder = StringBuilder()
    private val nameStack = ArrayDeque<String>()
    private val valueStack = ArrayDeque<Any?>()
    private var entryIterator: Iterator<Map.Entry<*, *>> = input.iterator()

    fun writeString(str: String) {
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
