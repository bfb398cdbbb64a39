/*
 * Common contract for static filter response models, each exposing a FilterIdV3ApiModel id.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.filter

interface StaticFilterApiModel {
    val id: FilterIdV3ApiModel
}
