/*
 * Enumerates six search kinds; the constants carry no data beyond name and ordinal.
 */
package ru.torbetra.links.domain.models

enum class FeedSearchType {
    COMMON,
    AVIA,
    TRAIN,
    ETRAIN,
    BUS,
    HOTEL
}
