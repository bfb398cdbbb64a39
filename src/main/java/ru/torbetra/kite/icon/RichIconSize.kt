/*
 * Defines the rich icon sizes as an inline wrapper over an Int and turns each size into
 * RichIconLayoutParams built from the design tokens of the current LocalComponentTokenProvider.
 * Lookups go through layoutParams. It builds a key from a fixed prefix and the size's toString
 * text, returns the cached object when one exists, and otherwise maps the size to its group of
 * token values and stores the result in the provider's componentParamsCache. iconSize is a
 * shortcut onto the same lookup, so both can only be read inside a composition.
 */
package ru.torbetra.kite.icon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix that namespaces these entries in the provider's shared params cache; the size text is
 * appended to it.
 */
private const val RichIconLayoutParamsKey = "RichIconLayoutParams"

/**
 * Represent all possible size values for a rich icon, from [_100] to [_900].
 */
@JvmInline
value class RichIconSize(
    private val bits: Int
) {
    /**
     * This text is also part of the cache key in layoutParams. Any bits outside the listed sizes
     * give "INVALID", so such a value is keyed as "RichIconLayoutParamsINVALID" and reaches the
     * else branch there.
     */
    override fun toString(): String = when (bits) {
        _100.bits -> "100"
        _150.bits -> "150"
        _200.bits -> "200"
        _250.bits -> "250"
        _300.bits -> "300"
        _350.bits -> "350"
        _400.bits -> "400"
        _450.bits -> "450"
        _500.bits -> "500"
        _600.bits -> "600"
        _700.bits -> "700"
        _800.bits -> "800"
        _900.bits -> "900"
        else -> "INVALID"
    }

    companion object {
        /**
         * Each size is a getter that wraps a fixed Int. Because the class is inline, equality and
         * the when branches in layoutParams compare only the wrapped Int, never object identity.
         */
        val _100: RichIconSize get() = RichIconSize(0b00000000_00000000_00000000__01100100)

        val _150: RichIconSize get() = RichIconSize(0b00000000_00000000_00000000__10010110)

        val _200: RichIconSize get() = RichIconSize(0b00000000_00000000_00000000__11001000)

        val _250: RichIconSize get() = RichIconSize(0b00000000_00000000_00000000__11111010)

        val _300: RichIconSize get() = RichIconSize(0b00000000_00000000_00000001__00101100)

        val _350: RichIconSize get() = RichIconSize(0b00000000_00000000_00000001__01011110)

        val _400: RichIconSize get() = RichIconSize(0b00000000_00000000_00000001__10010000)

        val _450: RichIconSize get() = RichIconSize(0b00000000_00000000_00000001__11000010)

        val _500: RichIconSize get() = RichIconSize(0b00000000_00000000_00000001__11110100)

        val _600: RichIconSize get() = RichIconSize(0b00000000_00000000_00000010__01011000)

        val _700: RichIconSize get() = RichIconSize(0b00000000_00000000_00000010__10111100)

        val _800: RichIconSize get() = RichIconSize(0b00000000_00000000_00000011__00100000)

        val _900: RichIconSize get() = RichIconSize(0b00000000_00000000_00000011__10000100)

        /**
         * Ordered from smallest to largest, and a new list is built on every access because this
         * is a getter.
         */
        internal val entries
            get() = listOf(
                _100,
                _150,
                _200,
                _250,
                _300,
                _350,
                _400,
                _450,
                _500,
                _600,
                _700,
                _800,
                _900
            )
    }
}

/**
 * Returns side size of the background in which the icon is placed.
 */
val RichIconSize.iconSize: Dp
    /**
     * Reads through layoutParams, so it needs the token provider in the composition. It returns
     * the background side, not iconSideSize.
     */
    @ReadOnlyComposable
    @Composable
    get() = layoutParams.backgroundSideSize

/**
 * Получение текущих [RichIconLayoutParams].
 */
