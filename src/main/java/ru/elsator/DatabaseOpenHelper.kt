package ru.elsator

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * SQLite file behind the media3 database provider of the video cache. media3 creates and upgrades
 * its own tables, so this helper defines none.
 */
internal class DatabaseOpenHelper(context: Context) :
    SQLiteOpenHelper(context.applicationContext, "elsator_cache.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) = Unit

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
