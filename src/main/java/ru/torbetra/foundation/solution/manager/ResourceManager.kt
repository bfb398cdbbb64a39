/*
 * Declares lookups of strings, colors, dimensions, plurals and string arrays by resource id, so
 * callers ask by id rather than reading Android resources themselves.
 */
package ru.torbetra.foundation.solution.manager

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

@Deprecated(
    message = """Don't recommended to use outside of view (especially in ViewModel) because of bug related to locale change (more info https://issuetracker.google.com/issues/111961971)""",
    level = DeprecationLevel.WARNING
)
interface ResourceManager {

    fun getString(@StringRes stringRes: Int): String

    fun getString(@StringRes stringRes: Int, vararg arrayOfAny: Any): String

    fun getColor(@ColorRes colorRes: Int): Int

    @Dimension
    fun getDimenInt(@DimenRes dimenRes: Int): Int

    /**
     * Takes only the count, so an implementation must decide what fills any format placeholders;
     * the vararg overload below passes them explicitly.
     */
    fun getPlurals(@PluralsRes pluralsRes: Int, count: Int): String

    fun getPlurals(@PluralsRes pluralsRes: Int, count: Int, vararg formatArgs: Any): String

    fun getStringArray(@ArrayRes resId: Int): Array<String>
}
