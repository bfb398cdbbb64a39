package ru.torbetra.kite.chip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.localComponentTokenProvider

/**
 * Chips with no size provided higher in the tree use size 400.
 */
public val LocalChipSize: ProvidableCompositionLocal<ChipSize> = compositionLocalOf { ChipSize(400) }

/**
 * Prefix keeps chip entries apart from other keys in the shared params cache; the size's
 * toString() is appended so each size gets its own entry.
 */
private const val ChipLayoutParamsKey = "ChipLayoutParams"

// Layout params are built once per size and cached in the token provider.
internal val ChipSize.layoutParams: ChipLayoutParams
    /**
     * Composable because it reads the token provider from the composition.
     */
    @Composable
    get() {
        val provider = localComponentTokenProvider.current
        // Tokens are read only on a cache miss, so the cached params keep the values from that
        // first read. The cast at the end throws if this key holds another type.
        return provider.componentParamsCache.getOrPut(
            key = "${ChipLayoutParamsKey}${this.toString()}"
        ) {
            val tokens = provider.chipRowTokens
            // Sizes are matched by equality, and any size other than 300 or 400 uses the 500
            // tokens.
            when (this) {
                ChipSize(300) ->
                    ChipLayoutParams(
                        borderRadius = tokens.layoutChip300BorderRadius,
                        height = tokens.layoutChip300Height,
                        minWidth = tokens.layoutChip300MinWidth,
                        paddingHorizontal = tokens.layoutChip300PaddingHorizontal,
                        rightSlotPadding = tokens.layoutChip300RightSlotPaddingRight,
                        leftSlotPadding = tokens.layoutChip300LeftSlotPaddingLeft,
                        iconSize = RichIconSize(150),
                        contrast = LabelValueListContrast(0),
                        gapHorizontal = tokens.layoutLayout300GapHorizontal,
                        gapVertical = tokens.layoutLayout300GapVertical,
                    )

                // Sizes 400 and 500 share icon size 200 and differ in contrast and tokens.
                ChipSize(400) ->
                    ChipLayoutParams(
                        borderRadius = tokens.layoutChip400BorderRadius,
                        height = tokens.layoutChip400Height,
                        minWidth = tokens.layoutChip400MinWidth,
                        paddingHorizontal = tokens.layoutChip400PaddingHorizontal,
                        rightSlotPadding = tokens.layoutChip400RightSlotPaddingRight,
                        leftSlotPadding = tokens.layoutChip400LeftSlotPaddingLeft,
                        iconSize = RichIconSize(200),
                        contrast = LabelValueListContrast(1),
                        gapHorizontal = tokens.layoutLayout400GapHorizontal,
                        gapVertical = tokens.layoutLayout400GapVertical,
                    )

                else ->
                    ChipLayoutParams(
                        borderRadius = tokens.layoutChip500BorderRadius,
                        height = tokens.layoutChip500Height,
                        minWidth = tokens.layoutChip500MinWidth,
                        paddingHorizontal = tokens.layoutChip500PaddingHorizontal,
                        rightSlotPadding = tokens.layoutChip500RightSlotPaddingRight,
                        leftSlotPadding = tokens.layoutChip500LeftSlotPaddingLeft,
                        iconSize = RichIconSize(200),
                        contrast = LabelValueListContrast(2),
                        gapHorizontal = tokens.layoutLayout500GapHorizontal,
                        gapVertical = tokens.layoutLayout500GapVertical,
                    )
            }
        } as ChipLayoutParams
    }
