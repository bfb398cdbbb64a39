/*
 * Resolves a CheckboxSize to its layout parameters from the current component token provider's
 * selection-control tokens, and stores the result in that provider's shared cache so that each
 * size is built only once.
 */
@file:JvmName("CheckboxSizeKt")

package ru.torbetra.kite.checkbox

import androidx.compose.runtime.Composable
import ru.torbetra.kite.token.LocalComponentTokenProvider

/**
 * Prefix for the cache key; the size's toString is appended, so _400 becomes
 * "CheckboxLayoutParams400".
 */
private const val CheckboxLayoutParamsKey = "CheckboxLayoutParams"

internal val CheckboxSize.layoutParams: CheckboxLayoutParams
    @Composable
    get() {
        val provider = LocalComponentTokenProvider.current
        // The cast below assumes only this getter stores values under these keys.
        return provider.componentParamsCache.getOrPut(
            """${CheckboxLayoutParamsKey}${this}"""
        ) {
            with(provider.selectionControlTokens) {
                // Only _400 selects the 400 tokens; every other value, including an INVALID one,
                // gets the 500 tokens.
                when (this@layoutParams) {
                    CheckboxSize._400 -> CheckboxLayoutParams(
                        size = layout400Size,
                        borderRadius = layout400BorderRadius,
                        borderWidth = layout400BorderWidth,
                        errorBorderWidth = layout400ErrorBorderWidth
                    )

                    else -> CheckboxLayoutParams(
                        size = layout500Size,
                        borderRadius = layout500BorderRadius,
                        borderWidth = layout500BorderWidth,
                        errorBorderWidth = layout500ErrorBorderWidth
                    )
                }
            }
        } as CheckboxLayoutParams
    }
