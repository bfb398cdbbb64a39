/*
 * Supplies the light-theme values for the color tokens declared by ColorPalette, each as a fully
 * opaque Compose Color built from red, green and blue channels in the 0 to 255 range. Tokens are
 * grouped by a family prefix and a numeric step, and within every family shown a higher step is
 * never lighter overall than a lower one. The object holds no state: every property is a getter
 * that builds its Color anew on each read. Callers can therefore read tokens in any order, and the
 * declaration order, which does not follow step numbers, has no effect.
 */
package ru.torbetra.kite.color

import androidx.compose.ui.graphics.Color

/**
 * Single shared instance that can be passed wherever a ColorPalette is expected; reads need no
 * setup because nothing is initialized lazily or cached.
 */
internal object LightPalette :
  ColorPalette {
  /**
   * Worked example of the channel encoding: red 0, green 114, blue 122, alpha 255 is the packed
   * ARGB value 0xFF00727A, since 114 is 0x72 and 122 is 0x7A; alpha 255 means fully opaque, and
   * every token in this object uses that alpha.
   */
  override val teal600: Color
    get() = Color(red = 0, green = 114, blue = 122, alpha = 255)
  override val teal650: Color
    get() = Color(red = 0, green = 97, blue = 104, alpha = 255)
  override val teal700: Color
    get() = Color(red = 0, green = 78, blue = 84, alpha = 255)
  override val teal800: Color
    get() = Color(red = 0, green = 60, blue = 64, alpha = 255)
  override val teal900: Color
    get() = Color(red = 0, green = 41, blue = 44, alpha = 255)
  /**
   * Step 950 is pure black here, and the same holds for the 950 step of every family that has one
   * (aubergine, halva, kiwi, strawberry, curacao, rose, sick, banana), so these tokens cannot be
   * told apart by value.
   */
  override val teal950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  /**
   * The teal scale runs from teal100 (227, 248, 250) to teal900 (0, 41, 44); each channel shrinks
   * or stays level as the step rises, with red reaching 0 at teal500 and staying there.
   */
  override val teal100: Color
    get() = Color(red = 227, green = 248, blue = 250, alpha = 255)
  override val teal200: Color
    get() = Color(red = 211, green = 238, blue = 240, alpha = 255)
  override val teal350: Color
    get() = Color(red = 113, green = 215, blue = 222, alpha = 255)
  override val teal400: Color
    get() = Color(red = 82, green = 202, blue = 211, alpha = 255)
  override val teal450: Color
    get() = Color(red = 53, green = 189, blue = 199, alpha = 255)
  override val teal500: Color
    get() = Color(red = 0, green = 155, blue = 166, alpha = 255)
  override val teal300: Color
    get() = Color(red = 147, green = 226, blue = 232, alpha = 255)
  override val teal550: Color
    get() = Color(red = 0, green = 133, blue = 143, alpha = 255)
  /**
   * The odnoklassniki group has only steps 400, 500 and 600; as elsewhere the higher step is
   * darker, for example green falls 134, 119, 109 across them.
   */
  override val odnoklassniki500: Color
    get() = Color(red = 255, green = 119, blue = 0, alpha = 255)
  override val odnoklassniki600: Color
    get() = Color(red = 235, green = 109, blue = 0, alpha = 255)
  override val odnoklassniki400: Color
    get() = Color(red = 255, green = 134, blue = 41, alpha = 255)
  /**
   * Aubergine keeps blue as the largest channel at every step from 100 to 900; blue stays at 255
   * from aubergine100 through aubergine450 and then falls to 87 at aubergine900.
   */
  override val aubergine650: Color
    get() = Color(red = 80, green = 60, blue = 186, alpha = 255)
  override val aubergine900: Color
    get() = Color(red = 37, green = 24, blue = 87, alpha = 255)
  override val aubergine950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val aubergine350: Color
    get() = Color(red = 177, green = 176, blue = 255, alpha = 255)
  override val aubergine450: Color
    get() = Color(red = 141, green = 134, blue = 255, alpha = 255)
  override val aubergine100: Color
    get() = Color(red = 239, green = 240, blue = 255, alpha = 255)
  override val aubergine700: Color
    get() = Color(red = 66, green = 47, blue = 153, alpha = 255)
  override val aubergine200: Color
    get() = Color(red = 227, green = 228, blue = 255, alpha = 255)
  override val aubergine500: Color
    get() = Color(red = 111, green = 93, blue = 246, alpha = 255)
  override val aubergine600: Color
    get() = Color(red = 91, green = 64, blue = 232, alpha = 255)
  override val aubergine800: Color
    get() = Color(red = 52, green = 35, blue = 120, alpha = 255)
  override val aubergine400: Color
    get() = Color(red = 159, green = 155, blue = 255, alpha = 255)
  override val aubergine550: Color
    get() = Color(red = 101, green = 78, blue = 239, alpha = 255)
  override val aubergine300: Color
    get() = Color(red = 197, green = 198, blue = 255, alpha = 255)
  /**
   * Blue is 255 in all three vkontakte steps, so they differ only in red and green: 61 and 145 at
   * 400, 31 and 132 at 500, 0 and 119 at 600.
   */
  override val vkontakte500: Color
    get() = Color(red = 31, green = 132, blue = 255, alpha = 255)
  override val vkontakte600: Color
    get() = Color(red = 0, green = 119, blue = 255, alpha = 255)
  override val vkontakte400: Color
    get() = Color(red = 61, green = 145, blue = 255, alpha = 255)
  /**
   * Halva is the widest scale, spanning halva000 (pure white) to halva950 (pure black); between
   * those ends blue is always the largest channel, for example halva500 is (125, 130, 160).
   */
  override val halva600: Color
    get() = Color(red = 85, green = 90, blue = 122, alpha = 255)
  override val halva650: Color
    get() = Color(red = 68, green = 73, blue = 103, alpha = 255)
  override val halva700: Color
    get() = Color(red = 52, green = 57, blue = 84, alpha = 255)
  override val halva800: Color
    get() = Color(red = 37, green = 42, blue = 64, alpha = 255)
  override val halva300: Color
    get() = Color(red = 213, green = 213, blue = 230, alpha = 255)
  override val halva450: Color
    get() = Color(red = 148, green = 150, blue = 180, alpha = 255)
  override val halva200: Color
    get() = Color(red = 229, green = 229, blue = 241, alpha = 255)
  override val halva500: Color
    get() = Color(red = 125, green = 130, blue = 160, alpha = 255)
  override val halva900: Color
    get() = Color(red = 24, green = 28, blue = 45, alpha = 255)
  override val halva100: Color
    get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
  /**
   * halva050 carries exactly the same channels as halva100 (245, 245, 249), so switching a usage
   * between these two tokens produces no visible change in this palette.
   */
  override val halva050: Color
    get() = Color(red = 245, green = 245, blue = 249, alpha = 255)
  /**
   * halva000 is the only pure white token in this object.
   */
  override val halva000: Color
    get() = Color(red = 255, green = 255, blue = 255, alpha = 255)
  override val halva550: Color
    get() = Color(red = 105, green = 109, blue = 141, alpha = 255)
  override val halva950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val halva350: Color
    get() = Color(red = 197, green = 198, blue = 218, alpha = 255)
  override val halva400: Color
    get() = Color(red = 171, green = 173, blue = 199, alpha = 255)
  /**
   * In the kiwi scale green is the largest channel at every step, and blue drops to 0 at kiwi900
   * (4, 38, 0) before kiwi950 reaches full black.
   */
  override val kiwi500: Color
    get() = Color(red = 72, green = 162, blue = 43, alpha = 255)
  override val kiwi350: Color
    get() = Color(red = 149, green = 214, blue = 117, alpha = 255)
  override val kiwi400: Color
    get() = Color(red = 123, green = 201, blue = 90, alpha = 255)
  override val kiwi800: Color
    get() = Color(red = 9, green = 58, blue = 3, alpha = 255)
  override val kiwi650: Color
    get() = Color(red = 28, green = 100, blue = 13, alpha = 255)
  override val kiwi200: Color
    get() = Color(red = 221, green = 242, blue = 208, alpha = 255)
  override val kiwi700: Color
    get() = Color(red = 18, green = 79, blue = 7, alpha = 255)
  override val kiwi300: Color
    get() = Color(red = 177, green = 230, blue = 149, alpha = 255)
  override val kiwi900: Color
    get() = Color(red = 4, green = 38, blue = 0, alpha = 255)
  override val kiwi950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val kiwi550: Color
    get() = Color(red = 56, green = 138, blue = 32, alpha = 255)
  override val kiwi450: Color
    get() = Color(red = 98, green = 189, blue = 64, alpha = 255)
  override val kiwi600: Color
    get() = Color(red = 40, green = 117, blue = 21, alpha = 255)
  override val kiwi100: Color
    get() = Color(red = 240, green = 250, blue = 232, alpha = 255)
  /**
   * Strawberry steps up to 450 keep red at or near 255 (253 at strawberry450) and vary mainly
   * green and blue; from strawberry500 (240, 88, 36) onward red falls too, reaching 57 at
   * strawberry900.
   */
  override val strawberry650: Color
    get() = Color(red = 170, green = 51, blue = 11, alpha = 255)
  override val strawberry900: Color
    get() = Color(red = 57, green = 17, blue = 3, alpha = 255)
  override val strawberry950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val strawberry600: Color
    get() = Color(red = 189, green = 56, blue = 8, alpha = 255)
  override val strawberry500: Color
    get() = Color(red = 240, green = 88, blue = 36, alpha = 255)
  override val strawberry100: Color
    get() = Color(red = 255, green = 238, blue = 232, alpha = 255)
  override val strawberry200: Color
    get() = Color(red = 255, green = 228, blue = 219, alpha = 255)
  override val strawberry800: Color
    get() = Color(red = 95, green = 28, blue = 5, alpha = 255)
  override val strawberry700: Color
    get() = Color(red = 132, green = 39, blue = 8, alpha = 255)
  override val strawberry350: Color
    get() = Color(red = 255, green = 162, blue = 130, alpha = 255)
  override val strawberry400: Color
    get() = Color(red = 255, green = 139, blue = 99, alpha = 255)
  override val strawberry300: Color
    get() = Color(red = 255, green = 187, blue = 163, alpha = 255)
  override val strawberry550: Color
    get() = Color(red = 217, green = 67, blue = 17, alpha = 255)
  override val strawberry450: Color
    get() = Color(red = 253, green = 115, blue = 68, alpha = 255)
  /**
   * google400 has the same channels as alfa400 (240, 76, 62), while the 500 and 600 steps of the
   * two groups differ.
   */
  override val google400: Color
    get() = Color(red = 240, green = 76, blue = 62, alpha = 255)
  override val google500: Color
    get() = Color(red = 234, green = 67, blue = 53, alpha = 255)
  override val google600: Color
    get() = Color(red = 222, green = 54, blue = 40, alpha = 255)
  /**
   * Curacao is a blue scale where green exceeds red at every step up to 800, but at curacao900
   * (13, 11, 104) green falls below red.
   */
  override val curacao800: Color
    get() = Color(red = 21, green = 31, blue = 141, alpha = 255)
  override val curacao550: Color
    get() = Color(red = 64, green = 109, blue = 247, alpha = 255)
  override val curacao950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val curacao450: Color
    get() = Color(red = 99, green = 154, blue = 255, alpha = 255)
  override val curacao600: Color
    get() = Color(red = 53, green = 88, blue = 232, alpha = 255)
  override val curacao350: Color
    get() = Color(red = 143, green = 194, blue = 255, alpha = 255)
  override val curacao400: Color
    get() = Color(red = 120, green = 175, blue = 255, alpha = 255)
  override val curacao650: Color
    get() = Color(red = 43, green = 72, blue = 216, alpha = 255)
  override val curacao500: Color
    get() = Color(red = 78, green = 129, blue = 252, alpha = 255)
  override val curacao300: Color
    get() = Color(red = 169, green = 213, blue = 255, alpha = 255)
  override val curacao700: Color
    get() = Color(red = 32, green = 49, blue = 179, alpha = 255)
  override val curacao100: Color
    get() = Color(red = 230, green = 244, blue = 255, alpha = 255)
  override val curacao200: Color
    get() = Color(red = 219, green = 238, blue = 255, alpha = 255)
  override val curacao900: Color
    get() = Color(red = 13, green = 11, blue = 104, alpha = 255)
  /**
   * Rose keeps red above blue and blue above green at every step from 100 to 900, for example
   * rose500 is (216, 80, 175).
   */
  override val rose400: Color
    get() = Color(red = 241, green = 123, blue = 206, alpha = 255)
  override val rose550: Color
    get() = Color(red = 201, green = 64, blue = 160, alpha = 255)
  override val rose900: Color
    get() = Color(red = 89, green = 0, blue = 62, alpha = 255)
  override val rose950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val rose450: Color
    get() = Color(red = 232, green = 100, blue = 192, alpha = 255)
  override val rose600: Color
    get() = Color(red = 176, green = 51, blue = 138, alpha = 255)
  override val rose350: Color
    get() = Color(red = 246, green = 150, blue = 217, alpha = 255)
  override val rose650: Color
    get() = Color(red = 162, green = 36, blue = 124, alpha = 255)
  override val rose500: Color
    get() = Color(red = 216, green = 80, blue = 175, alpha = 255)
  override val rose300: Color
    get() = Color(red = 250, green = 177, blue = 228, alpha = 255)
  override val rose700: Color
    get() = Color(red = 137, green = 22, blue = 103, alpha = 255)
  override val rose100: Color
    get() = Color(red = 255, green = 235, blue = 249, alpha = 255)
  override val rose200: Color
    get() = Color(red = 255, green = 224, blue = 246, alpha = 255)
  override val rose800: Color
    get() = Color(red = 113, green = 10, blue = 82, alpha = 255)
  /**
   * Sick keeps red and green within 8 of each other at every step from 100 to 900, and blue is 0
   * from sick500 onward.
   */
  override val sick650: Color
    get() = Color(red = 85, green = 89, blue = 0, alpha = 255)
  override val sick950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val sick100: Color
    get() = Color(red = 249, green = 250, blue = 218, alpha = 255)
  override val sick200: Color
    get() = Color(red = 242, green = 244, blue = 195, alpha = 255)
  override val sick350: Color
    get() = Color(red = 201, green = 208, blue = 88, alpha = 255)
  override val sick400: Color
    get() = Color(red = 185, green = 193, blue = 55, alpha = 255)
  override val sick500: Color
    get() = Color(red = 118, green = 125, blue = 0, alpha = 255)
  override val sick600: Color
    get() = Color(red = 100, green = 105, blue = 0, alpha = 255)
  override val sick300: Color
    get() = Color(red = 217, green = 222, blue = 126, alpha = 255)
  override val sick900: Color
    get() = Color(red = 40, green = 42, blue = 0, alpha = 255)
  override val sick550: Color
    get() = Color(red = 109, green = 115, blue = 0, alpha = 255)
  override val sick700: Color
    get() = Color(red = 70, green = 73, blue = 0, alpha = 255)
  override val sick800: Color
    get() = Color(red = 55, green = 58, blue = 0, alpha = 255)
  override val sick450: Color
    get() = Color(red = 170, green = 178, blue = 26, alpha = 255)
  /**
   * Banana keeps red at 255 from banana100 to banana450, then drops to 222 at banana500; the fall
   * in green between 450 (183) and 500 (115) is the largest step-to-step green change in this
   * scale.
   */
  override val banana650: Color
    get() = Color(red = 166, green = 69, blue = 0, alpha = 255)
  override val banana500: Color
    get() = Color(red = 222, green = 115, blue = 0, alpha = 255)
  override val banana300: Color
    get() = Color(red = 255, green = 221, blue = 62, alpha = 255)
  override val banana700: Color
    get() = Color(red = 142, green = 57, blue = 0, alpha = 255)
  override val banana550: Color
    get() = Color(red = 199, green = 93, blue = 0, alpha = 255)
  override val banana100: Color
    get() = Color(red = 255, green = 248, blue = 181, alpha = 255)
  override val banana350: Color
    get() = Color(red = 255, green = 207, blue = 50, alpha = 255)
  override val banana400: Color
    get() = Color(red = 255, green = 199, blue = 37, alpha = 255)
  override val banana600: Color
    get() = Color(red = 181, green = 75, blue = 0, alpha = 255)
  override val banana200: Color
    get() = Color(red = 255, green = 242, blue = 156, alpha = 255)
  override val banana950: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val banana900: Color
    get() = Color(red = 76, green = 30, blue = 0, alpha = 255)
  override val banana450: Color
    get() = Color(red = 255, green = 183, blue = 25, alpha = 255)
  override val banana800: Color
    get() = Color(red = 112, green = 41, blue = 0, alpha = 255)
  /**
   * Apple has only steps 300 to 600, running from (100, 105, 150) at apple300 to pure black at
   * apple600, the one step-600 token in this object that is black.
   */
  override val apple400: Color
    get() = Color(red = 84, green = 88, blue = 125, alpha = 255)
  override val apple600: Color
    get() = Color(red = 0, green = 0, blue = 0, alpha = 255)
  override val apple500: Color
    get() = Color(red = 28, green = 28, blue = 43, alpha = 255)
  override val apple300: Color
    get() = Color(red = 100, green = 105, blue = 150, alpha = 255)
  override val alfa400: Color
    get() = Color(red = 240, green = 76, blue = 62, alpha = 255)
  override val alfa600: Color
    get() = Color(red = 222, green = 46, blue = 33, alpha = 255)
  override val alfa500: Color
    get() = Color(red = 239, green = 49, blue = 36, alpha = 255)
  /**
   * Across the telegram steps blue stays between 248 and 251 while red and green fall, so the
   * steps differ most in red: 50, 37 and 1 for 400, 500 and 600.
   */
  override val telegram500: Color
    get() = Color(red = 37, green = 160, blue = 248, alpha = 255)
  override val telegram600: Color
    get() = Color(red = 1, green = 150, blue = 249, alpha = 255)
  override val telegram400: Color
    get() = Color(red = 50, green = 171, blue = 251, alpha = 255)
  override val youtube400: Color
    get() = Color(red = 255, green = 81, blue = 61, alpha = 255)
  override val youtube500: Color
    get() = Color(red = 255, green = 60, blue = 46, alpha = 255)
  /**
   * youtube600 is pure red (255, 0, 0); all youtube steps keep red at 255 and darken only through
   * green and blue.
   */
  override val youtube600: Color
    get() = Color(red = 255, green = 0, blue = 0, alpha = 255)
  /**
   * viber400, viber500 and viber600 keep blue between 244 and 249 and lower red and green as the
   * step rises; any token added to this object needs a matching member in ColorPalette, or its
   * override modifier will not compile.
   */
  override val viber400: Color
    get() = Color(red = 140, green = 123, blue = 249, alpha = 255)
  override val viber600: Color
    get() = Color(red = 113, green = 94, blue = 244, alpha = 255)
  override val viber500: Color
    get() = Color(red = 124, green = 106, blue = 245, alpha = 255)
}
