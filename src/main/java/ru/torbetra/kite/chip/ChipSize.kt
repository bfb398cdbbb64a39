/*
 * ChipSize stores one of three Int codes (300, 400, 500) in an inline value class, and
 * LocalChipSize passes a chosen size down the composition tree, with 400 as the default. The
 * layoutParams getter reads the current component token provider and looks up a ChipLayoutParams
 * in that provider's componentParamsCache. On a miss, it builds the params from the size's own
 * tokens and stores them, so later reads return the stored object. Both the local and the getter
 * must be read during composition.
 */
package ru.torbetra.kite.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Chip size of the design system.
 *
 */
@JvmInline
value class ChipSize(private val bits: Int) {
    /**
     * Known codes print as their number and any other code prints "INVALID". This string is part
     * of the layoutParams cache key, so all unknown codes share the key "ChipLayoutParamsINVALID".
     */
    override fun toString(): String {
        return when (bits) {
            sizeUnique300 -> "300"
            sizeUnique400 -> "400"
            sizeUnique500 -> "500"
            else -> "INVALID"
        }
    }


    companion object {

        val _300 get() = ChipSize(sizeUnique300)
        val _400 get() = ChipSize(sizeUnique400)
        val _500 get() = ChipSize(sizeUnique500)

        /**
         * Each read builds a new list, ordered from smallest to largest size.
         */
        internal val entries
            get() = listOf(ChipSize(sizeUnique300), ChipSize(sizeUnique400), ChipSize(sizeUnique500))
    }
}

private const val sizeUnique300 = 300
private const val sizeUnique400 = 400
private const val sizeUnique500 = 500

/**
 * The default ChipSize(400) equals ChipSize._400, because value-class equality compares only the
 * wrapped Int.
 */
public val LocalChipSize: ProvidableCompositionLocal<ChipSize> = compositionLocalOf { ChipSize(400) }

private const val ChipLayoutParamsKey = "ChipLayoutParams"

// Layout params are built once per size and cached in the token provider.
internal val ChipSize.layoutParams: ChipLayoutParams
    @Composable
    get() {
        val provider = LocalComponentTokenProvider.current
        // The key joins the prefix with toString, so size 500 uses "ChipLayoutParams500". The cast
        // at the end assumes the value stored under that key is a ChipLayoutParams.
        return provider.componentParamsCache.getOrPut(
            key = "${ChipLayoutParamsKey}${this.toString()}"
        ) {
            val tokens = provider.chipRowTokens
            // Cases match by value-class equality. Any code other than 300 or 400, including an
            // invalid one, falls to the else branch and gets the 500 tokens.
            when (this) {
                ChipSize(300) ->
                    ChipLayoutParams(
                        borderRadius = tokens.layoutChip300BorderRadius,
                        height = tokens.layoutChip300Height,
                        minWidth = tokens.layoutChip300MinWidth,
                        paddingHorizontal = tokens.layoutChip300PaddingHorizontal,
                        trailingIconPaddingEnd = tokens.layoutChip300RightSlotPaddingRight,
                        leadingIconPaddingStart = tokens.layoutChip300LeftSlotPaddingLeft,
                        richIconSize = RichIconSize(150),
                        labelContrast = LabelValueListContrast(0),
                        horizontalGap = tokens.layoutLayout300GapHorizontal,
                        verticalGap = tokens.layoutLayout300GapVertical,
                    )

                ChipSize(400) ->
                    ChipLayoutParams(
                        borderRadius = tokens.layoutChip400BorderRadius,
                        height = tokens.layoutChip400Height,
                        minWidth = tokens.layoutChip400MinWidth,
                        paddingHorizontal = tokens.layoutChip400PaddingHorizontal,
                        trailingIconPaddingEnd = tokens.layoutChip400RightSlotPaddingRight,
                        leadingIconPaddingStart = tokens.layoutChip400LeftSlotPaddingLeft,
                        richIconSize = RichIconSize(200),
                        labelContrast = LabelValueListContrast(1),
                        horizontalGap = tokens.layoutLayout400GapHorizontal,
                        verticalGap = tokens.layoutLayout400GapVertical,
                    )

                else ->
                    ChipLayoutParams(
                        borderRadius = tokens.layoutChip500BorderRadius,
                        height = tokens.layoutChip500Height,
                        minWidth = tokens.layoutChip500MinWidth,
                        paddingHorizontal = tokens.layoutChip500PaddingHorizontal,
                        trailingIconPaddingEnd = tokens.layoutChip500RightSlotPaddingRight,
                        leadingIconPaddingStart = tokens.layoutChip500LeftSlotPaddingLeft,
                        richIconSize = RichIconSize(200),
                        labelContrast = LabelValueListContrast(2),
                        horizontalGap = tokens.layoutLayout500GapHorizontal,
                        verticalGap = tokens.layoutLayout500GapVertical,
                    )
            }
        } as ChipLayoutParams
    }
