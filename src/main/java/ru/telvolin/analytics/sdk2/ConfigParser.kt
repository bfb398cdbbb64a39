package ru.telvolin.analytics.sdk2

/**
 * toMap keeps the last value for a repeated key; input with no match gives an empty map or null.
 */
internal object ConfigParser {
    // Collects key=value pairs separated by ';'; keys skip '@', values stop at ';' or '#'.
    @JvmStatic
    @Throws(Exception::class)
    fun parseKeyValues(fileData: String): Map<String, String> =
        "([^@;]+)=([^;#]+)".toRegex()
            .findAll(fileData)
            .map { it.destructured }
            .map { (key, value) -> key to value }
            .toMap()

    // Returns the first "@...#" section, markers included.
    @JvmStatic
    @Throws(Exception::class)
    fun extractHeader(fileData: String): String? =
        "@(.*?)#"
            .toRegex()
            .find(fileData)
            ?.value
}
