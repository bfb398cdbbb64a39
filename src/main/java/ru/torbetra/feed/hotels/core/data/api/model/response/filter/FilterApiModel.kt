/*
 * Shared contract for decoded filter models, exposing only the filter's id; ButtonFiltersApiModel
 * implements it.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

interface FilterApiModel {
    val id: String
}
