/*
 * Finds a display name for a Uri by querying the ContentResolver, falling back to the last path
 * segment and then to an empty string.
 */
package ru.torbetra.core.ext

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns

fun Uri.getFilename(context: Context): String {
    val cursor: Cursor? = context.contentResolver.query(this, null, null, null, null)
    return if (cursor != null) {
        cursor.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // The index is -1 when the provider has no DISPLAY_NAME column, and moveToFirst fails
            // on an empty cursor; either case falls through to the path segment.
            val result = if (nameIndex >= 0 && it.moveToFirst()) it.getString(nameIndex) else null
            result ?: lastPathSegment ?: ""
        }
    } else {
        lastPathSegment ?: ""
    }
}
