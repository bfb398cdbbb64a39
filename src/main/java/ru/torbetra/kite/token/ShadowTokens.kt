/*
 * Holds five shared Shadow presets, and each preset has a private nullable field that only its own
 * getter fills. Every getter runs the same steps: it reads the field into a local, returns that
 * value if it is set, and otherwise builds the Shadow, stores it and returns that same instance.
 * All presets use 0 dp for x and spread; they differ in y offset, blur radius, light alpha and,
 * for _100, dark color. @JvmStatic exposes each getter as a static method to Java callers.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.shadow.Shadow

/**
 * Each shadow is built on first read and reused after that. The underscored names are scale steps,
 * not dp values.
 */
object ShadowTokens {
    /**
     * This stays null until _100 is first read. The cache is not synchronized, so concurrent
     * first reads may each build a Shadow, all with the same arguments.
     */
    private var shadow100: Shadow? = null

    @JvmStatic
    val _100: Shadow
        get() {
            // The field is read once, so the null check and the returned value come from the same
            // read even if another thread writes the field in between.
            val it = shadow100

            return it ?: run {
                // _100 is the only preset with a negative y offset (-1 dp) and a blur of 0 dp. It
                // is also the only preset whose dark color is not 148,150,180.
                val result = Shadow(
                    x = 0.dp,
                    y = (-1).dp,
                    blurRadius = 0.dp,
                    spread = 0.dp,
                    lightColor = Color(red = 85, green = 90, blue = 122, alpha = 40),
                    darkColor = Color(red = 26, green = 30, blue = 45, alpha = 255),
                )
                // The store comes before the return so that later reads hit the cached instance.
                // Without it, every read would allocate a new Shadow.
                shadow100 = result
                result
            }
        }

    private var shadow300: Shadow? = null

    @JvmStatic
    val _300: Shadow
        get() {
            val it = shadow300

            return it ?: run {
                // From _300 up, y and blur grow with the step: 4/8, 4/16, 8/32 and 12/54 dp. The
                // light alpha stays at 40 through _500, then rises to 81 for _700 and 137 for
                // _900.
                val result = Shadow(
                    x = 0.dp,
                    y = 4.dp,
                    blurRadius = 8.dp,
                    spread = 0.dp,
                    lightColor = Color(red = 85, green = 90, blue = 122, alpha = 40),
                    darkColor = Color(red = 148, green = 150, blue = 180, alpha = 255),
                )
                shadow300 = result
                result
            }
        }

    private var shadow500: Shadow? = null

    @JvmStatic
    val _500: Shadow
        get() {
            val it = shadow500

            return it ?: run {
                val result = Shadow(
                    x = 0.dp,
                    y = 4.dp,
                    blurRadius = 16.dp,
                    spread = 0.dp,
                    lightColor = Color(red = 85, green = 90, blue = 122, alpha = 40),
                    darkColor = Color(red = 148, green = 150, blue = 180, alpha = 255),
                )
                shadow500 = result
                result
            }
        }

    private var shadow700: Shadow? = null

    @JvmStatic
    val _700: Shadow
        get() {
            val it = shadow700

            return it ?: run {
                val result = Shadow(
                    x = 0.dp,
                    y = 8.dp,
                    blurRadius = 32.dp,
                    spread = 0.dp,
                    lightColor = Color(red = 85, green = 90, blue = 122, alpha = 81),
                    darkColor = Color(red = 148, green = 150, blue = 180, alpha = 255),
                )
                shadow700 = result
                result
            }
        }

    private var shadow900: Shadow? = null

    @JvmStatic
    val _900: Shadow
        get() {
            val it = shadow900

            return it ?: run {
                val result = Shadow(
                    x = 0.dp,
                    y = 12.dp,
                    blurRadius = 54.dp,
                    spread = 0.dp,
                    lightColor = Color(red = 85, green = 90, blue = 122, alpha = 137),
                    darkColor = Color(red = 148, green = 150, blue = 180, alpha = 255),
                )
                shadow900 = result
                result
            }
        }
}
