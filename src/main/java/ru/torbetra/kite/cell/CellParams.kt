/*
 * Resolves a cell's size, addon size and contrast into vertical paddings, addon spacing and
 * minimum height, and the sizes of a nested rich icon, button, checkbox, radio and counter. It
 * also maps style, contrast and size onto addon alignment and label-value list settings.
 * CellLayoutParams builds a string key from the three inputs and, on a miss in the provider's
 * componentParamsCache, calls createCellLayoutParams with the provider's cellTokens. That function
 * starts from defaults, overwrites them in a three-level when over size, addon size and contrast,
 * and passes the results to the CellLayoutParams constructor. The three extension properties at
 * the end are standalone lookups that use no cache or tokens.
 */
package ru.torbetra.kite.cell

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.checkbox.CheckboxSize
import ru.torbetra.kite.counter.CounterSize
import ru.torbetra.kite.icon.RichIconSize
import ru.torbetra.kite.radio.RadioSize
import ru.torbetra.kite.token.CellTokens
import ru.torbetra.kite.token.ComponentTokenProvider

/**
 * Prefix of every cache key built by CellLayoutParams below. The three input values are appended
 * directly after it with no separator, so a key reads as this prefix followed by the string forms
 * of size, addon size and contrast.
 */
private const val CellLayoutParamsKey = "CellLayoutParams"

