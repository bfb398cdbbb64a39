/*
 * Declares two-way conversion of a non-null T to and from Android Cursor and ContentValues. A
 * cursor carries a list of entities, and ContentValues carry a single entity.
 */
package ru.torbetra.tutu_id_core.data.mapper

import android.content.ContentValues
import android.database.Cursor

interface ContentProviderDtoMapper<T: Any>{

    fun fromCursor(cursor: Cursor): List<T>

    fun fromContentValues(contentValues: ContentValues): T

    fun toContentValues(entity: T): ContentValues

    fun toCursor(entities: List<T>): Cursor
}
