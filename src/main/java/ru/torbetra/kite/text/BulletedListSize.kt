/*
 * Holds a size option as an Int code with three named values: Small 0, Medium 1 and Large 2.
 * toString names them and reports any other code as INVALID.
 */
package ru.torbetra.kite.text

import kotlin.jvm.JvmInline

@JvmInline
public value class BulletedListSize(private val bits: Int) {

    public companion object {

        /**
         * Builds a fresh list in code order on each read.
         */
        internal val entries: List<BulletedListSize>
            get() =
                listOf(
                    Small,
                    Medium,
                    Large,
                )

        public val Small: BulletedListSize get() = BulletedListSize(0)

        public val Medium: BulletedListSize get() = BulletedListSize(1)

        public val Large: BulletedListSize get() = BulletedListSize(2)
    }

    override fun toString(): String =
        when (bits) {
            0 -> "Small"

            1 -> "Medium"

            2 -> "Large"

            else -> "INVALID"
        }
}
