package ru.torbetra.core.design_core

import ru.torbetra.design.core.R
import android.app.Activity
import androidx.annotation.ColorRes
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import java.util.Calendar
import kotlin.math.roundToInt
import ru.braretro.tutu.core.util.CustomTypefaceSpan
import ru.torbetra.design.core.util.UiUtils

object Utils {

    /**
     * Устанавливает светлое оформление бара навигации и статус бара.
     * Или возвращает исходное значение
     *
     * @param activity активити.
     * @param isLightNavigationBar делает светлым цвет навигационных кнопок
     * @param isLightStatusBar делает светлым цвет иконок статус бара
     * @param statusColorRes21 для API 21 устанавливает цвет статус бара
     * @param statusColorRes23 для API 23 устанавливает цвет статус бара
     * @param navigationColorRes для API 21 и выше устанавливает цвет бара навигационных кнопок
     */
    @JvmStatic
    fun setupBars(activity: Activity,
                  isLightNavigationBar: Boolean = true,
                  isLightStatusBar: Boolean = true,
                  @ColorRes statusColorRes21: Int = R.color.transparent,
                  @ColorRes statusColorRes23: Int = R.color.transparent,
                  @ColorRes navigationColorRes: Int = R.color.transparent) {
        // Fully qualified so the call reaches the package-level setupBars; unqualified, it would
        // resolve to this member and recurse.
        activity.setupBars(isLightNavigationBar, isLightStatusBar, statusColorRes21, statusColorRes23, navigationColorRes)
    }
}

private const val BLUR_RADIUS = 7f
private const val BITMAP_SCALE = 0.4f

/**
 * @param gradientPoints - array of color-point to create linear gradient
 * @param cornerRadius - specify corner radius of rectangle
 * @return ShapeDrawable with gradient
 */
fun Context.createRainbowRectangle(
    gradientPoints: Array<ColorWithPosition>,
    alpha: Float = 1f,
    cornerRadius: Float = resources.getDimension(R.dimen.default_button_corner_radius)
): Drawable {
    // RoundRectShape takes x and y radii for each of the four corners, which is why there are 8
    // equal values.
    val radii = FloatArray(8) { cornerRadius }
    val shape = RoundRectShape(radii, null, null)
    return ShapeDrawable(shape).apply {
        shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                val widthFloat = width.toFloat()
                val heightRatio = height / widthFloat
                val shaderColors = gradientPoints.map { it.colorRes }
                    .map { ContextCompat.getColor(this@createRainbowRectangle, it) }
                    .map {
                        // Alpha 0..1 maps to 0..255 and replaces each color's own alpha. For
                        // example, 0.5 gives 127 because toInt truncates.
                        ColorUtils.setAlphaComponent(it, (255 * alpha).toInt())
                    }.toIntArray()
                // LinearGradient requires as many positions as colors, so every gradientPoints
                // entry supplies both.
                val colorPositions = gradientPoints.map { it.position }.toFloatArray()
                return LinearGradient(
                    0f,
                    0f,
                    widthFloat,
                    heightRatio * widthFloat,
                    shaderColors,
                    colorPositions,
                    Shader.TileMode.CLAMP
                )
            }
        }
    }
}

fun Context.blurBitmap(image: Bitmap): Bitmap {
    // The image is shrunk to 40% before blurring, for example 1000x500 to 400x200. The returned
    // bitmap keeps this smaller size.
    val scaledInputBitmap =
        Bitmap.createScaledBitmap(
            image,
            (image.width * BITMAP_SCALE).roundToInt(),
            (image.height * BITMAP_SCALE).roundToInt(),
            false
        )
    val outputBitmap =
        Bitmap.createBitmap(scaledInputBitmap)

    val renderScript = RenderScript.create(this)
    val tmpIn = Allocation.createFromBitmap(renderScript, scaledInputBitmap)
    val tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap)

    // Intrinsic Gaussian blur filter
    val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
        // ScriptIntrinsicBlur accepts radii only in the range (0, 25].
        setRadius(BLUR_RADIUS)
        setInput(tmpIn)
        forEach(tmpOut)
    }
    // forEach writes into the allocation, not the bitmap, so the result must be copied back.
    tmpOut.copyTo(outputBitmap)
    tmpIn.destroy()
    tmpOut.destroy()
    blurScript.destroy()
    renderScript.destroy()

    return outputBitmap
}