// Resolves paddings, addon metrics and nested component sizes for a cell configuration.
private fun createCellLayoutParams(
    tokens: CellTokens,
    size: CellSize,
    addonSize: CellAddonSize,
    contrast: CellContrast,
): CellLayoutParams {
    // Both paddings are declared without a value. Kotlin accepts the return at the end only
    // because every branch of all three nested when expressions, each else included, assigns both.
    // A new or edited row that forgets one of them stops the file from compiling instead of
    // falling back to a default. The name stays the same whatever token a row picks: this variable
    // receives the layout 100, 200, 300, 500 or 600 token depending on the row.
    var layout100PaddingVertical: Dp
    // The same assignment rule holds for the list padding, which takes list tokens from 100 up to
    // 500 across the rows. For example, CellSize.Small with CellAddonSize.None and
    // CellContrast.Medium puts the list 400 token here.
    var list450PaddingVertical: Dp
    // The addon metrics and nested sizes start from these defaults and change only where a branch
    // sets them. Every CellAddonSize.None row keeps the layoutAddon0 spacing and min height,
    // RichIconSize(100) and ButtonSize(200).
    var addonSpacing = tokens.layoutAddon0Spacing
    var addonMinHeight = tokens.layoutAddon0MinHeight
    var richIconSize = RichIconSize(100)
    var buttonSize = ButtonSize(200)
    // Checkbox and radio stay at 500 everywhere except CellSize.Small with CellAddonSize.Small and
    // CellContrast.Plain. That row sets both to 400.
    var checkboxSize = CheckboxSize(500)
    var radioSize = RadioSize(500)
    // The counter depends only on cell size: 400 for CellSize.Small and 500 for any other size,
    // whatever the addon size or contrast.
    val counterSize = if (size == CellSize.Small) CounterSize(400) else CounterSize(500)
    // Rows are selected by size first, then addon size, then contrast. Each level matches two or
    // three named values explicitly and sends everything else to its else branch. Any size other
    // than Small and Medium therefore uses the third table, and any contrast other than Plain,
    // Small and Medium uses the last row of its group.
    when (size) {
        CellSize.Small -> {
            when (addonSize) {
                CellAddonSize.None -> {
                    when (contrast) {
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout100PaddingVertical
                            list450PaddingVertical = tokens.layoutList450PaddingVertical
                        }
                        // For this size and addon, CellContrast.Plain and CellContrast.Small resolve to
                        // the same paddings. They are separate rows, so editing one leaves the
                        // other unchanged.
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout100PaddingVertical
                            list450PaddingVertical = tokens.layoutList450PaddingVertical
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList400PaddingVertical
                        }
                        else -> {
                            // Any contrast beyond Medium steps a small cell without addon up to
                            // the layout 300 token, and the list padding to the 350 token.
                            layout100PaddingVertical = tokens.layoutLayout300PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                        }
                    }
                }
                CellAddonSize.Small -> {
                    when (contrast) {
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout100PaddingVertical
                            list450PaddingVertical = tokens.layoutList450PaddingVertical
                            // This is the only row that uses the Addon150 tokens. Its rich icon is
                            // still RichIconSize(200), so here the addon token level and the icon
                            // size do not share a number.
                            addonSpacing = tokens.layoutAddon150Spacing
                            addonMinHeight = tokens.layoutAddon150MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(200)
                            checkboxSize = CheckboxSize(400)
                            radioSize = RadioSize(400)
                        }
                        // Small contrast keeps the same paddings as Plain in this group but moves
                        // to the Addon200 tokens. Unlike Plain, it leaves checkbox and radio at
                        // their 500 defaults.
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout100PaddingVertical
                            list450PaddingVertical = tokens.layoutList450PaddingVertical
                            addonSpacing = tokens.layoutAddon200Spacing
                            addonMinHeight = tokens.layoutAddon200MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(200)
                        }
                        // Medium contrast shares its addon tokens and nested sizes with Small
                        // contrast. Only the paddings change, to the layout 200 and list 400
                        // tokens.
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList400PaddingVertical
                            addonSpacing = tokens.layoutAddon200Spacing
                            addonMinHeight = tokens.layoutAddon200MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(200)
                        }
                        else -> {
                            // The rich icon grows to 250 together with the Addon250 tokens for any
                            // contrast past Medium, while the button stays at ButtonSize(300).
                            layout100PaddingVertical = tokens.layoutLayout300PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                            addonSpacing = tokens.layoutAddon250Spacing
                            addonMinHeight = tokens.layoutAddon250MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(250)
                        }
                    }
                }
                CellAddonSize.Medium -> {
                    when (contrast) {
                        CellContrast.Plain -> {
                            // From CellAddonSize.Medium upward, the vertical layout padding is the
                            // layout 600 token for every size and contrast. Only the list padding,
                            // addon metrics and nested sizes vary.
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            // Within this group the list padding is the 100 token for every
                            // contrast except Medium, which uses the 150 token.
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon350Spacing
                            addonMinHeight = tokens.layoutAddon350MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(350)
                        }
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon400Spacing
                            addonMinHeight = tokens.layoutAddon400MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(400)
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList150PaddingVertical
                            addonSpacing = tokens.layoutAddon450Spacing
                            addonMinHeight = tokens.layoutAddon450MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(450)
                        }
                        else -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon500Spacing
                            addonMinHeight = tokens.layoutAddon500MinHeight
                            // The else contrast is the only row in this group to raise the button
                            // to ButtonSize(400), paired with the Addon500 tokens and
                            // RichIconSize(500).
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(500)
                        }
                    }
                }
                else -> {
                    when (contrast) {
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            // For the largest addon size, a small cell's list padding is the 300
                            // token for Plain, Small and the else contrast, and the 250 token only
                            // for Medium contrast.
                            list450PaddingVertical = tokens.layoutList300PaddingVertical
                            addonSpacing = tokens.layoutAddon450Spacing
                            addonMinHeight = tokens.layoutAddon450MinHeight
                            // Plain contrast keeps ButtonSize(300) in this group, while every
                            // other contrast here uses ButtonSize(400).
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(450)
                        }
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList300PaddingVertical
                            addonSpacing = tokens.layoutAddon500Spacing
                            addonMinHeight = tokens.layoutAddon500MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(500)
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList250PaddingVertical
                            addonSpacing = tokens.layoutAddon500Spacing
                            addonMinHeight = tokens.layoutAddon500MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(500)
                        }
                        else -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList300PaddingVertical
                            addonSpacing = tokens.layoutAddon600Spacing
                            addonMinHeight = tokens.layoutAddon600MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(600)
                        }
                    }
                }
            }
        }
        // The CellSize.Medium table has the same shape as the small one. Without an addon, though,
        // the layout padding starts at the 200 token instead of 100 for the Plain, Small and
        // Medium contrasts.
        CellSize.Medium -> {
            when (addonSize) {
                CellAddonSize.None -> {
                    when (contrast) {
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList450PaddingVertical
                        }
                        // Small and Medium contrast resolve to identical values here, and likewise
                        // in every addon group of this size table.
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                        }
                        else -> {
                            layout100PaddingVertical = tokens.layoutLayout300PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                        }
                    }
                }
                CellAddonSize.Small -> {
                    when (contrast) {
                        // In a medium cell the small addon uses the Addon200 tokens,
                        // RichIconSize(200) and the layout 200 padding for Plain, Small and Medium
                        // contrast alike. Only the list padding differs: 450 for Plain and 350 for
                        // the other two.
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList450PaddingVertical
                            addonSpacing = tokens.layoutAddon200Spacing
                            addonMinHeight = tokens.layoutAddon200MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(200)
                        }
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                            addonSpacing = tokens.layoutAddon200Spacing
                            addonMinHeight = tokens.layoutAddon200MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(200)
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                            addonSpacing = tokens.layoutAddon200Spacing
                            addonMinHeight = tokens.layoutAddon200MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(200)
                        }
                        else -> {
                            // Any contrast past Medium gives exactly the same values as the
                            // matching CellSize.Small, CellAddonSize.Small row: layout 300 and
                            // list 350 paddings, Addon250 tokens, ButtonSize(300) and
                            // RichIconSize(250).
                            layout100PaddingVertical = tokens.layoutLayout300PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                            addonSpacing = tokens.layoutAddon250Spacing
                            addonMinHeight = tokens.layoutAddon250MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(250)
                        }
                    }
                }
                CellAddonSize.Medium -> {
                    when (contrast) {
                        // Plain is the only contrast in this group that keeps ButtonSize(300); the
                        // others use ButtonSize(400).
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon450Spacing
                            addonMinHeight = tokens.layoutAddon450MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(450)
                        }
                        // Worked case: CellSize.Medium, CellAddonSize.Medium and CellContrast.Small give the
                        // layout 600 and list 100 paddings, Addon500 spacing and min height,
                        // ButtonSize(400) and RichIconSize(500). The defaults CheckboxSize(500)
                        // and RadioSize(500) are kept, plus CounterSize(500).
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon500Spacing
                            addonMinHeight = tokens.layoutAddon500MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(500)
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon500Spacing
                            addonMinHeight = tokens.layoutAddon500MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(500)
                        }
                        else -> {
                            // Every row of this group uses the list 100 token, so contrast changes
                            // only the addon tokens, button and rich icon, ending here at Addon600
                            // and RichIconSize(600).
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon600Spacing
                            addonMinHeight = tokens.layoutAddon600MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(600)
                        }
                    }
                }
                else -> {
                    // For the largest addon in a medium cell, every contrast uses ButtonSize(400).
                    // The list padding is the 400 token for Plain and the 500 token for every
                    // other contrast, and the addon tokens climb from 600 through 700 to 800.
                    when (contrast) {
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList400PaddingVertical
                            addonSpacing = tokens.layoutAddon600Spacing
                            addonMinHeight = tokens.layoutAddon600MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(600)
                        }
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList500PaddingVertical
                            addonSpacing = tokens.layoutAddon700Spacing
                            addonMinHeight = tokens.layoutAddon700MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(700)
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList500PaddingVertical
                            addonSpacing = tokens.layoutAddon700Spacing
                            addonMinHeight = tokens.layoutAddon700MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(700)
                        }
                        else -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList500PaddingVertical
                            addonSpacing = tokens.layoutAddon800Spacing
                            addonMinHeight = tokens.layoutAddon800MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(800)
                        }
                    }
                }
            }
        }
        else -> {
            // Every cell size other than Small and Medium lands here. Without an addon, Plain and
            // Small contrast share the layout 200 and list 350 paddings, and Medium contrast uses
            // layout 500 and list 250. Any further contrast uses layout 600 and list 100, the only
            // no-addon row in the function to reach those tokens.
            when (addonSize) {
                CellAddonSize.None -> {
                    when (contrast) {
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                        }
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout500PaddingVertical
                            list450PaddingVertical = tokens.layoutList250PaddingVertical
                        }
                        else -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                        }
                    }
                }
                CellAddonSize.Small -> {
                    when (contrast) {
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                            addonSpacing = tokens.layoutAddon200Spacing
                            addonMinHeight = tokens.layoutAddon200MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(200)
                        }
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout200PaddingVertical
                            list450PaddingVertical = tokens.layoutList350PaddingVertical
                            addonSpacing = tokens.layoutAddon250Spacing
                            addonMinHeight = tokens.layoutAddon250MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(250)
                        }
                        CellContrast.Medium -> {
                            // The layout 500 token appears only in this size table, for Medium
                            // contrast with either no addon or a small addon.
                            layout100PaddingVertical = tokens.layoutLayout500PaddingVertical
                            list450PaddingVertical = tokens.layoutList250PaddingVertical
                            addonSpacing = tokens.layoutAddon350Spacing
                            addonMinHeight = tokens.layoutAddon350MinHeight
                            buttonSize = ButtonSize(300)
                            richIconSize = RichIconSize(350)
                        }
                        else -> {
                            // Worked case: a cell size other than Small or Medium,
                            // CellAddonSize.Small and a contrast other than Plain, Small or Medium
                            // give layout 600 and list 100 paddings, Addon550 spacing and min
                            // height, ButtonSize(400) and RichIconSize(500). Checkbox and radio
                            // keep their 500 defaults, and the counter resolves to
                            // CounterSize(500). The addon token level and the rich icon size
                            // differ here, so each must be set on its own.
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon550Spacing
                            addonMinHeight = tokens.layoutAddon550MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(500)
                        }
                    }
                }
                CellAddonSize.Medium -> {
                    when (contrast) {
                        // From this group on in this table, every row uses ButtonSize(400), Plain
                        // contrast included.
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon500Spacing
                            addonMinHeight = tokens.layoutAddon500MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(500)
                        }
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon600Spacing
                            addonMinHeight = tokens.layoutAddon600MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(600)
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon600Spacing
                            addonMinHeight = tokens.layoutAddon600MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(600)
                        }
                        else -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            // This row pairs the Addon750 tokens with RichIconSize(700). As in the
                            // small-addon row of this table, the two numbers are not equal.
                            addonSpacing = tokens.layoutAddon750Spacing
                            addonMinHeight = tokens.layoutAddon750MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(700)
                        }
                    }
                }
                else -> {
                    when (contrast) {
                        CellContrast.Plain -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList500PaddingVertical
                            addonSpacing = tokens.layoutAddon700Spacing
                            addonMinHeight = tokens.layoutAddon700MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(700)
                        }
                        CellContrast.Small -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList500PaddingVertical
                            addonSpacing = tokens.layoutAddon800Spacing
                            addonMinHeight = tokens.layoutAddon800MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(800)
                        }
                        CellContrast.Medium -> {
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList500PaddingVertical
                            addonSpacing = tokens.layoutAddon800Spacing
                            addonMinHeight = tokens.layoutAddon800MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(800)
                        }
                        else -> {
                            // In this group the list padding is the 500 token for Plain, Small and
                            // Medium contrast but the 100 token for any further contrast. That row
                            // also takes the largest values in the function, the Addon900 tokens
                            // and RichIconSize(900).
                            layout100PaddingVertical = tokens.layoutLayout600PaddingVertical
                            list450PaddingVertical = tokens.layoutList100PaddingVertical
                            addonSpacing = tokens.layoutAddon900Spacing
                            addonMinHeight = tokens.layoutAddon900MinHeight
                            buttonSize = ButtonSize(400)
                            richIconSize = RichIconSize(900)
                        }
                    }
                }
            }
        }
    }
    // Arguments go to the constructor by position, in the order its parameters are declared. The
    // two paddings share the Dp type, so swapping them here would still compile and would only
    // show up as different spacing on screen.
    return CellLayoutParams(
        layout100PaddingVertical,
        list450PaddingVertical,
        addonSpacing,
        addonMinHeight,
        richIconSize,
        buttonSize,
        checkboxSize,
        radioSize,
        counterSize,
    )
}

