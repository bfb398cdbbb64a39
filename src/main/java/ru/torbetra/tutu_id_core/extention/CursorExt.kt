/*
 * Cursor lookups by column name: a missing column (index -1) or a SQL NULL value gives null, while
 * the string reader throws instead.
 */
package ru.torbetra.tutu_id_core.extention

import android.database.Cursor

internal fun Cursor.getColumnIndexIfValueNonNull(columnName: String): Int? {
    val index = getColumnIndex(columnName)
    return if (index == -1 || isNull(index)) null else index
}

internal fun Cursor.getStringByNameOrThrow(columnName: String): String = getString(getColumnIndexOrThrow(columnName))
