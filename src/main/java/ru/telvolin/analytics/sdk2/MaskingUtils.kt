package ru.telvolin.analytics.sdk2

object MaskingUtils {

    /**
     * The lookahead rejects the all-zero UUID. Hex digits match in either case, and hyphens must
     * sit at the fixed 8-4-4-4-12 positions.
     */
    val uuidRegex = "^(?!00000000-0000-0000-0000-000000000000)[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}$".toRegex()

    // Маскирует символы строки, начиная со startIndex и оставляя последние unmaskedSuffixLength символов
    // (если строка короче, маскируется до конца строки); при ошибке возвращает пустую строку
    fun String.maskRange(startIndex: Int, unmaskedSuffixLength: Int): String {
        var endIndex = length - unmaskedSuffixLength
        if (endIndex <= 0) {
            endIndex = length
        }

        var mask = ""

        // The mask length is endIndex. For a 36-char UUID with suffix 13, that gives 23 '#' chars.
        for (i in 0 until endIndex) {
            mask += "#"
        }

        return try {
            replaceRange(startIndex, endIndex, mask)
        } catch (e: Throwable) {
            ""
        }
    }

    // Проверяет, что переданная строка является UUID
    fun String?.isUUID(): Boolean {
        if (this == null) return false
        return uuidRegex.matches(this)
    }

    // маскирует строку, оставляя последние 13 символов
    fun String.maskedUUIDPrefix() = maskRange(0, 13)

}
