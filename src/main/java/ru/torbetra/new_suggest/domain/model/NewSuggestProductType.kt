/*
 * Product categories, with ALL declared first; ordinal and name follow declaration order.
 */
package ru.torbetra.new_suggest.domain.model

enum class NewSuggestProductType {
    ALL,
    AVIA,
    TRAIN,
    BUS,
    HOTELS,
    ETRAIN,
    CAR,
}
