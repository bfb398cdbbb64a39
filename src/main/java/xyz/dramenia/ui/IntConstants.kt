package xyz.dramenia.ui

import android.database.Cursor

internal fun Int.Companion.zero(): Int = 0

/**
 * Version of the feedbackCache database.
 */
internal fun Int.Companion.databaseVersion(): Int = 1

/**
 * Puts the cursor before its first row, where moveToNext starts.
 */
internal fun Cursor.prepare() {
    moveToPosition(-1)
}

/**
 * A base URL as configured, without surrounding blanks and trailing slashes.
 */
internal fun String.normalized(): String = trim().trimEnd('/')
