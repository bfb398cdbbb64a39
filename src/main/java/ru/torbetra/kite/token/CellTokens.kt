/*
 * Gives cell dimensions as overridable interface defaults in three groups. The first two are
 * vertical paddings for list-size steps and for layout-size steps. The third gives each addon size
 * step a spacing and a minimum height. Every getter returns a constant, so there is no shared
 * state or call order.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Both padding groups follow (size − 100) / 50. For example, list 350 gives (350 − 100) / 50 = 5,
 * and layout 600 gives 10. List steps 100 to 500 run 0 to 8 without gaps, while the layout group
 * skips 400.
 */
interface CellTokens {

    // /Layout/List/Size100/
    val layoutList100PaddingVertical: Dp
        get() = 0.dp


    // /Layout/List/Size150/
    val layoutList150PaddingVertical: Dp
        get() = 1.dp


    // /Layout/List/Size250/
    val layoutList250PaddingVertical: Dp
        get() = 3.dp


    // /Layout/List/Size300/
    val layoutList300PaddingVertical: Dp
        get() = 4.dp


    // /Layout/List/Size350/
    val layoutList350PaddingVertical: Dp
        get() = 5.dp


    // /Layout/List/Size400/
    val layoutList400PaddingVertical: Dp
        get() = 6.dp


    // /Layout/List/Size450/
    val layoutList450PaddingVertical: Dp
        get() = 7.dp


    // /Layout/List/Size500/
    val layoutList500PaddingVertical: Dp
        get() = 8.dp


    // /Layout/Layout/Size100/
    val layoutLayout100PaddingVertical: Dp
        get() = 0.dp


    // /Layout/Layout/Size200/
    val layoutLayout200PaddingVertical: Dp
        get() = 2.dp


    // /Layout/Layout/Size300/
    val layoutLayout300PaddingVertical: Dp
        get() = 4.dp


    // /Layout/Layout/Size500/
    val layoutLayout500PaddingVertical: Dp
        get() = 8.dp


    // /Layout/Layout/Size600/
    val layoutLayout600PaddingVertical: Dp
        get() = 10.dp


    // /Layout/Addon/Size0/
    val layoutAddon0Spacing: Dp
        get() = 8.dp

    /**
     * Size0 keeps the common spacing of 8 but has a minimum height of 0.
     */
    val layoutAddon0MinHeight: Dp
        get() = 0.dp


    // /Layout/Addon/Size150/
    val layoutAddon150Spacing: Dp
        get() = 8.dp

    /**
     * Addon spacing is 8 for steps 0 to 250, 10 for 350 to 550, 12 for 600 to 800 and 16 for 900.
     */
    val layoutAddon150MinHeight: Dp
        get() = 32.dp


    // /Layout/Addon/Size200/
    val layoutAddon200Spacing: Dp
        get() = 8.dp

    val layoutAddon200MinHeight: Dp
        get() = 36.dp


    // /Layout/Addon/Size250/
    val layoutAddon250Spacing: Dp
        get() = 8.dp

    val layoutAddon250MinHeight: Dp
        get() = 40.dp


    // /Layout/Addon/Size350/
    val layoutAddon350Spacing: Dp
        get() = 10.dp

    /**
     * Minimum height does not rise with every step. Size 350 gives 36, below the 40 of size 250.
     */
    val layoutAddon350MinHeight: Dp
        get() = 36.dp


    // /Layout/Addon/Size400/
    val layoutAddon400Spacing: Dp
        get() = 10.dp

    val layoutAddon400MinHeight: Dp
        get() = 40.dp


    // /Layout/Addon/Size450/
    val layoutAddon450Spacing: Dp
        get() = 10.dp

    val layoutAddon450MinHeight: Dp
        get() = 44.dp


    // /Layout/Addon/Size500/
    val layoutAddon500Spacing: Dp
        get() = 10.dp

    val layoutAddon500MinHeight: Dp
        get() = 48.dp


    // /Layout/Addon/Size550/
    val layoutAddon550Spacing: Dp
        get() = 10.dp

    /**
     * Sizes 550 and 600 share a minimum height of 56, although their spacing differs (10 against
     * 12).
     */
    val layoutAddon550MinHeight: Dp
        get() = 56.dp


    // /Layout/Addon/Size600/
    val layoutAddon600Spacing: Dp
        get() = 12.dp

    val layoutAddon600MinHeight: Dp
        get() = 56.dp


    // /Layout/Addon/Size700/
    val layoutAddon700Spacing: Dp
        get() = 12.dp

    val layoutAddon700MinHeight: Dp
        get() = 64.dp


    // /Layout/Addon/Size750/
    val layoutAddon750Spacing: Dp
        get() = 12.dp

    val layoutAddon750MinHeight: Dp
        get() = 80.dp


    // /Layout/Addon/Size800/
    val layoutAddon800Spacing: Dp
        get() = 12.dp

    /**
     * Size 800 gives 72, below the 80 of size 750. Size 900 matches 750 at 80.
     */
    val layoutAddon800MinHeight: Dp
        get() = 72.dp


    // /Layout/Addon/Size900/
    val layoutAddon900Spacing: Dp
        get() = 16.dp

    val layoutAddon900MinHeight: Dp
        get() = 80.dp
}
