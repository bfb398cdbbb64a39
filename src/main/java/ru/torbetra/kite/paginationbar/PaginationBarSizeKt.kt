/*
 * Turns a bar size into layout params built from the current token provider's design tokens, and
 * stores the result in that provider's shared params cache. The cache key joins a fixed prefix
 * with the size's toString, so each size is built once per provider and later reads return the
 * stored object. The getter is composable because it reads a composition local.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.DpSize
import ru.torbetra.kite.token.LocalComponentTokenProvider

private const val PaginationBarLayoutParamsKey = "PaginationBarLayoutParams"

/**
 * Components that find no provided size use size 200.
 */
val LocalPaginationBarSize = compositionLocalOf { PaginationBarSize._200 }

internal val PaginationBarSize.layoutParams: PaginationBarLayoutParams
    @Composable
    get() {
        val provider = LocalComponentTokenProvider.current
        val componentParams = provider.componentParamsCache
        // E.g. size _100 gives the key "PaginationBarLayoutParams100".
        val tokenCacheKey = PaginationBarLayoutParamsKey + this.toString()

        val params = componentParams.getOrPut(tokenCacheKey) {
            val tokens = provider.paginationBarTokens

            // Only _100 selects the 100 tokens; _200 and any other wrapped Int fall to the else
            // branch and get the 200 tokens, though an invalid size is cached under its own
            // "INVALID" key.
            when (this) {
                PaginationBarSize._100 -> {
                    PaginationBarLayoutParams(
                        tokens.layoutLayoutGap,
                        DpSize(tokens.layoutLayout100Item100Width, tokens.layoutLayout100Item100Height),
                        DpSize(tokens.layoutLayout100Item200Width, tokens.layoutLayout100Item200Height),
                        DpSize(tokens.layoutLayout100Item300Width, tokens.layoutLayout100Item300Height),
                        tokens.layoutLayoutMiddleWidth,
                        tokens.layoutLayout100SideWidth
                    )
                }
                else -> {
                    PaginationBarLayoutParams(
                        tokens.layoutLayoutGap,
                        DpSize(tokens.layoutLayout200Item100Width, tokens.layoutLayout200Item100Height),
                        DpSize(tokens.layoutLayout200Item200Width, tokens.layoutLayout200Item200Height),
                        DpSize(tokens.layoutLayout200Item300Width, tokens.layoutLayout200Item300Height),
                        tokens.layoutLayoutMiddleWidth,
                        tokens.layoutLayout200SideWidth
                    )
                }
            }
        }
        // The cache holds values of a wider type, so the entry is cast back; the cast holds only
        // if nothing else stores a different type under a key with this prefix.
        return params as PaginationBarLayoutParams
    }
