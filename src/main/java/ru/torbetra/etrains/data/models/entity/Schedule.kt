/*
 * Mutations shared by schedule records: clearing the sync flag, setting the alias and setting the
 * favorite status.
 */
package ru.torbetra.etrains.data.models.entity

interface Schedule {
	fun changeNeedsToSync()
	fun updateAlias(newAlias: String)
	fun updateFavorite(isFavorite: Boolean)
}
