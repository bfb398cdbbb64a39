/*
 * Builds the info text and the weekday labels for platform rows. createDate and createDateAttr
 * turn a date string or a DaysOfWeek into a name from the Monday-first daysOfWeek array. The two
 * vote-day builders each create one TextView, append it to the given LinearLayout and highlight it
 * when it matches the current day. setupPlatformTextColor colours the labels that are not
 * highlighted.
 */
package ru.torbetra.etrains.screens.platform.page

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import org.joda.time.LocalDate
import ru.torbetra.etrain_foundation.ext.toDp
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.getAttrRes
import ru.torbetra.etrains.helpers.DateHelper
import ru.torbetra.etrains.helpers.DaysOfWeek

/**
 * For example, platform "3" with an empty track gives the platform label followed by 3. If both
 * are empty and the comment is "near exit", the result is "Near exit", since only the first
 * character is uppercased. All three empty give an empty string.
 */
fun createPlatformInfoText(context: Context, platform: String, track: String, comment: String): String =
    listOf(
        createPlatformTemplate(platform, context.getString(R.string.platform)),
        createPlatformTemplate(track, context.getString(R.string.track)),
        run {
            // The comment is shown only when neither platform nor track is known
            val hasEmptyItems =
                (platform + track).isEmpty() and comment.isNotEmpty()
            if (hasEmptyItems) comment else ""
        }
    ).filter { it.isNotEmpty() }.joinToString(", ").capitalize()


/**
 * An empty result lets createPlatformInfoText filter the part out, so no stray separator appears.
 */
fun createPlatformTemplate(item: String, template: String) =
    if (item.isNotEmpty()) "$template $item" else ""

fun createDate(context: Context, date: String): String {
    val daysOfWeek = context.resources.getStringArray(R.array.daysOfWeek)
    val localDate = LocalDate(DateHelper.stringToDate(date, "yyyy-MM-dd"))
    // Joda counts Monday as 1 and Sunday as 7, so a Friday gives index 4.
    return daysOfWeek[localDate.dayOfWeek().get() - 1]
}

fun createVoteDay(
    context: Context,
    viewId: Int = 0,
    date: String,
    currentDate: String,
    todayVoteCount: Int,
    llVoteDays: LinearLayout
) {
    // Only weekday names are compared, so two dates a week apart also match.
    val todayVoted = createDate(context, date) == createDate(context, currentDate)
    TextView(context).apply {
        textSize = 12f
        text = createDate(context, date)
        id = viewId
        gravity = Gravity.CENTER_VERTICAL
        val lParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lParams.marginEnd = 1.toDp()
        setPadding(3.toDp(), 0, 3.toDp(), 2.toDp())
        this.layoutParams = lParams
        if (todayVoted) {
            background = AppCompatResources.getDrawable(context, R.drawable.progress_btn_background)
            setTextColor(context.getAttrRes(R.attr.lightColor))
        } else {
            background = null
            // todayVoted is false here, so todayVoteCount alone decides the colour: the main
            // colour when above zero, the secondary one otherwise.
            setTextColor(setupPlatformTextColor(context, todayVoted, todayVoteCount))
        }
    }.let(llVoteDays::addView)
}

fun createApprovedVoteDay(
    context: Context,
    viewId: Int = 0,
    date: DaysOfWeek,
    currentDate: String,
    llVoteDays: LinearLayout
) {
    // currentDate is already a day name here, since the adapter passes one, so nothing is parsed.
    val todayVoted = createDateAttr(context, date) == currentDate
    TextView(context).apply {
        textSize = 12f
        text = createDateAttr(context, date)
        id = viewId
        gravity = Gravity.CENTER_VERTICAL
        val lParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lParams.marginEnd = 1.toDp()
        setPadding(3.toDp(), 0, 3.toDp(), 2.toDp())
        this.layoutParams = lParams
        if (todayVoted) {
            background = AppCompatResources.getDrawable(
                context,
                R.drawable.approved_platform_day_background
            )
            setTextColor(context.getAttrRes(R.attr.lightColor))
        } else {
            background = null
            // Passing 1 yields the main colour, so on approved rows no day gets the secondary
            // colour.
            setTextColor(setupPlatformTextColor(context, todayVoted, 1))
        }
    }.let(llVoteDays::addView)
}

fun createDateAttr(context: Context, dayOfWeek: DaysOfWeek): String =
    context.resources.getStringArray(R.array.daysOfWeek).run {
        // With no else branch, this must cover every DaysOfWeek value; the indexes follow the same
        // Monday-first order as createDate.
        when (dayOfWeek) {
            DaysOfWeek.Mon -> get(0)
            DaysOfWeek.Tue -> get(1)
            DaysOfWeek.Wed -> get(2)
            DaysOfWeek.Thu -> get(3)
            DaysOfWeek.Fri -> get(4)
            DaysOfWeek.Sat -> get(5)
            DaysOfWeek.Sun -> get(6)
        }
    }

@ColorInt
fun setupPlatformTextColor(context: Context, voted: Boolean, todayVoteCount: Int = 0) =
    context.getAttrRes(
        when {
            // Either condition picks the main colour; only an unvoted day with a count of zero or
            // less gets the secondary one.
            voted or (todayVoteCount > 0) -> R.attr.mainTextColor
            else -> R.attr.secondaryTextColor
        }
    )
