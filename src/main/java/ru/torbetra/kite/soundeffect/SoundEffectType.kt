/*
 * Wraps an Int code as a typed sound effect kind. The companion getters name codes 0 through 8,
 * and toString maps them back to names. DefaultSoundEffectImpl passes bits unchanged to
 * View.playSoundEffect.
 */
package ru.torbetra.kite.soundeffect

@JvmInline
public value class SoundEffectType(internal val bits: Int) {

    public companion object {
        /**
         * Each getter builds a new wrapper on every read. Because this is a value class, equality
         * compares bits, so two reads of Click are equal.
         */
        public val Click: SoundEffectType get() = SoundEffectType(
            bits = 0
        )
        public val NavigationLeft: SoundEffectType get() = SoundEffectType(
            bits = 1
        )
        public val NavigationUp: SoundEffectType get() = SoundEffectType(
            bits = 2
        )
        public val NavigationRight: SoundEffectType get() = SoundEffectType(
            bits = 3
        )
        public val NavigationDown: SoundEffectType get() = SoundEffectType(
            bits = 4
        )
        public val NavigationRepeatLeft: SoundEffectType get() = SoundEffectType(
            bits = 5
        )
        public val NavigationRepeatUp: SoundEffectType get() = SoundEffectType(
            bits = 6
        )
        public val NavigationRepeatRight: SoundEffectType get() = SoundEffectType(
            bits = 7
        )
        public val NavigationRepeatDown: SoundEffectType get() = SoundEffectType(
            bits = 8
        )

        /**
         * Builds a fresh list on each read with five entries in bit order 0 to 4: Click and the
         * four single-step navigation types. The Repeat types are not in it.
         */
        internal val entries: List<SoundEffectType>
            get() = listOf(
                Click,
                NavigationLeft,
                NavigationUp,
                NavigationRight,
                NavigationDown
            )
    }

    /**
     * Maps bits back to the companion name. A code outside 0..8, such as SoundEffectType(9),
     * prints INVALID.
     */
    override fun toString(): String {
        return when(bits) {
            0 -> "Click"
            1 -> "NavigationLeft"
            2 -> "NavigationUp"
            3 -> "NavigationRight"
            4 -> "NavigationDown"
            5 -> "NavigationRepeatLeft"
            6 -> "NavigationRepeatUp"
            7 -> "NavigationRepeatRight"
            8 -> "NavigationRepeatDown"
            else -> "INVALID"
        }
    }

}
