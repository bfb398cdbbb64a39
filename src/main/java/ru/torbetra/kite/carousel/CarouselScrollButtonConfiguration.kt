/*
 * Holds the scroll buttons' optional shadow and an isOutside flag. It can only be built through
 * the companion invoke, which defaults to no shadow and false.
 */
package ru.torbetra.kite.carousel

import ru.torbetra.kite.shadow.Shadow

/**
 * Represents the configuration of the scroll button.
 *
 * @property shadow The shadow configuration for the scroll button.
 */
public class CarouselScrollButtonConfiguration private constructor(
    internal val shadow: Shadow?,
    internal val isOutside: Boolean,
) {
    /**
     * Both fields are compared by value, so two separately built configurations with equal shadows
     * and flags are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselScrollButtonConfiguration) return false
        return shadow == other.shadow && isOutside == other.isOutside
    }

    /**
     * Uses the same fields as equals. A null shadow contributes 0, so no shadow with true hashes
     * to true.hashCode().
     */
    override fun hashCode(): Int = (shadow?.hashCode() ?: 0) * 31 + isOutside.hashCode()

    public companion object {
        public operator fun invoke(
            shadow: Shadow? = null,
            isOutside: Boolean = false,
        ): CarouselScrollButtonConfiguration {
            return CarouselScrollButtonConfiguration(
                shadow = shadow,
                isOutside = isOutside
            )
        }
    }
}
