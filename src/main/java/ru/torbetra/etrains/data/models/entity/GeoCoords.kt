/*
 * Latitude and longitude pair where either coordinate may be null.
 */
package ru.torbetra.etrains.data.models.entity

data class GeoCoords(val lat: Double?, val lon: Double?)
