/*
 * Turns a card number into four dots, a space and its last four characters.
 */
package ru.torbetra.kite.input

internal object OnlyLasDigitsCardNumberObfuscation : CardNumberObfuscation {

    override fun invoke(original: String): String {
        // Blank input, or input shorter than four characters, is returned unchanged.
        if (original.isBlank() || original.length < 4) return original

        val obscureString = "●".repeat(4)

        val suffix = original
            .takeLast(4)

        return "$obscureString $suffix"
    }
}
