/*
 * Answers each resource request through the injected Context, returning the formatted text, color,
 * pixel size, plural or array that the Android resources give.
 */
package ru.torbetra.foundation.solution.manager

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import javax.inject.Inject

class ResourceManagerImpl @Inject constructor(
    private val context: Context
) : ResourceManager {

    override fun getString(stringRes: Int): String = context.getString(stringRes)

    override fun getString(@StringRes stringRes: Int, vararg arrayOfAny: Any): String =
        context.getString(stringRes, *arrayOfAny)

    @ColorInt
    override fun getColor(@ColorRes colorRes: Int): Int =
        ContextCompat.getColor(context, colorRes)

    /**
     * getDimension returns pixels as a float and toInt truncates, so 10.7px gives 10.
     */
    @Dimension
    override fun getDimenInt(@DimenRes dimenRes: Int): Int =
        context.resources.getDimension(dimenRes).toInt()

    /**
     * The count both chooses the plural form and is the only format argument, so a pattern like
     * "%d items" with count 3 gives "3 items".
     */
    override fun getPlurals(@PluralsRes pluralsRes: Int, count: Int): String =
        context.resources.getQuantityString(pluralsRes, count, count)

    /**
     * Here count only chooses the plural form; formatArgs alone fill the placeholders, so the
     * count must be repeated in them if the text shows it.
     */
    override fun getPlurals(@PluralsRes pluralsRes: Int, count: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(pluralsRes, count, *formatArgs)

    override fun getStringArray(@ArrayRes resId: Int): Array<String> =
        context.resources.getStringArray(resId)
}
