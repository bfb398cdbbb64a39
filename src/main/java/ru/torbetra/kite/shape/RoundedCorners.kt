package ru.torbetra.kite.shape

/**
 * Flags for corners that can be rounded in [RoundedCornerShape].
 * You can combine them in one value using +:
 * ```
 *   val customCorners = RoundedCorners.topStart + RoundedCorners.topEnd
 * ```
 */
@JvmInline
value class RoundedCorners(val bits: Int) {
    /**
     * Bit 0b01 marks unspecified and bits 0b10 to 0b10000 are the four corners. Each getter builds
     * a fresh value, which is compared by bits.
     */
    companion object {
        /**
         * Unspecified corners; combining any value with it gives unspecified
         */
        val unspecified get() = RoundedCorners(0b01)

        /**
         * Top start corner
         */
        val topStart get() = RoundedCorners(0b10)

        /**
         * Top end corner
         */
        val topEnd get() = RoundedCorners(0b100)

        /**
         * Bottom start corner
         */
        val bottomStart get() = RoundedCorners(0b1000)

        /**
         * Bottom end corner
         */
        val bottomEnd get() = RoundedCorners(0b10000)

        /**
         * None of the corners
         */
        val none get() = RoundedCorners(0)

        /**
         * Top corners
         */
        val top get() = topStart + topEnd

        /**
         * Bottom corners
         */
        val bottom get() = bottomStart + bottomEnd

        /**
         * Start corners
         */
        val start get() = topStart + bottomStart

        /**
         * End corners
         */
        val end get() = topEnd + bottomEnd

        /**
         * All corners
         */
        val all get() = topStart + topEnd + bottomStart + bottomEnd

        /**
         * All named corner values
         */
        internal val entries: List<RoundedCorners>
            get() = listOf(
                unspecified,
                topStart,
                topEnd,
                bottomStart,
                bottomEnd,
                top,
                bottom,
                start,
                end,
                all,
                none,
            )
    }

    override fun toString() = when {
        // Checked first, so unspecified prints as such even alongside corner bits, though plus
        // never produces that mix.
        bits and 0b01 == 0b01 -> "Unspecified"
        else -> buildString {
            // Adds '+' only between names, so top prints "TopStart+TopEnd" and none prints an
            // empty string.
            fun appendPlus(s: String) {
                if (length > 0) append('+')
                append(s)
            }
            if (bits and 0b10 == 0b10) appendPlus("TopStart")
            if (bits and 0b100 == 0b100) appendPlus("TopEnd")
            if (bits and 0b1000 == 0b1000) appendPlus("BottomStart")
            if (bits and 0b10000 == 0b10000) appendPlus("BottomEnd")
        }
    }

    operator fun plus(corners: RoundedCorners): RoundedCorners {
        // Unspecified absorbs any operand. Otherwise bits are ORed, so none is the identity and
        // repeats are harmless: topStart + topStart == topStart.
        return if (bits and 0b01 == 1 || corners.bits and 0b01 == 1)
            unspecified
        else
            RoundedCorners(bits or corners.bits)
    }
}
