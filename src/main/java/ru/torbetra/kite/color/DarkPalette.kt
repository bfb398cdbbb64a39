/*
 * Supplies the dark-theme values for the ColorPalette interface as fixed opaque RGB colours, one
 * property per named tone. Tones are grouped into families by name prefix, and the number suffix
 * selects a step within the family. Every value is built with the Compose Color(red, green, blue,
 * alpha) overload, which takes 0–255 channels, and every alpha is 255. There is no mutable state,
 * so reads can happen in any order and from any caller in the module.
 */
package ru.torbetra.kite.color

import androidx.compose.ui.graphics.Color

/**
 * A stateless singleton that is visible only inside this module. Each property uses a custom
 * getter with no backing field, so every read builds its Color again from the literal channels.
 * Changing a value therefore means editing its literal here.
 */
internal object DarkPalette : ColorPalette {
    /**
     * The halva family runs from the darkest values at 000–300, about (26,30,45) to (73,77,106),
     * through mid greys at 400–700, to near-white at 800–950. This order is the reverse of a light
     * palette's usual dark-to-light numbering.
     */
    override val halva000: Color get() = Color(26, 30, 45, 255)
    override val halva050: Color get() = Color(33, 37, 55, 255)
    override val halva100: Color get() = Color(41, 44, 64, 255)
    override val halva200: Color get() = Color(46, 50, 71, 255)
    override val halva300: Color get() = Color(73, 77, 106, 255)
    /**
     * Lightness does not rise steadily with the step number in this family. Here 350 is
     * (197,198,218), far lighter than both 300 (73,77,106) and 400 (97,102,136). Code should pick
     * a step by its name, not by assuming that a larger number means a lighter or darker colour.
     */
    override val halva350: Color get() = Color(197, 198, 218, 255)
    override val halva400: Color get() = Color(97, 102, 136, 255)
    override val halva450: Color get() = Color(148, 150, 180, 255)
    override val halva500: Color get() = Color(112, 116, 149, 255)
    override val halva550: Color get() = Color(129, 132, 164, 255)
    /**
     * This holds the same channels as halva450, (148,150,180). The two are separate literals, so
     * editing one leaves the other unchanged.
     */
    override val halva600: Color get() = Color(148, 150, 180, 255)
    override val halva650: Color get() = Color(68, 73, 103, 255)
    override val halva700: Color get() = Color(52, 57, 84, 255)
    override val halva800: Color get() = Color(226, 227, 239, 255)
    /**
     * Steps 900 and 950 share (245,245,249). In this family only 800–950 sit near white.
     */
    override val halva900: Color get() = Color(245, 245, 249, 255)
    override val halva950: Color get() = Color(245, 245, 249, 255)
    /**
     * Each hue family from curacao down to sick follows one shape. Steps 100–300 are dark tints
     * close to the halva backgrounds. Steps 350, 450, 550 and 600 are bright variants. Step 500 is
     * the base hue, 650–900 are progressively deeper shades, and 950 is pure black. For example,
     * curacao goes 350 (143,194,255), then 500 (78,129,252), then 900 (13,11,104).
     */
    override val curacao100: Color get() = Color(31, 44, 77, 255)
    override val curacao200: Color get() = Color(36, 51, 89, 255)
    override val curacao300: Color get() = Color(55, 81, 147, 255)
    override val curacao350: Color get() = Color(143, 194, 255, 255)
    override val curacao400: Color get() = Color(70, 109, 206, 255)
    override val curacao450: Color get() = Color(99, 154, 255, 255)
    override val curacao500: Color get() = Color(78, 129, 252, 255)
    /**
     * This has the same value as curacao450, (99,154,255), but it is defined as a separate
     * literal.
     */
    override val curacao550: Color get() = Color(99, 154, 255, 255)
    override val curacao600: Color get() = Color(120, 175, 255, 255)
    override val curacao650: Color get() = Color(43, 72, 216, 255)
    override val curacao700: Color get() = Color(32, 49, 179, 255)
    override val curacao800: Color get() = Color(21, 31, 141, 255)
    override val curacao900: Color get() = Color(13, 11, 104, 255)
    /**
     * Every full hue family (curacao, strawberry, aubergine, kiwi, banana, teal, rose, sick) ends
     * at 950 with (0,0,0,255), so all of those 950 reads give the same opaque black.
     */
    override val curacao950: Color get() = Color(0, 0, 0, 255)
    override val strawberry100: Color get() = Color(70, 34, 26, 255)
    override val strawberry200: Color get() = Color(79, 38, 29, 255)
    override val strawberry300: Color get() = Color(117, 55, 41, 255)
    override val strawberry350: Color get() = Color(255, 162, 130, 255)
    override val strawberry400: Color get() = Color(195, 72, 35, 255)
    override val strawberry450: Color get() = Color(253, 115, 68, 255)
    override val strawberry500: Color get() = Color(230, 82, 32, 255)
    override val strawberry550: Color get() = Color(247, 107, 59, 255)
    override val strawberry600: Color get() = Color(255, 136, 97, 255)
    override val strawberry650: Color get() = Color(170, 51, 11, 255)
    override val strawberry700: Color get() = Color(132, 39, 8, 255)
    override val strawberry800: Color get() = Color(95, 28, 5, 255)
    override val strawberry900: Color get() = Color(57, 17, 3, 255)
    override val strawberry950: Color get() = Color(0, 0, 0, 255)
    override val aubergine100: Color get() = Color(47, 38, 79, 255)
    override val aubergine200: Color get() = Color(55, 44, 93, 255)
    override val aubergine300: Color get() = Color(82, 68, 147, 255)
    override val aubergine350: Color get() = Color(177, 176, 255, 255)
    override val aubergine400: Color get() = Color(105, 91, 201, 255)
    override val aubergine450: Color get() = Color(141, 134, 255, 255)
    override val aubergine500: Color get() = Color(111, 93, 246, 255)
    override val aubergine550: Color get() = Color(139, 135, 255, 255)
    override val aubergine600: Color get() = Color(153, 150, 255, 255)
    override val aubergine650: Color get() = Color(80, 60, 186, 255)
    override val aubergine700: Color get() = Color(66, 47, 153, 255)
    override val aubergine800: Color get() = Color(52, 35, 120, 255)
    override val aubergine900: Color get() = Color(37, 24, 87, 255)
    override val aubergine950: Color get() = Color(0, 0, 0, 255)
    override val kiwi100: Color get() = Color(20, 51, 40, 255)
    override val kiwi200: Color get() = Color(24, 60, 47, 255)
    override val kiwi300: Color get() = Color(34, 94, 46, 255)
    override val kiwi350: Color get() = Color(149, 214, 117, 255)
    override val kiwi400: Color get() = Color(49, 127, 41, 255)
    override val kiwi450: Color get() = Color(98, 189, 64, 255)
    override val kiwi500: Color get() = Color(70, 150, 44, 255)
    override val kiwi550: Color get() = Color(94, 166, 67, 255)
    override val kiwi600: Color get() = Color(117, 184, 92, 255)
    override val kiwi650: Color get() = Color(28, 100, 13, 255)
    override val kiwi700: Color get() = Color(18, 79, 7, 255)
    override val kiwi800: Color get() = Color(9, 58, 3, 255)
    override val kiwi900: Color get() = Color(4, 38, 0, 255)
    override val kiwi950: Color get() = Color(0, 0, 0, 255)
    /**
     * The apple family has only four steps, and each one is darker than the last: 300 is
     * (100,105,150), 400 is (84,88,125), 500 is (28,28,43) and 600 is black.
     */
    override val apple300: Color get() = Color(100, 105, 150, 255)
    override val apple400: Color get() = Color(84, 88, 125, 255)
    override val apple500: Color get() = Color(28, 28, 43, 255)
    override val apple600: Color get() = Color(0, 0, 0, 255)
    /**
     * This matches google400 channel for channel, (240,76,62). In the alfa group, 500 and 600 lose
     * a little red and green, reaching 600 at (222,46,33).
     */
    override val alfa400: Color get() = Color(240, 76, 62, 255)
    override val alfa500: Color get() = Color(239, 49, 36, 255)
    override val alfa600: Color get() = Color(222, 46, 33, 255)
    override val banana100: Color get() = Color(52, 45, 17, 255)
    override val banana200: Color get() = Color(62, 54, 20, 255)
    override val banana300: Color get() = Color(114, 77, 8, 255)
    override val banana350: Color get() = Color(255, 207, 50, 255)
    override val banana400: Color get() = Color(191, 107, 0, 255)
    override val banana450: Color get() = Color(255, 183, 25, 255)
    override val banana500: Color get() = Color(222, 115, 0, 255)
    override val banana550: Color get() = Color(214, 133, 19, 255)
    override val banana600: Color get() = Color(228, 156, 30, 255)
    override val banana650: Color get() = Color(166, 69, 0, 255)
    override val banana700: Color get() = Color(142, 57, 0, 255)
    override val banana800: Color get() = Color(112, 41, 0, 255)
    override val banana900: Color get() = Color(76, 30, 0, 255)
    override val banana950: Color get() = Color(0, 0, 0, 255)
    override val teal100: Color get() = Color(21, 50, 65, 255)
    override val teal200: Color get() = Color(25, 58, 76, 255)
    override val teal300: Color get() = Color(24, 87, 109, 255)
    override val teal350: Color get() = Color(113, 215, 222, 255)
    override val teal400: Color get() = Color(16, 122, 143, 255)
    override val teal450: Color get() = Color(53, 189, 199, 255)
    override val teal500: Color get() = Color(0, 148, 158, 255)
    override val teal550: Color get() = Color(48, 167, 175, 255)
    override val teal600: Color get() = Color(65, 183, 192, 255)
    override val teal650: Color get() = Color(0, 97, 104, 255)
    override val teal700: Color get() = Color(0, 78, 84, 255)
    override val teal800: Color get() = Color(0, 60, 64, 255)
    override val teal900: Color get() = Color(0, 41, 44, 255)
    override val teal950: Color get() = Color(0, 0, 0, 255)
    /**
     * The groups that have only 400, 500 and 600 steps each get darker from 400 to 600. For
     * example, this group goes from (255,134,41) through (255,119,0) to (235,109,0).
     */
    override val odnoklassniki400: Color get() = Color(255, 134, 41, 255)
    override val odnoklassniki500: Color get() = Color(255, 119, 0, 255)
    override val odnoklassniki600: Color get() = Color(235, 109, 0, 255)
    override val rose100: Color get() = Color(62, 37, 66, 255)
    override val rose200: Color get() = Color(73, 44, 79, 255)
    override val rose300: Color get() = Color(124, 62, 125, 255)
    override val rose350: Color get() = Color(246, 150, 217, 255)
    override val rose400: Color get() = Color(171, 74, 157, 255)
    override val rose450: Color get() = Color(232, 100, 192, 255)
    override val rose500: Color get() = Color(216, 80, 175, 255)
    /**
     * rose550 repeats rose450, (232,100,192), so in this family the 450 and 550 steps look the
     * same. Step 600 is lighter, at (241,123,206).
     */
    override val rose550: Color get() = Color(232, 100, 192, 255)
    override val rose600: Color get() = Color(241, 123, 206, 255)
    override val rose650: Color get() = Color(162, 36, 124, 255)
    override val rose700: Color get() = Color(137, 22, 103, 255)
    override val rose800: Color get() = Color(113, 10, 82, 255)
    override val rose900: Color get() = Color(89, 0, 62, 255)
    override val rose950: Color get() = Color(0, 0, 0, 255)
    override val vkontakte400: Color get() = Color(61, 145, 255, 255)
    override val vkontakte500: Color get() = Color(31, 132, 255, 255)
    override val vkontakte600: Color get() = Color(0, 119, 255, 255)
    override val google400: Color get() = Color(240, 76, 62, 255)
    override val google500: Color get() = Color(234, 67, 53, 255)
    override val google600: Color get() = Color(222, 54, 40, 255)
    override val youtube400: Color get() = Color(255, 81, 61, 255)
    override val youtube500: Color get() = Color(255, 60, 46, 255)
    override val youtube600: Color get() = Color(255, 0, 0, 255)
    override val telegram400: Color get() = Color(50, 171, 251, 255)
    override val telegram500: Color get() = Color(37, 160, 248, 255)
    override val telegram600: Color get() = Color(1, 150, 249, 255)
    override val viber400: Color get() = Color(140, 123, 249, 255)
    override val viber500: Color get() = Color(124, 106, 245, 255)
    override val viber600: Color get() = Color(113, 94, 244, 255)
    /**
     * The sick family keeps blue near zero in its darker steps. Steps 400 (117,124,0) and 500
     * (118,125,0) differ by only one in red and green, so they render almost the same.
     */
    override val sick100: Color get() = Color(48, 50, 0, 255)
    override val sick200: Color get() = Color(56, 59, 0, 255)
    override val sick300: Color get() = Color(88, 93, 0, 255)
    override val sick350: Color get() = Color(201, 208, 88, 255)
    override val sick400: Color get() = Color(117, 124, 0, 255)
    override val sick450: Color get() = Color(170, 178, 26, 255)
    override val sick500: Color get() = Color(118, 125, 0, 255)
    override val sick550: Color get() = Color(139, 145, 28, 255)
    override val sick600: Color get() = Color(160, 166, 63, 255)
    override val sick650: Color get() = Color(85, 89, 0, 255)
    override val sick700: Color get() = Color(70, 73, 0, 255)
    override val sick800: Color get() = Color(55, 58, 0, 255)
    override val sick900: Color get() = Color(40, 42, 0, 255)
    /**
     * The 950 black closes this family like every other full family.
     */
    override val sick950: Color get() = Color(0, 0, 0, 255)
}
