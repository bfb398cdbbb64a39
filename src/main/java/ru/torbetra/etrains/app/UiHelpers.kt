/*
 * Holds screen helpers for schedule lists and toolbars: picking the first upcoming trip to scroll
 * to, formatting times with seconds as a half-minute mark, resolving theme attributes into
 * drawables and colors, converting units, filling a custom alert dialog, and setting up the
 * toolbar, navigation bar and back handling. findClosestPosition is the entry point for scrolling
 * and relies on the private calculateClosestPosition. setupBackNavigation changes the support
 * action bar only after setToolbarTitle has installed the toolbar as that bar.
 */
package ru.torbetra.etrains.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import ru.torbetra.etrains.R
import ru.torbetra.etrains.data.Scrollable
import ru.torbetra.etrains.data.models.entity.BannerAdMarker
import ru.torbetra.etrains.data.models.entity.RouteTrip
import ru.torbetra.etrains.data.models.entity.TransferTrip
import ru.torbetra.etrains.data.models.entity.YandexAdContainer
import ru.torbetra.etrains.helpers.asDate
import ru.torbetra.etrains.helpers.checkFirstHours
import ru.torbetra.etrains.screens.main.MainScreenActivity
import ru.torbetra.etrains.screens.schedule.route.page.FactualInfo

const val FULL_TIME_LENGTH = 7
const val HOURS_AND_MINUTES_TIME_LENGTH = 5
private const val SECONDS_TIME_LENGTH = 3
private const val ZERO_SECONDS = ":00"
private const val HALF_MINUTE = ",5"

/**
 * Returns the index of the first item whose time is at or after the current minute, or items.size
 * when none qualifies. Banner markers use the epoch, so they never match. Items of other types use
 * the current moment, so they always match.
 */
private fun calculateClosestPosition(items: List<Scrollable>): Int {
    val now = Calendar.getInstance().apply {
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
    }
    return items.indexOfFirst {
        val currentTime = Calendar.getInstance().apply {
            // A transfer with no first segment or departure falls back to the current moment, so
            // it matches.
            time = when (it) {
                is RouteTrip -> it.timeFrom

                is TransferTrip ->
                    it.firstSegment?.departureTime?.first ?: Date()

                is BannerAdMarker -> Date(0L)
                else -> Date()
            }
            // Only a negative delay shifts the time: a delay of -120 seconds moves the trip two
            // minutes later. A positive delay is ignored.
            if (it is RouteTrip) {
                val seconds = (it.factualInfo as? FactualInfo.WithInfo)
                    ?.delaySeconds ?: 0
                add(Calendar.SECOND, if (seconds < 0) -seconds else 0)
            }
            // Transfer times drop seconds and milliseconds so they compare at minute precision,
            // like now.
            if (it is TransferTrip) {
                set(Calendar.MILLISECOND, 0)
                set(Calendar.SECOND, 0)
            }
        }.time
        currentTime >= now.time
    }.let { if (it == -1) items.size else it }
}

/**
 * Обрезает полное время до часов и минут и добавляет HALF_MINUTE,
 * если секунды не равны нулю
 */
private fun configureHalfMinuteFullTime(fullTime: String): String {
    // Assumes an "HH:mm:ss" input: "12:34:00" gives "12:34", and "12:34:30" (any non-zero seconds)
    // gives "12:34,5".
    val end = fullTime.takeLast(SECONDS_TIME_LENGTH)
    val half = fullTime.take(HOURS_AND_MINUTES_TIME_LENGTH)
    return if (end == ZERO_SECONDS) {
        half
    } else {
        half + HALF_MINUTE
    }
}

/**
 * Функция для изменения размера минут после запятой
 */
