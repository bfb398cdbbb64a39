package ru.torbetra.tutu_id_core.data.mapper

import android.content.ContentValues
import android.database.Cursor

interface ContentProviderDtoMapper<T: Any>{

    /**
     * Returns a list even for a null cursor; fromContentValues may return null.
     */
    fun fromCursor(cursor: Cursor?): List<T>

    fun fromContentValues(contentValues: ContentValues?): T?

    fun toContentValues(entity: T): ContentValues

    fun toCursor(entities: List<T>): Cursor
}