/**
 * Returns status bar size for current version of the system
 */
fun Resources.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the name is absent, and getDimensionPixelSize then throws
    // Resources.NotFoundException.
    return getDimensionPixelSize(this.getIdentifier("status_bar_height", "dimen", "android"))
}

/**
 * Returns navigation bar size for current version of the system
 */
fun Resources.getNavigationBarHeight(): Int {
    return getDimensionPixelSize(
        this.getIdentifier(
            "navigation_bar_height",
            "dimen",
            "android"
        )
    )
}

/**
 * Adding whitespace to the end of string.  Return the string with a whitespace on the end.
 */
fun String?.appendWhitespace(): String? = this?.let { String.format("%s ", it) }

fun CharSequence?.getCustomTypefaceSpan(typeface: Typeface): CharSequence? {
    val string = this
    // Null input yields null. Otherwise the span covers the whole text.
    return string?.let {
        SpannableString(string).apply {
            setSpan(
                CustomTypefaceSpan(typeface),
                0,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

/**
 * Returns a greeting depending on the time
 */
fun Context.generateGreet(): String {
    return Calendar.getInstance().let {
        // Hours 6–10 are morning, 11–17 afternoon and 18–22 evening. Hour 23 and hours 0–5 fall to
        // night. Uses the device's default time zone.
        when (it.get(Calendar.HOUR_OF_DAY)) {
            in 6 until 11 -> getString(R.string.profile_good_morning)
            in 11 until 18 -> getString(R.string.profile_good_afternoon)
            in 18 until 23 -> getString(R.string.profile_good_evening)
            else -> getString(R.string.profile_good_night)
        }
    }
}

/**
 * Returns true if currentHeight bigger than resource
 */
fun Context.isEnoughSpace(dimenResId: Int, viewHeight: Int = 0): Boolean =
    UiUtils.pxToDp(this, resources.getDimension(dimenResId)) <
            (resources.displayMetrics.let {
                // Screen height in dp minus viewHeight, which is also in dp. For example, 1920 px
                // at density 3 with viewHeight 100 gives 540.
                it.heightPixels / it.density - viewHeight
            })

fun View.setOnClickListenerWithDebounce(debounceTime: Long = 1500L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // The first click always passes unless it comes within debounceTime of boot, because
            // lastClickTime starts at 0. Later clicks within debounceTime of the previous accepted
            // one are dropped.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()
            // The timestamp is taken after action() returns, so a slow action pushes the debounce
            // window further out.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Utility extension for set transparent navigation and status bars.
 * @param isLightNavigationBar use light navigation bar style
 * @param isLightStatusBar use light status bar style
 * @param statusColorRes21 status bar color below API 23
 * @param statusColorRes23 status bar color from API 23
 * @param navigationColorRes navigation bar color from API 26
 */
fun Activity.setupBars(
    isLightNavigationBar: Boolean = true,
    isLightStatusBar: Boolean = true,
    @ColorRes
    statusColorRes21: Int = R.color.transparent,
    @ColorRes
    statusColorRes23: Int = R.color.transparent,
    @ColorRes
    navigationColorRes: Int = R.color.transparent
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Fixed a size of layout
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // These flags are OR'd onto the base set just assigned, which replaced any earlier flags.
        if (isLightNavigationBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        if (isLightStatusBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // statusBarColor takes effect only with translucent status cleared and system bar
        // backgrounds drawn by the window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, statusColorRes23)
        window.navigationBarColor = ContextCompat.getColor(this, navigationColorRes)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Fixed a size of layout
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Set color for status bar´s icons
        if (isLightStatusBar) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, statusColorRes23)
    } else {
        // Fixed a size of layout
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        UiUtils.setWindowFlag(
            this,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            false
        )
        // Below API 23 only statusColorRes21 is used. Light-bar and navigation options are
        // ignored.
        window.statusBarColor = ContextCompat.getColor(this, statusColorRes21)
    }
}
