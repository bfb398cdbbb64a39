/*
 * Gives ButtonFiltersApiModel a second name, ButtonsFilterApiModel; both names denote the same
 * class.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

typealias ButtonsFilterApiModel = ButtonFiltersApiModel