@Suppress("MagicNumber")
fun configureHalfMinuteFullTimeText(
    context: Context,
    time: String,
    tailTextSizeSp: Int
): SpannableString {
    val configuredTime = configureHalfMinuteFullTime(time)
    val formattedBoardingTime = SpannableString(configuredTime)
    // Only the half-minute form is 7 characters long, so the size span covers just the ",5" tail
    // at indices 5 to 7.
    if (formattedBoardingTime.length == FULL_TIME_LENGTH) {
        formattedBoardingTime.setSpan(
            AbsoluteSizeSpan(spToPxRound(context, tailTextSizeSp)),
            HOURS_AND_MINUTES_TIME_LENGTH,
            FULL_TIME_LENGTH,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return formattedBoardingTime
}

fun getImageAttrRes(context: Context, image: Int): Int {
    val typedValue = TypedValue()
    // The attribute is resolved through references, so resourceId holds the final drawable; it
    // stays 0 when the theme lacks the attribute.
    context.theme.resolveAttribute(image, typedValue, true)
    return typedValue.resourceId
}

@DrawableRes
fun getFavoriteResId(context: Context, isFavorite: Boolean): Int {
    val typedValue = TypedValue()
    // The branch below overwrites the value resolved here.
    context.theme.resolveAttribute(R.attr.addedToFavouritesIcon, typedValue, true)
    if (isFavorite) {
        context.theme.resolveAttribute(R.attr.addedToFavouritesIcon, typedValue, true)
    } else {
        context.theme.resolveAttribute(R.attr.addToFavouritesIcon, typedValue, true)
    }
    return typedValue.resourceId
}

@DrawableRes
fun getAlertIconResId(context: Context, isOpen: Boolean): Int {
    return if (isOpen) {
        getImageAttrRes(context, R.attr.importantInfoIcon)
    } else {
        getImageAttrRes(context, R.attr.importantInfoIconFilled)
    }
}

fun getSubscriptionResId(context: Context, isSubscribed: Boolean): Int {
    val typedValue = TypedValue()
    // The call in the branch below replaces this value.
    context.theme.resolveAttribute(R.attr.addedToFavouritesIcon, typedValue, true)
    if (isSubscribed) {
        context.theme.resolveAttribute(R.attr.addSubscriptionActiveIcon, typedValue, true)
    } else {
        context.theme.resolveAttribute(R.attr.addSubscriptionNotActiveIcon, typedValue, true)
    }
    return typedValue.resourceId
}

@ColorInt
fun getAttrRes(context: Context, attr: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    // Returns data rather than resourceId, so the attribute must resolve to a literal color for
    // the result to be a usable color int.
    return typedValue.data
}

@ColorInt
@JvmName("getAttrResOf")
fun Context.getAttrRes(@AttrRes attr: Int): Int = getAttrRes(this, attr)

@Suppress("DEPRECATION")
fun Drawable.tintDrawable(context: Context, @AttrRes colorAttr: Int): Drawable {
    // Tinting changes this drawable in place and returns the same instance.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    DrawableCompat.wrap(this)
    DrawableCompat.setTint(this, getAttrRes(context, colorAttr))
    DrawableCompat.setTintMode(this, PorterDuff.Mode.SRC_ATOP)
    return this
}

/**
 * Rounds rather than truncates: at density 2.5, 15dp is 37.5 and becomes 38px.
 */
fun dpToPxRound(context: Context, dp: Int) = (dp * context.resources.displayMetrics.density).roundToInt()

/**
 * Uses scaledDensity, so the result also follows the user's font scale.
 */
fun spToPxRound(context: Context, sp: Int) = (sp * context.resources.displayMetrics.scaledDensity).roundToInt()

fun findClosestPosition(items: List<Scrollable>, date: String, offset: Int = 0): Int {
    val current = Calendar.getInstance().apply(::checkFirstHours)
    val chosen = Calendar.getInstance().apply { time = date.asDate() }
    // Only the day of month is compared, so the chosen date scrolls only when it falls on the same
    // day as the adjusted current date; otherwise the list opens at the top.
    return if (current.get(Calendar.DAY_OF_MONTH) == chosen.get(Calendar.DAY_OF_MONTH)) {
        // A trailing ad container is left out, so the position never lands past the last real
        // item: for 10 items ending in an ad with no upcoming trip, 10 is clamped to 9.
        val itemSize = if (items.lastOrNull() is YandexAdContainer) items.size - 1 else items.size
        val lastAdOffset = calculateClosestPosition(items) + offset
        if (lastAdOffset > itemSize) itemSize else lastAdOffset
    } else {
        0
    }
}

/**
 * Показывает диалоговое окно
 * @param view разметка диалогового окна
 * @param headerText заголовок данного диалогового окна
 * @param messageText сообщение данного диалогового окна
 * @param positiveButtonText текст положительной кнопки
 * @param negativeButtonText текст отрицательной кнопки
 * @param doNotAskButtonText текст для "Больше не спрашивать / сказать что сделал это сам"
 * @property positiveButtonListener листенер на положительное действие
 * @property negativeButtonListener листенер на отрицательное действие
 * @property doNotAskButtonListener листенер на "Больше не спрашивать / сказать что сделал это сам"
 */
fun AlertDialog.display(
    view: View,
    headerText: String,
    messageText: String,
    positiveButtonText: String,
    negativeButtonText: String,
    doNotAskButtonText: String = "",
    positiveButtonListener: (View) -> Unit,
    negativeButtonListener: (View) -> Unit,
    doNotAskButtonListener: ((View) -> Unit)? = null
) {
    view.findViewById<TextView>(R.id.tv_dialog_header).text = headerText
    view.findViewById<TextView>(R.id.tv_dialog_message).text = messageText

    with(view.findViewById<TextView>(R.id.btn_dialog_positive)) {
        text = positiveButtonText
        setOnClickListener(positiveButtonListener)
    }

    with(view.findViewById<TextView>(R.id.btn_dialog_do_not_ask)) {
        // A blank label hides the third button; a null listener clears any earlier click handler
        // on it.
        visibility = if (doNotAskButtonText.isNotBlank()) View.VISIBLE else View.GONE
        text = doNotAskButtonText
        setOnClickListener(doNotAskButtonListener?.let { View.OnClickListener(it) })
    }

    with(view.findViewById<TextView>(R.id.btn_dialog_negative)) {
        text = negativeButtonText
        setOnClickListener(negativeButtonListener)
    }

    // The view is attached before show, and cancelling is disabled, so the dialog can be closed
    // only through its buttons' listeners.
    setView(view)
    setCancelable(false)
    setCanceledOnTouchOutside(false)
    show()
}

fun AppCompatActivity.initLayoutNoInternet(layoutNoInternet: ScrollView) {
    layoutNoInternet.layoutParams =
        (layoutNoInternet.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = resources.getDimension(R.dimen.margin_no_internet_layout).toInt()
        }
}

@JvmOverloads
fun AppCompatActivity.setToolbarTitle(
    @StringRes title: Int = R.string.toolbar_title,
    isDarkTheme: Boolean = false
) {
    // Through JvmOverloads, Java callers get overloads with the default title and light theme.
    setToolbarTitle(getString(title), isDarkTheme)
}

fun AppCompatActivity.setToolbarTitle(
    title: String,
    isDarkTheme: Boolean
) {
    val toolbar = findViewById<Toolbar>(R.id.toolbar).apply {
        // The toolbar must exist in the activity layout and becomes the support action bar before
        // the title is set below.
        setSupportActionBar(this)
        if (isDarkTheme) {
            setBackgroundColor(
                ContextCompat.getColor(context, ru.torbetra.design.R.color.tutu_dark_fog)
            )
        }
    }
    supportActionBar?.apply {
        this.title = title
    }
}

fun Fragment.setToolbarTitle(@StringRes title: Int) {
    // Does nothing when the fragment is detached or its host is not an AppCompatActivity.
    activity.let {
        if (it is AppCompatActivity) {
            it.setToolbarTitle(title)
        }
    }
}

fun AppCompatActivity.setupNavigationBarAppearance(isDarkMode: Boolean) {
    // Available only from API 30; older versions keep the default bar appearance.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val flags = if (isDarkMode) 0 else WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        // The mask limits the change to the light-navigation-bar flag: dark mode clears it for
        // light icons, and light mode sets it for dark icons.
        window.insetsController?.setSystemBarsAppearance(
            flags,
            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        )
    }
}

@JvmOverloads
fun AppCompatActivity.setupBackNavigation(@DrawableRes icon: Int = R.drawable.ic_arrow_back_dark) {
    // Without a support action bar this does nothing, so call it after setToolbarTitle.
    supportActionBar?.run {
        setHomeAsUpIndicator(icon)
        setHomeButtonEnabled(true)
        setDisplayHomeAsUpEnabled(true)
    }
}

fun AppCompatActivity.handleBackPressed() {
    if (intent.extras != null) {
        val bundle = intent?.extras
        // A missing "widget" key reads as 0, so the main screen is relaunched in a fresh task only
        // for intents carrying a non-zero widget value.
        if (intent == null || bundle == null || bundle.getLong("widget") != 0L) {
            startActivity(Intent(this, MainScreenActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
    // OK is returned to any caller before the activity closes, whether or not the main screen was
    // started.
    setResult(Activity.RESULT_OK)
    finish()
}
