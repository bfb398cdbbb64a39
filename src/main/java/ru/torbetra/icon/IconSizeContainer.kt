/*
 * Holds one value per IconSize in an EnumMap, exposed as a read-only Map. The two-value
 * constructor and transformValues fill every key, so get can use getValue and never returns a
 * nullable result.
 */
package ru.torbetra.icon

import androidx.compose.ui.unit.Dp
import java.util.EnumMap

@JvmInline
value class IconSizeContainer<out V> internal constructor(
    private val sizedValues: EnumMap<IconSize, out V>,
) : Map<IconSize, V> by sizedValues {

    constructor(small: V, medium: V) : this(
        EnumMap<IconSize, V>(IconSize::class.java).apply {
            put(IconSize.SMALL, small)
            put(IconSize.MEDIUM, medium)
        },
    )

    // Every size is always present, so a missing key is an error
    override fun get(key: IconSize): V = sizedValues.getValue(key)

    internal inline fun <R> transformValues(transformer: (V) -> R) = IconSize.entries
        .associateWithTo(EnumMap(IconSize::class.java)) { transformer(sizedValues.getValue(it)) }
        .let(::IconSizeContainer)
}

val <V> IconSizeContainer<V>.default: V get() = get(IconSize.default)

/**
 * At density 2 the 20dp boundary is 40px, so a 40px container picks SMALL and a 41px one picks
 * MEDIUM.
 */
inline fun <V> IconSizeContainer<V>.select(containerSizePx: Float, toPx: (Dp) -> Float): V =
    if (containerSizePx <= toPx(IconSize.SMALL.boundary)) get(IconSize.SMALL) else default
