/*
 * Resolves a tile size into its layout parameters and caches them in the component token provider
 * taken from the composition. On a cache miss, the getter pairs fixed list, contrast, icon, button
 * and badge sizes with that size's gap token and stores the result. Each later read under the same
 * provider returns the stored object.
 */
@file:JvmName("TileSizeKt")

package ru.torbetra.kite.tile

import androidx.collection.MutableScatterMap
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.badge.BadgeSize
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.cell.LabelValueListContrast
import ru.torbetra.kite.cell.LabelValueListSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.token.ComponentTokenProvider
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.TileTokens

/**
 * The size's toString is appended to this prefix to form the key, so Medium gives
 * "TileLayoutParamsMedium".
 */
private const val TileLayoutParamsKey = "TileLayoutParams"

/**
 * Параметры раскладки для размера тайла; кэшируются в [ComponentTokenProvider] по ключу размера.
 */
internal val TileSize.layoutParams: TileLayoutParams
    @Composable
    get() {
        val provider: ComponentTokenProvider = LocalComponentTokenProvider.current
        val cache: MutableScatterMap<String, Any> = provider.componentParamsCache
        // Each of the four sizes gets its own key, so no two sizes share an entry. Any other size
        // value stringifies to "INVALID".
        val key = TileLayoutParamsKey + this
        var params = cache[key]
        if (params == null) {
            val tokens: TileTokens = provider.tileTokens
            // Any size that is not XSmall, Small or Medium, including an invalid one, falls to the
            // else branch and gets the Large values.
            params = when {
                this == TileSize.XSmall -> TileLayoutParams(
                    labelValueListSize = LabelValueListSize.Small,
                    labelValueListContrast = LabelValueListContrast(0),
                    gap = tokens.layoutGapXsmall,
                    richIconSize = RichIconSize(200),
                    buttonSize = ButtonSize(200),
                    badgeSize = BadgeSize(100),
                    slotContentArrangement = 0.dp,
                )

                this == TileSize.Small -> TileLayoutParams(
                    labelValueListSize = LabelValueListSize.Small,
                    labelValueListContrast = LabelValueListContrast(2),
                    gap = tokens.layoutGapSmall,
                    richIconSize = RichIconSize(300),
                    buttonSize = ButtonSize(300),
                    badgeSize = BadgeSize(200),
                    slotContentArrangement = 6.dp,
                )

                this == TileSize.Medium -> TileLayoutParams(
                    labelValueListSize = LabelValueListSize.Medium,
                    labelValueListContrast = LabelValueListContrast(3),
                    gap = tokens.layoutGapMedium,
                    richIconSize = RichIconSize(600),
                    buttonSize = ButtonSize(500),
                    badgeSize = BadgeSize(300),
                    slotContentArrangement = 8.dp,
                )

                else -> TileLayoutParams(
                    labelValueListSize = LabelValueListSize.Large,
                    labelValueListContrast = LabelValueListContrast(3),
                    gap = tokens.layoutGapLarge,
                    richIconSize = RichIconSize(700),
                    buttonSize = ButtonSize(600),
                    badgeSize = BadgeSize(400),
                    slotContentArrangement = 10.dp,
                )
            }
            // The entry is written once per key. Later reads reuse it, including the gap token as
            // it was read at this point.
            cache[key] = params
        }
        // The cast holds as long as nothing but TileLayoutParams is stored under this key.
        return params as TileLayoutParams
    }
