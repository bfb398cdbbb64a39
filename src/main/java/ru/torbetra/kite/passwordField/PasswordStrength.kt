/*
 * Holds a password strength as an inline Int, from 0 for great to 3 for weak. The companion
 * getters create the four levels, and toString names each level or returns INVALID for any other
 * Int.
 */
package ru.torbetra.kite.passwordField

@JvmInline
public value class PasswordStrength(private val bits: Int) {

    public override fun toString(): String = when(bits) {
        great.bits -> "Great"
        good.bits -> "Good"
        average.bits -> "Average"
        weak.bits -> "Weak"
        else -> "INVALID"
    }

    public companion object {

        public val great: PasswordStrength get() = PasswordStrength(0)
        public val good: PasswordStrength get() = PasswordStrength(1)
        public val average: PasswordStrength get() = PasswordStrength(2)
        public val weak: PasswordStrength get() = PasswordStrength(3)

        internal val entries: List<PasswordStrength> get() = listOf(great, good, average, weak)
    }
}
