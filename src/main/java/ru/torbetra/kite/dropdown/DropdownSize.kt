/*
 * Defines the dropdown sizes as an inline wrapper over an Int. Each size maps to layout params,
 * which are built from the component tokens and memoised in the token provider's params cache
 * under a string key.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.runtime.Composable
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.token.LocalComponentTokenProvider
import ru.torbetra.kite.token.ShadowTokens

@JvmInline
value class DropdownSize(private val bits: Int) {
    companion object {
        /**
         * Each accessor creates a new wrapper, but equality goes by bits, so it equals any other
         * size with the same number.
         */
        val _500: DropdownSize
            get() = DropdownSize(500)
        val _600: DropdownSize
            get() = DropdownSize(600)
        val _700: DropdownSize
            get() = DropdownSize(700)

        internal val entries: List<DropdownSize>
            get() = listOf(
                _500,
                _600,
                _700,
            )
    }

    /**
     * Any bits other than 500, 600 or 700 print as "INVALID".
     */
    override fun toString(): String =
        when (bits) {
            500 -> "500"
            600 -> "600"
            700 -> "700"
            else -> "INVALID"
        }
}

private const val DropdownLayoutParamsKey = "DropdownLayoutParams"

internal val DropdownSize.layoutParams: DropdownLayoutParams
    @Composable
    get() {
        val componentTokenProvider = LocalComponentTokenProvider.current
        val paramsCache = componentTokenProvider.componentParamsCache
        // The key is the prefix plus toString, e.g. "DropdownLayoutParams600". Every unrecognised
        // size shares the key ending in "INVALID".
        val key = "$DropdownLayoutParamsKey$this"

        // Params are built only on the first read for a key, and later reads return the cached
        // object.
        if (paramsCache[key] == null) {
            val params = componentTokenProvider.dropdownTokens

            // Panel size, panel shadow, inner radius and horizontal padding per dropdown size
            paramsCache[key] = when {
                this == DropdownSize(500) -> {
                    DropdownLayoutParams(
                        PanelSize(400),
                        ShadowTokens._500,
                        params.layout500InnerRadius,
                        params.layout500InnerPaddingHorizontal,
                    )
                }

                this == DropdownSize(600) -> {
                    DropdownLayoutParams(
                        PanelSize(400),
                        ShadowTokens._500,
                        params.layout600InnerRadius,
                        params.layout600InnerPaddingHorizontal,
                    )
                }

                else -> {
                    // Any size other than 500 or 600, including unrecognised ones, gets the larger
                    // panel, the 700 shadow and the 700 item tokens.
                    DropdownLayoutParams(
                        PanelSize(500),
                        ShadowTokens._700,
                        params.layout700InnerRadius,
                        params.layout700InnerPaddingHorizontal,
                    )
                }
            }
        }

        return paramsCache[key] as DropdownLayoutParams
    }
