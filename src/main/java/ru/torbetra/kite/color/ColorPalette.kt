/*
 * Declares the set of named colors that a palette must supply, grouped into families whose members
 * differ only by a numeric step suffix. The interface holds no values and no default getters, so
 * each implementation has to provide every declared color. The larger families share one run of
 * step suffixes, halva extends that run, and a final set of small groups carries only a few middle
 * steps.
 */
package ru.torbetra.kite.color

import androidx.compose.ui.graphics.Color

// basic color palettes

interface ColorPalette {
    /**
     * Each large family declares fourteen steps, listed from 950 down to 100 with 650, 550, 450
     * and 350 between the round hundreds.
     */
    val banana950: Color
    val banana900: Color
    val banana800: Color
    val banana700: Color
    val banana650: Color
    val banana600: Color
    val banana550: Color
    val banana500: Color
    val banana450: Color
    val banana400: Color
    val banana350: Color
    val banana300: Color
    val banana200: Color
    val banana100: Color

    /**
     * Same fourteen suffixes as the family above.
     */
    val curacao950: Color
    val curacao900: Color
    val curacao800: Color
    val curacao700: Color
    val curacao650: Color
    val curacao600: Color
    val curacao550: Color
    val curacao500: Color
    val curacao450: Color
    val curacao400: Color
    val curacao350: Color
    val curacao300: Color
    val curacao200: Color
    val curacao100: Color

    val sick950: Color
    val sick900: Color
    val sick800: Color
    val sick700: Color
    val sick650: Color
    val sick600: Color
    val sick550: Color
    val sick500: Color
    val sick450: Color
    val sick400: Color
    val sick350: Color
    val sick300: Color
    val sick200: Color
    val sick100: Color

    /**
     * Sixteen steps: the usual fourteen plus 050 and 000, so it is the only family that reaches
     * below 100.
     */
    val halva950: Color
    val halva900: Color
    val halva800: Color
    val halva700: Color
    val halva650: Color
    val halva600: Color
    val halva550: Color
    val halva500: Color
    val halva450: Color
    val halva400: Color
    val halva350: Color
    val halva300: Color
    val halva200: Color
    val halva100: Color
    val halva050: Color
    val halva000: Color

    /**
     * Back to the standard fourteen-step run.
     */
    val aubergine950: Color
    val aubergine900: Color
    val aubergine800: Color
    val aubergine700: Color
    val aubergine650: Color
    val aubergine600: Color
    val aubergine550: Color
    val aubergine500: Color
    val aubergine450: Color
    val aubergine400: Color
    val aubergine350: Color
    val aubergine300: Color
    val aubergine200: Color
    val aubergine100: Color

    val strawberry950: Color
    val strawberry900: Color
    val strawberry800: Color
    val strawberry700: Color
    val strawberry650: Color
    val strawberry600: Color
    val strawberry550: Color
    val strawberry500: Color
    val strawberry450: Color
    val strawberry400: Color
    val strawberry350: Color
    val strawberry300: Color
    val strawberry200: Color
    val strawberry100: Color

    val kiwi950: Color
    val kiwi900: Color
    val kiwi800: Color
    val kiwi700: Color
    val kiwi650: Color
    val kiwi600: Color
    val kiwi550: Color
    val kiwi500: Color
    val kiwi450: Color
    val kiwi400: Color
    val kiwi350: Color
    val kiwi300: Color
    val kiwi200: Color
    val kiwi100: Color

    val teal950: Color
    val teal900: Color
    val teal800: Color
    val teal700: Color
    val teal650: Color
    val teal600: Color
    val teal550: Color
    val teal500: Color
    val teal450: Color
    val teal400: Color
    val teal350: Color
    val teal300: Color
    val teal200: Color
    val teal100: Color

    val rose950: Color
    val rose900: Color
    val rose800: Color
    val rose700: Color
    val rose650: Color
    val rose600: Color
    val rose550: Color
    val rose500: Color
    val rose450: Color
    val rose400: Color
    val rose350: Color
    val rose300: Color
    val rose200: Color
    val rose100: Color

    /**
     * The short groups from here to the end each declare only 400, 500 and 600, with the single
     * exception below.
     */
    val google400: Color
    val google500: Color
    val google600: Color

    val alfa400: Color
    val alfa500: Color
    val alfa600: Color

    val viber400: Color
    val viber500: Color
    val viber600: Color

    val youtube400: Color
    val youtube500: Color
    val youtube600: Color

    val odnoklassniki400: Color
    val odnoklassniki500: Color
    val odnoklassniki600: Color

    val vkontakte400: Color
    val vkontakte500: Color
    val vkontakte600: Color

    /**
     * This group adds a 300 step, giving four members instead of three.
     */
    val apple300: Color
    val apple400: Color
    val apple500: Color
    val apple600: Color

    val telegram400: Color
    val telegram500: Color
    val telegram600: Color
}