/**
 * Public entry point named after the class it returns. getOrPut returns the value stored under the
 * key and runs the lambda only when none is stored. The when table therefore runs once per size,
 * addon size and contrast combination for each provider cache, and later calls get the same stored
 * object. The stored value is cast back to CellLayoutParams, which requires that no other code
 * stores a different type under a key built from this prefix.
 */
public fun CellLayoutParams(
    tokenProvider: ComponentTokenProvider,
    cellSize: CellSize,
    addonSize: CellAddonSize,
    cellContrast: CellContrast,
): CellLayoutParams = tokenProvider.componentParamsCache.getOrPut(
    "$CellLayoutParamsKey$cellSize$addonSize$cellContrast"
) {
    // The tokens come from the same provider whose cache holds the result, which is why the key
    // carries only the three input values and not the tokens.
    createCellLayoutParams(tokenProvider.cellTokens, cellSize, addonSize, cellContrast)
} as CellLayoutParams

/**
 * Addons are top-aligned only for CellStyle.Default. Every other style centers them vertically.
 */
public val CellStyle.addonAlignment: Alignment.Vertical
    get() = when (this) {
        CellStyle.Default -> Alignment.Top
        else -> Alignment.CenterVertically
    }

/**
 * Contrast maps to LabelValueListContrast by position: Plain to 0, Small to 1 and Medium to 2.
 * Every contrast outside those three named values shares 3 through the else branch.
 */
public val CellContrast.labelValueListContrast: LabelValueListContrast
    get() = when (this) {
        CellContrast.Plain -> LabelValueListContrast(0)
        CellContrast.Small -> LabelValueListContrast(1)
        CellContrast.Medium -> LabelValueListContrast(2)
        else -> LabelValueListContrast(3)
    }

/**
 * Sizes 0 and 1 map to the list size with the same number. Any other size becomes
 * LabelValueListSize.Large.
 */
public val CellSize.labelValueListSize: LabelValueListSize
    get() = when (this) {
        CellSize.Small -> LabelValueListSize.Small
        CellSize.Medium -> LabelValueListSize.Medium
        else -> LabelValueListSize.Large
    }