val RichIconSize.layoutParams: RichIconLayoutParams
    /**
     * Allowed to be read-only because it only reads a CompositionLocal and emits no UI.
     */
    @ReadOnlyComposable
    @Composable
    get() {
        // Resolves to the nearest provider above the caller, so the same size can give different
        // params in different subtrees.
        val provider = LocalComponentTokenProvider.current
        val cache = provider.componentParamsCache
        // For example, _450 gives the key "RichIconLayoutParams450", so each size has its own
        // cache entry.
        val key = RichIconLayoutParamsKey + toString()

        // On a hit the token lookup and the when below are skipped entirely.
        var params = cache[key]
        if (params == null) {
            // Tokens are read only on a cache miss.
            val tokens = provider.richIconTokens
            // Each branch copies the five same-numbered token fields: background size, icon size,
            // label compensation, typography and border.
            params = when (this) {
                RichIconSize._100 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout100BackgroundSize,
                    iconSideSize = tokens.layout100IconSize,
                    labelCompensationDp = tokens.layout100LabelCompensation,
                    labelStyle = tokens.typography100,
                    borderWidth = tokens.layout100Border
                )

                RichIconSize._150 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout150BackgroundSize,
                    iconSideSize = tokens.layout150IconSize,
                    labelCompensationDp = tokens.layout150LabelCompensation,
                    labelStyle = tokens.typography150,
                    borderWidth = tokens.layout150Border
                )

                RichIconSize._200 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout200BackgroundSize,
                    iconSideSize = tokens.layout200IconSize,
                    labelCompensationDp = tokens.layout200LabelCompensation,
                    labelStyle = tokens.typography200,
                    borderWidth = tokens.layout200Border
                )

                RichIconSize._250 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout250BackgroundSize,
                    iconSideSize = tokens.layout250IconSize,
                    labelCompensationDp = tokens.layout250LabelCompensation,
                    labelStyle = tokens.typography250,
                    borderWidth = tokens.layout250Border
                )

                RichIconSize._300 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout300BackgroundSize,
                    iconSideSize = tokens.layout300IconSize,
                    labelCompensationDp = tokens.layout300LabelCompensation,
                    labelStyle = tokens.typography300,
                    borderWidth = tokens.layout300Border
                )

                RichIconSize._350 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout350BackgroundSize,
                    iconSideSize = tokens.layout350IconSize,
                    labelCompensationDp = tokens.layout350LabelCompensation,
                    labelStyle = tokens.typography350,
                    borderWidth = tokens.layout350Border
                )

                RichIconSize._400 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout400BackgroundSize,
                    iconSideSize = tokens.layout400IconSize,
                    labelCompensationDp = tokens.layout400LabelCompensation,
                    labelStyle = tokens.typography400,
                    borderWidth = tokens.layout400Border
                )

                RichIconSize._450 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout450BackgroundSize,
                    iconSideSize = tokens.layout450IconSize,
                    labelCompensationDp = tokens.layout450LabelCompensation,
                    labelStyle = tokens.typography450,
                    borderWidth = tokens.layout450Border
                )

                RichIconSize._500 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout500BackgroundSize,
                    iconSideSize = tokens.layout500IconSize,
                    labelCompensationDp = tokens.layout500LabelCompensation,
                    labelStyle = tokens.typography500,
                    borderWidth = tokens.layout500Border
                )

                RichIconSize._600 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout600BackgroundSize,
                    iconSideSize = tokens.layout600IconSize,
                    labelCompensationDp = tokens.layout600LabelCompensation,
                    labelStyle = tokens.typography600,
                    borderWidth = tokens.layout600Border
                )

                RichIconSize._700 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout700BackgroundSize,
                    iconSideSize = tokens.layout700IconSize,
                    labelCompensationDp = tokens.layout700LabelCompensation,
                    labelStyle = tokens.typography700,
                    borderWidth = tokens.layout700Border
                )

                // This is the last explicit branch. Everything else, including _900 and any
                // unlisted bits, falls to the else branch and gets the 900 tokens.
                RichIconSize._800 -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout800BackgroundSize,
                    iconSideSize = tokens.layout800IconSize,
                    labelCompensationDp = tokens.layout800LabelCompensation,
                    labelStyle = tokens.typography800,
                    borderWidth = tokens.layout800Border
                )

                else -> RichIconLayoutParams(
                    backgroundSideSize = tokens.layout900BackgroundSize,
                    iconSideSize = tokens.layout900IconSize,
                    labelCompensationDp = tokens.layout900LabelCompensation,
                    labelStyle = tokens.typography900,
                    borderWidth = tokens.layout900Border
                )
            }
            // Stored under the size-specific key so that later reads for this size from the same
            // provider return this object.
            cache[key] = params
        }
        // The cast is needed because the cache does not hand back RichIconLayoutParams. If a value
        // of another type were stored under this key, the cast would throw ClassCastException.
        return params as RichIconLayoutParams
    }
